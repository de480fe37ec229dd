/*
 * Command-line entry point that runs ScriptPlayer through RobolectricTestRunner and turns the
 * result into an exit code. A failure or an ignored test prints a '!' line and sets the flag, so
 * the process ends with status 1; otherwise it ends with 0.
 */
package app.melnotra.train;

import org.junit.runner.Description;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start outside a test run: boots Robolectric (the Android host here), launches MainActivity and
 * plays the Dart side from a script (see ScriptPlayer and the README). The script is a file given by the
 * system property melnotra.script, or steps separated by ';' in melnotra.steps.
 */
public final class Start {
    public static void main(String[] args) throws Exception {
        RunNotifier notifier = new RunNotifier();
        // A single-element array lets the anonymous listener set the flag.
        boolean[] failed = {false};
        notifier.addListener(new RunListener() {
            @Override
            public void testFailure(Failure failure) {
                failed[0] = true;
                System.out.println("! " + failure.getException());
                failure.getException().printStackTrace(System.out);
            }

            @Override
            public void testIgnored(Description description) {
                failed[0] = true;
                System.out.println("! not run: " + description);
            }
        });
        new RobolectricTestRunner(ScriptPlayer.class).run(notifier);
        // Flushing before System.exit keeps the printed failure lines from being lost.
        System.out.flush();
        System.exit(failed[0] ? 1 : 0);
    }
}
