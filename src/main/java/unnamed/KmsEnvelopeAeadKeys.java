package unnamed;

public abstract class KmsEnvelopeAeadKeys {

    public static final KeyTemplate kmsKeyTemplate;

    static {
        KeyMaterial.initialize();
        kmsKeyTemplate = new KeyTemplate("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", KmsEnvelopeAeadKeyProto.class, KeyMaterialType.SYMMETRIC);
    }

    public static final KeyFactory keyFactory = new KeyFactory(9);
    public static final KeyRegistration kmsKeyRegistration = new KeyRegistration(KmsEnvelopeAeadKeyFormat.class, KmsEnvelopeAeadKeyProto.class, new Logger(20));
}
