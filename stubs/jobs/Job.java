// Stand-in for kotlinx.coroutines' Job as a context element keyed by JobKey.KEY.
package jobs;

import kotlin.coroutines.CoroutineContext;

public interface Job extends CoroutineContext.Element {
    boolean isActive();
}
