/*
 * Watches one activity and, when that same activity is destroyed, unregisters itself from the
 * application's lifecycle callbacks. The other callbacks only dereference their arguments, so a
 * null argument throws NullPointerException and nothing else happens.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class ActivityWatcher implements Application.ActivityLifecycleCallbacks, ActivityObserver {
  public final Activity activity;

  public ActivityWatcher(Activity activity) {
    activity.getClass();
    this.activity = activity;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    activity.getClass();
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    activity.getClass();
    // The match is by identity, so destruction of any other activity leaves the registration in
    // place; the null check keeps the cast below from running on a missing context.
    if (this.activity == activity && activity.getApplicationContext() != null) {
      Context applicationContext = activity.getApplicationContext();
      // The cast requires the application context to be an Application, otherwise it throws
      // ClassCastException.
      applicationContext.getClass();
      ((Application) applicationContext).unregisterActivityLifecycleCallbacks(this);
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    activity.getClass();
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    activity.getClass();
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    activity.getClass();
    outState.getClass();
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    activity.getClass();
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    activity.getClass();
  }
}
