// Stand-in for AppCompat's AppCompatDelegateImpl: its AutoNightModeManager, whose onChange() does nothing.
package androidx.appcompat.app;

public class AppCompatDelegateImpl {
    public abstract class AutoNightModeManager {
        public void onChange() {
        }
    }
}
