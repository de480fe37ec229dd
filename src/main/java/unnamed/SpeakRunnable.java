package unnamed;

/** Speaks a text when run; kind tells the announcements apart (1 a turn or the arrival, 0 back on route). */
public final class SpeakRunnable implements Runnable {
    public final SpeechAnnouncer announcer;
    public final String text;
    public final int kind;

    public SpeakRunnable(SpeechAnnouncer announcer, String text, int kind) {
        this.announcer = announcer;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        announcer.speak(text);
    }
}
