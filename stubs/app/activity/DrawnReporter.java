// Stand-in for AndroidX activity's FullyDrawnReporter (plain).
package app.activity;

public final class DrawnReporter {
    public static void report(DrawnReporter reporter) {
    }
}
