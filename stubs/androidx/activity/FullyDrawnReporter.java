// Stand-in for AndroidX activity's FullyDrawnReporter (activity, an AAR): reporting does nothing.
package androidx.activity;

public final class FullyDrawnReporter {
    public static void report(FullyDrawnReporter reporter) {
    }
}
