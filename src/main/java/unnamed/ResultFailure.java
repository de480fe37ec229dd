/*
 * Wraps the Throwable of a failed result; two failures are equal when their exceptions are equal,
 * and the hash comes from the exception.
 */
package unnamed;

import java.io.Serializable;

public final class ResultFailure implements Serializable {

    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        // getClass() makes a null exception throw at construction, so hashCode and toString can
        // rely on it.
        exception.getClass();
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ResultFailure) {
            Throwable exception = ((ResultFailure) obj).exception;
            return ObjectsUtil.equal(this.exception, exception);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
