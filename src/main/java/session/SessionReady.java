package session;

/** The company's endpoint is found and saved. */
public final class SessionReady extends LoginSession {
}
