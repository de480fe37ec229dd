/*
 * Holds two credential-request flags, filterToAuthorized and autoSelectEnabled, as an immutable
 * value with field-wise equality, a matching hash and a readable toString.
 */
package unnamed;

public final class GoogleIdOptionParams {
   public final boolean filterToAuthorized;
   public final boolean autoSelectEnabled;

   public GoogleIdOptionParams(boolean filterToAuthorized, boolean autoSelectEnabled) {
      this.filterToAuthorized = filterToAuthorized;
      this.autoSelectEnabled = autoSelectEnabled;
   }

   @Override
   public boolean equals(Object other) {
      // The classes must match exactly, so null or any other class gives false. The same reference
      // returns true without comparing the fields.
      if (other != null && other.getClass().equals(GoogleIdOptionParams.class)) {
         if (this != other) {
            GoogleIdOptionParams params = (GoogleIdOptionParams)other;
            if (!Equality.equalBooleans(this.filterToAuthorized, params.filterToAuthorized) || !Equality.equalBooleans(this.autoSelectEnabled, params.autoSelectEnabled)) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // The hash is (classHash*31 + filterHash)*31 + autoSelectHash, so two objects with equal
      // flags always get equal hashes, as equals requires.
      int classHash = GoogleIdOptionParams.class.hashCode() * 31;
      int filterHash = Equality.hashBoolean(this.filterToAuthorized);
      int autoSelectHash = Equality.hashBoolean(this.autoSelectEnabled);
      return (classHash + filterHash) * 31 + autoSelectHash;
   }

   @Override
   public String toString() {
      boolean filterToAuthorized = this.filterToAuthorized;
      boolean autoSelectEnabled = this.autoSelectEnabled;
      // The printed name starts with GetCredentialRequest and so differs from the class name.
      return "GetCredentialRequestGoogleIdOptionParams(filterToAuthorized=" + filterToAuthorized + ", autoSelectEnabled=" + autoSelectEnabled + ")";
   }
}
