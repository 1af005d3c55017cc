// Stand-in for Kotlin's CoroutineContext.Key under another name.
package H3;

import kotlin.coroutines.CoroutineContext;

public interface h<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
