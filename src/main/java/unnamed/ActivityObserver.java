package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/** An observer of an activity's lifecycle; every callback has a default that does nothing. */
public interface ActivityObserver extends DefaultLifecycleObserver {
}
