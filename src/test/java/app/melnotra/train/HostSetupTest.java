package app.melnotra.train;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.drawable.Drawable;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HostSetupTest {
    @Test
    public void resourcesComeFromTheAppsResourceApk() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("app.melnotra.train", app.getPackageName());
        assertEquals("Melnotra Train", app.getString(R.string.app_name));
        Drawable icon = app.getDrawable(R.drawable.ic_stat_recording);
        assertEquals(24, Math.round(icon.getIntrinsicWidth() / app.getResources().getDisplayMetrics().density));
    }
}
