// Stand-in for a kotlinx.coroutines Flow under another name: invoke(collector, continuation) collects it.
package source;

public interface SourceFlow extends app.flow.SuspendFunction2 {
}
