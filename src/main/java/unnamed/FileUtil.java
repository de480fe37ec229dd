/*
 * Static bridges used from Java: metres to a Health Connect Length, a Jetpack data origin to the
 * platform one, UTF-8 file reads and writes, and cancelling WorkManager work by an id string.
 */
package unnamed;

import androidx.health.connect.client.impl.platform.records.MetadataConvertersKt;
import androidx.health.connect.client.records.metadata.DataOrigin;
import androidx.health.connect.client.units.Length;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public abstract class FileUtil {
    public static Length toLength(double metres) {
        return Length.meters(metres);
    }

    public static android.health.connect.datatypes.DataOrigin toPlatformDataOrigin(DataOrigin origin) {
        return MetadataConvertersKt.toPlatformDataOrigin(origin);
    }

    public static String readText(File file) throws IOException {
        // Reads the whole file into memory; bytes that are not valid UTF-8 become replacement
        // characters.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    public static void writeText(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Cancels the work with this id. */
    public static void processId(WorkManagerHelper helper, String id) {
        // UUID.fromString throws IllegalArgumentException for a string not in UUID form, before
        // anything is cancelled.
        helper.workManager.cancelWorkById(java.util.UUID.fromString(id));
    }
}
