/*
 * Swaps the current listener under this object's monitor, first waiting until busy is false. If
 * the listener changed and ready is set, it releases the lock and then calls onCancel on the newly
 * stored listener when that listener is not null.
 */
package app.sync;

public final class ListenerHolder {

    public Listener listener;
    public boolean busy;
    public boolean ready;

    public final void setListener(Listener listener) {
        synchronized (this) {
            while (this.busy) {
                try {
                    wait();
                } catch (InterruptedException unused) {
                }
            }
            if (this.listener == listener) {
                return;
            }
            this.listener = listener;
            if (!this.ready) {
                return;
            }
        }
        // Notified outside the lock.
        if (listener != null) {
            listener.onCancel();
        }
    }
}
