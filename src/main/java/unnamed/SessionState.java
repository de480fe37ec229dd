package unnamed;

/** Where a device session is: closed, opening, open, closing, or parked until the device is seen again. */
public enum SessionState {
    SESSION_CLOSED,
    SESSION_OPENING,
    SESSION_OPEN,
    SESSION_CLOSING,
    SESSION_OPEN_PARK
}
