// Stand-in for kotlinx.coroutines' SafeCollector under another name (plain): r is the collecting context.
package d4;

public final class h {
    public H3.g_2 r;
}
