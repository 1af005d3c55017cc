/*
 * Callback taking one value plus the continuation to resume afterwards.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public interface SuspendAction {

  Object accept(Object value, Continuation continuation);
}
