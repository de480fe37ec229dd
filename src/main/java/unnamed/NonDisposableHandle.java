/*
 * A shared handle that does nothing: it has no parent Job, dispose has no effect, and
 * childCancelled returns false for every cause.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {

  /**
   * It holds no state, so this one instance serves every caller.
   */
  public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

  @Override
  public Job getParent() {
    return null;
  }

  @Override
  public boolean childCancelled(Throwable cause) {
    return false;
  }

  @Override
  public void dispose() {}

  @Override
  public String toString() {
    return "NonDisposableHandle";
  }
}
