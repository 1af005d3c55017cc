package session;

/** The lookup is running. */
public class SessionLoading extends LoginSession {
}
