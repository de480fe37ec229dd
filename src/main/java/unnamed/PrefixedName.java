/*
 * Holds a name, a full name built with a prefix, and an enabled flag. The short constructors use
 * the Flutter embedding package prefix, enabled or disabled.
 */
package unnamed;

public final class PrefixedName {
   public final boolean enabled;
   public final String fullName;
   public final String name;

	public PrefixedName(String name, String fullPrefix, String prefix, boolean enabled) {
      this.name = name;
      // prefix comes first, so prefix "a." and fullPrefix "B" give "a.B".
      this.fullName = prefix.concat(fullPrefix);
      this.enabled = enabled;
   }

   public PrefixedName(String name, String fullPrefix) {
      this(name, fullPrefix, "io.flutter.embedding.android.", true);
   }

   public PrefixedName(int variant, String name, String fullPrefix) {
      this(name, fullPrefix, "io.flutter.embedding.android.", false);
   }
}
