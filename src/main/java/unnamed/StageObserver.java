package unnamed;

/**
 * A lifecycle observer chosen by kind. Kind 2 lets a SavedStateController save while its owner is started: ON_START
 * enables it, ON_STOP disables it.
 */
public final class StageObserver implements LifecycleObserver {
    public final int kind;
    public final Object target;

    public StageObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDestroy(DataProvider owner, LifecycleEvent event) {
        if (kind == 2) {
            SavedStateController controller = (SavedStateController) target;
            if (event == LifecycleEvent.ON_START) {
                controller.enabled = true;
            } else if (event == LifecycleEvent.ON_STOP) {
                controller.enabled = false;
            }
        }
    }
}
