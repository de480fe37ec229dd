package unnamed;

/** Sends the sign-out event (code 4). */
public final class SignOutHandler {
    public final EventOutbox events = new EventOutbox();
}
