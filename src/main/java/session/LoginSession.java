package session;

/** The state of the company lookup: loading, ready or failed. */
public abstract class LoginSession {
}
