// Stand-in for AndroidX DataStore's Final state (datastore-core): the cause that ended it.
package androidx.datastore.core;

public final class Final {
    public final Throwable finalException;

    public Final(Throwable finalException) {
        this.finalException = finalException;
    }
}
