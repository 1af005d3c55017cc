// Stand-in for something that can be cancelled (plain).
package async;

public interface Cancellable {
    void cancel();
}
