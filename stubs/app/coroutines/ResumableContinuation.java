// Stand-in for kotlinx.coroutines' CancellableContinuation under another name; Z3.f_2 is one.
package app.coroutines;

public interface ResumableContinuation extends kotlinx.coroutines.CancellableContinuation {
}
