// Stand-in for the saved-state providers that AndroidX Navigation's NavHostFragment registers (lambdas there):
// kind 4 the NavController's state, 5 the NavHostFragment's graph id.
package androidx.navigation.fragment;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class NavHostSavedStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    public NavHostSavedStateProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // The NavController stand-in saves no back stack: on re-creation its graph starts again.
    @Override
    public Bundle saveState() {
        int graphId = kind == 5 ? ((NavHostFragment) target).graphId : 0;
        if (graphId == 0) {
            return Bundle.EMPTY;
        }
        Bundle state = new Bundle();
        state.putInt("android-support-nav:fragment:graphId", graphId);
        return state;
    }
}
