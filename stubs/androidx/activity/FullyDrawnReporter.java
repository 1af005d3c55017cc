// Stand-in for AndroidX activity's FullyDrawnReporter: reporting does nothing.
package androidx.activity;

public final class FullyDrawnReporter {
    public static void report(FullyDrawnReporter reporter) {
    }
}
