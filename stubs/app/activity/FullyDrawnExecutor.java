// Stand-in for AndroidX activity's ReportFullyDrawnExecutor under another name: the runnable it is to run.
package app.activity;

public final class FullyDrawnExecutor {
    public Runnable currentRunnable;
}
