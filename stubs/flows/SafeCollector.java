// Stand-in for kotlinx.coroutines' internal SafeCollector: a collector and the context it collects in.
package flows;

import kotlin.coroutines.CoroutineContext;

public abstract class SafeCollector implements app.flow.SuspendAction {
    public CoroutineContext collectContext;
}
