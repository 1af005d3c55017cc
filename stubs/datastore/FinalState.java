// Stand-in for AndroidX DataStore's Final state (plain): the cause that ended it.
package datastore;

public final class FinalState {
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        this.finalException = finalException;
    }
}
