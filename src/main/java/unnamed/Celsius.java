/*
 * Wraps a temperature in degrees Celsius. Ordering uses Double.compare, while equality uses ==.
 */
package unnamed;

public final class Celsius implements Comparable<Celsius>
{
  public final double degrees;

  public Celsius(double degrees)
  {
    this.degrees = degrees;
  }

  @Override
  public int compareTo(Celsius that)
  {
    // Double.compare ranks -0.0 below 0.0 and ranks NaN above every other value.
    return Double.compare(this.degrees, that.degrees);
  }

  @Override
  public boolean equals(Object other)
  {
    if (this == other) return true;
    if (!(other instanceof Celsius)) return false;
    Celsius that = (Celsius) other;
    // With ==, a NaN reading is not equal even to itself.
    return this.degrees == that.degrees;
  }

  @Override
  public int hashCode()
  {
    // -0.0 equals 0.0 above, so both take the hash code of 0.0.
    return degrees == 0.0 ? 0 : Double.hashCode(degrees);
  }

  @Override
  public String toString()
  {
    return degrees + " Celsius";
  }
}
