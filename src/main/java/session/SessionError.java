package session;

/** The lookup failed; messageRes is the string shown to the user. */
public final class SessionError extends LoginSession {
    public final int messageRes;

    public SessionError(int messageRes) {
        this.messageRes = messageRes;
    }
}
