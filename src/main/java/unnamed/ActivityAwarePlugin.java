/*
 * Registers a file-selector holder on the engine's messenger when an activity attaches, then moves
 * that holder's activity binding in and out as the activity detaches, reattaches after a
 * configuration change, or goes away. The messenger comes from the engine binding saved in
 * onAttachedToEngine, so that call must come before either activity attach path.
 */
package unnamed;

/**
 * Plugin that registers a {@link FileSelectorHolder} with the engine's messenger and
 * keeps it updated with the current activity binding.
 */
public class ActivityAwarePlugin implements EnginePlugin, ActivityListener {

  public EngineBinding pluginBinding;
  public FileSelectorHolder activityHelper;

  @Override
  public void onAttachedToEngine(EngineBinding pluginBinding) {
    this.pluginBinding = pluginBinding;
  }

  @Override
  public void onDetachedFromEngine(EngineBinding pluginBinding) {
    this.pluginBinding = null;
  }

  @Override
  public void onAttachedToActivity(ActivityBinding binding) {
    {
      activityHelper = new FileSelectorHolder(15, binding);
      FileSelectorApiSetup.setUp(pluginBinding.messenger, activityHelper);
    }
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    if (activityHelper != null) {
      // Only the delegate is cleared; the holder stays registered so a later reattach can reuse
      // it.
      activityHelper.delegate = null;
    }
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityBinding binding) {
    // An existing holder just receives the new binding, with no second registration on the
    // messenger.
    if (activityHelper != null) {
      activityHelper.delegate = binding;
      return;
    }
    activityHelper = new FileSelectorHolder(15, binding);
    FileSelectorApiSetup.setUp(pluginBinding.messenger, activityHelper);
  }

  @Override
  public void onDetachedFromActivity() {
    if (activityHelper != null) {
      activityHelper.delegate = null;
    }
  }
}
