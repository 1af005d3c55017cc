// Stand-in for AndroidX activity's ComponentActivity: only its ReportFullyDrawnExecutorImpl, with the runnable it is to run.
package androidx.activity;

public class ComponentActivity {
    public final class ReportFullyDrawnExecutorImpl {
        public Runnable currentRunnable;
    }
}
