/*
 * Parameters for X-AES-GCM: a variant and a salt size. Validation is done only by create(), which
 * accepts sizes from 8 to 12 bytes inclusive; outside that range it logs an error and returns null
 * instead of throwing. The constructor stores its values without checks. Equality and hashing use
 * the variant and salt size, and the hash also includes the class.
 */
package unnamed;

import java.util.Objects;

public final class XAesGcmParameters extends Parameters {

    public final Variant variant;
    public final int saltSizeBytes;

    public XAesGcmParameters(Variant variant, int saltSizeBytes) {
        this.variant = variant;
        this.saltSizeBytes = saltSizeBytes;
    }

    public static XAesGcmParameters create(Variant variant, int saltSizeBytes) {
        if (saltSizeBytes < 8 || saltSizeBytes > 12) {
            Logger.error("Salt size must be between 8 and 12 bytes");
            return null;
        }
        return new XAesGcmParameters(variant, saltSizeBytes);
    }

    @Override
    public final boolean isVariantSet() {
        // Reports true for any variant other than NOT_SET.
        if (variant != Variant.NOT_SET) return true;
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof XAesGcmParameters) {
            XAesGcmParameters other = (XAesGcmParameters) obj;
            // Variants are compared by identity, so two instances match only when they hold the
            // same variant object and the same salt size.
            if (other.variant == variant && other.saltSizeBytes == saltSizeBytes) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{XAesGcmParameters.class, variant, this.saltSizeBytes});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("X-AES-GCM Parameters (variant: ").append(variant).append("salt_size_bytes: ");
        // StringUtils.appendInt adds the salt size to the builder and then the closing ")".
        return StringUtils.appendInt(sb, saltSizeBytes, ")");
    }
}
