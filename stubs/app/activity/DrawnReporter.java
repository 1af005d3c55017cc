// Stand-in for AndroidX activity's FullyDrawnReporter under another name: reporting does nothing.
package app.activity;

public final class DrawnReporter {
    public static void report(DrawnReporter reporter) {
    }
}
