package unnamed;

import android.util.Pair;

import java.io.IOException;

/**
 * Delivers one load error to target.y when run; every value except the target is fixed at
 * construction.
 */
public final class LoadErrorDispatch implements Runnable {

  public final kg1 owner;
  public final Pair indexedItem;
  public final na1 request;
  public final kf1 callback;
  public final IOException exception;
  public final boolean notifyFlag;

  public LoadErrorDispatch(kg1 owner, Pair indexedItem, na1 request, kf1 callback,
      IOException exception, boolean notifyFlag) {
    this.owner = owner;
    this.indexedItem = indexedItem;
    this.request = request;
    this.callback = callback;
    this.exception = exception;
    this.notifyFlag = notifyFlag;
  }

  @Override
  public final void run() {
    kg1 owner = this.owner;
    // The target is read from owner when run, not when built.
    a30 target = owner.b.h;
    Pair item = this.indexedItem;
    // indexedItem must pair an Integer index with a yf1; other types throw ClassCastException.
    int index = ((Integer) item.first).intValue();
    yf1 mediaPeriod = (yf1) item.second;
    target.y(index, mediaPeriod, this.request, this.callback, this.exception, this.notifyFlag);
  }
}
