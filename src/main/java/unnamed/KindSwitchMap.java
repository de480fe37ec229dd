package unnamed;

/** Ordinal lookup table used by switches over {@link Kind}. */
public abstract class KindSwitchMap {
  /**
   * Indexed by Kind ordinal; holds case numbers 1 to 3, and 0 for ordinals with no case.
   */
  public static final int[] $SwitchMap$unnamed$Kind;

  static {
    int[] map = new int[Kind.values().length];
    try {
      map[3] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[0] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[1] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$unnamed$Kind = map;
  }
}
