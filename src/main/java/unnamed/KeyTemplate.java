/*
 * An immutable holder pairing a type URL string with the key's proto class and Tink's
 * KeyMaterialType; all three fields are set only by the constructor.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyData.KeyMaterialType;

/** A key type: its type URL, the key's proto class and the kind of material it holds. */
public final class KeyTemplate {
    public final String typeUrl;
    public final Class<?> keyProto;
    public final KeyMaterialType materialType;

    public KeyTemplate(String typeUrl, Class<?> keyProto, KeyMaterialType materialType) {
        this.typeUrl = typeUrl;
        this.keyProto = keyProto;
        this.materialType = materialType;
    }
}
