/*
 * Runnable that, by actionId, either refreshes the activity's options menu or performs the
 * superclass back press. The back press tolerates exactly two failures, identified by their
 * messages: running after onSaveInstanceState, and a null FragmentHostCallback handler.
 */
package unnamed;

public final class FragmentTask implements Runnable {
    public final int actionId;
    public final BaseComponentActivity fragment;

    public FragmentTask(BaseComponentActivity fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch(this.actionId) {
            case 0: {
                this.fragment.invalidateOptionsMenu();
                return;
            }
            // Any id other than 0 takes this path. Only the exact messages below are swallowed;
            // every other IllegalStateException or NullPointerException is rethrown.
            default: {
                try {
                    BaseComponentActivity.performSuperBackPressed(this.fragment);
                }
                catch(IllegalStateException illegalStateException) {
                    if(!ObjectsUtil.areEqual(illegalStateException.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw illegalStateException;
                    }
                }
                catch(NullPointerException nullPointerException) {
                    if(!ObjectsUtil.areEqual(nullPointerException.getMessage(), "Attempt to invoke virtual method \'android.os.Handler android.app.FragmentHostCallback.getHandler()\' on a null object reference")) {
                        throw nullPointerException;
                    }
                }
            }
        }
    }
}
