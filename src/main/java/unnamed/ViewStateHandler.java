/*
 * Abstract base holding started and attached flags, both initially false; subclasses implement
 * attaching, binding and reset.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewStateHandler {

  public boolean isStarted = false;
  public boolean isAttached = false;

  public abstract void attachTo(ViewGroup parentView);
  public abstract void bind(ItemViewHolder viewHolder);
  public abstract void reset();

}
