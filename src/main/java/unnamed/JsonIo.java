/*
 * Two static runners: get for calls that return a value and run for void calls. Each catches only
 * IOException and rethrows it inside an UncheckedIOException with the original as its cause. Other
 * exceptions pass through untouched.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Runs a gson reader or writer call, turning its IOException into an UncheckedIOException. */
final class JsonIo {
    interface Call<T> {
        T run() throws IOException;
    }

    interface Action {
        void run() throws IOException;
    }

    private JsonIo() {
    }

    static <T> T get(Call<T> call) {
        try {
            return call.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void run(Action action) {
        try {
            action.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
