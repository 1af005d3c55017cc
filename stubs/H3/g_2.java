// Stand-in for Kotlin's CoroutineContext.Element under another name (plain): u(key) is get.
package H3;

import kotlin.coroutines.CoroutineContext;

public interface g_2 extends CoroutineContext.Element {
    @Override
    h getKey();

    g_2 u(h key);
}
