/*
 * Static setup for Tink KMS envelope AEAD keys: a key template for the KmsEnvelopeAeadKey type URL
 * with symmetric key material, a key factory and a registration that ties the key format and key
 * classes to a primitive constructor.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKey;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat;

public abstract class KmsEnvelopeAeadKeys {

    public static final KeyTemplate kmsKeyTemplate;

    static {
        // Runs before the template is built; keyFactory and kmsKeyRegistration are initialised
        // after this block, in textual order.
        KeyMaterial.initialize();
        kmsKeyTemplate = new KeyTemplate("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", KmsEnvelopeAeadKey.class, KeyMaterialType.SYMMETRIC);
    }

    public static final KeyFactory keyFactory = new KeyFactory(9);
    public static final KeyRegistration kmsKeyRegistration = new KeyRegistration(KmsEnvelopeAeadKeyFormat.class, KmsEnvelopeAeadKey.class, new PrimitiveConstructor(20));
}
