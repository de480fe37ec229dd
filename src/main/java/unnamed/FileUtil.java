package unnamed;

import androidx.health.connect.client.units.Length;

public abstract class FileUtil {
    public static Length toLength(double metres) {
        return Length.meters(metres);
    }
}
