// Stand-in for kotlinx.coroutines' DisposableHandle under another name.
package jobs;

public interface Disposable extends kotlinx.coroutines.DisposableHandle {
}
