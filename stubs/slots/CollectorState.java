// Stand-in for kotlinx.coroutines' SafeCollector under another name: a collector.
package slots;

public interface CollectorState extends app.flow.SuspendAction {
}
