package app.sync;

/** Told when the holder it is set on is ready: onCancel. */
public interface Listener {
    void onCancel();
}
