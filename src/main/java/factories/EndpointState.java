package factories;

import session.SessionLoading;

/** The loading state that starts each endpoint lookup. */
public final class EndpointState extends SessionLoading {
    public static final EndpointState INSTANCE = new EndpointState();

    private EndpointState() {}
}
