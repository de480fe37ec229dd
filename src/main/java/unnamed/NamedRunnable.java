package unnamed;

import java.util.Locale;

public abstract class NamedRunnable implements Runnable {

  public final String threadName;

  public NamedRunnable(String format, Object... args) {
    // Reading this static field makes sure its class is loaded.
    byte[] sharedBytes = CommonUtil.SHARED_BYTES;
    // Locale.US keeps the formatted name independent of the device locale.
    threadName = String.format(Locale.US, format, args);
  }

  @Override
  public final void run() {
    String oldName = Thread.currentThread().getName();
    Thread.currentThread().setName(threadName);
    try {
      execute();
    } finally {
      // Restored in finally so the thread keeps its old name even when execute throws.
      Thread.currentThread().setName(oldName);
    }
  }

  /** This is the code you write. */
  public abstract void execute();
}
