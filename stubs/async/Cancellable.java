// Stand-in for something that can be cancelled.
package async;

public interface Cancellable {
    void cancel();
}
