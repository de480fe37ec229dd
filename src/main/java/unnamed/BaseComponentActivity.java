/*
 * Routes the back press through FragmentTask kind 1 and the menu refresh through kind 0.
 * superOnBackPressed, and its static twin, reach the platform back press directly, so the path
 * back never re-enters the override.
 */
package unnamed;

import android.app.Activity;

/**
 * An activity whose back press and menu refresh go through FragmentTask: the back press falls back to the
 * platform's when nothing else takes it.
 */
public class BaseComponentActivity extends Activity {
    public static void performSuperBackPressed(BaseComponentActivity activity) {
        activity.superOnBackPressed();
    }

    public void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        new FragmentTask(this, 1).run();
    }

    /** Asks for the options menu to be made again. */
    public void invalidateMenu() {
        new FragmentTask(this, 0).run();
    }
}
