// Stand-in for kotlinx.coroutines' internal ScopeCoroutine.
package jobs;

public abstract class ScopeCoroutine extends JobSupport {
}
