/*
 * Immutable value holding a work spec id, its generation and a system id. equals, hashCode and
 * toString each use all three fields.
 */
package unnamed;

public final class SystemIdInfo {

  public final String workSpecId;
  public final int generation;
  public final int systemId;

  public SystemIdInfo(String workSpecId, int generation, int systemId) {
    this.workSpecId = workSpecId;
    this.generation = generation;
    this.systemId = systemId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SystemIdInfo)) return false;
    SystemIdInfo that = (SystemIdInfo) other;
    return (ObjectsUtil.equal(this.workSpecId, that.workSpecId))
        && (this.generation == that.generation)
        && (this.systemId == that.systemId);
  }

  @Override
  public int hashCode() {
    // A null workSpecId makes this line throw NullPointerException.
    int result = workSpecId.hashCode() * 31;
    result = HashUtils.combine(generation, result, 31);
    // Objects that are equal by the fields above get the same hash, because every field feeds into
    // it.
    return Integer.hashCode(systemId) + result;
  }

  @Override
  public String toString() {
    return "SystemIdInfo(workSpecId="
        + workSpecId
        + ", generation="
        + generation
        + ", systemId="
        + systemId
        + ")";
  }
}
