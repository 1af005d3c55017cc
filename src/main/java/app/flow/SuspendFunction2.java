/*
 * Suspend-style call taking a SuspendAction and the caller's continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public interface SuspendFunction2 {

  Object invoke(SuspendAction action, Continuation continuation);

}
