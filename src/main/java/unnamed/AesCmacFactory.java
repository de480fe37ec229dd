/*
 * Returns an AesCmacFactory only after the provider offers an "AESCMAC" Mac, the key's parameters
 * validate and the key material builds an AES key spec.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AesCmacFactory {
   public static AesCmacFactory create(CmacKey key, Provider provider) throws GeneralSecurityException {
      AesCmacFactory factory = new AesCmacFactory();
      if (FipsPolicy.isCompatible(1)) {
         try {
            Mac.getInstance("AESCMAC", provider);
         } catch (NoSuchAlgorithmException e) {
            // A missing algorithm is rethrown as GeneralSecurityException, with the lookup failure
            // kept as its cause.
            throw new GeneralSecurityException("AES-CMAC not available.", e);
         }

         key.parameters.validate();
         new SecretKeySpec(((ByteData)key.secret.material).toArray(), "AES");
         return factory;
      }

      // When FipsPolicy.isCompatible(1) is false, the problem goes to Errors.report and the caller
      // gets null instead of a factory.
      Errors.report("Cannot use AES-CMAC in FIPS-mode.");
      return null;
   }
}
