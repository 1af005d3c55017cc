// Stand-in for AndroidX's SavedStateViewModelFactory (lifecycle-viewmodel-savedstate, an AAR): it keeps nothing.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

public final class SavedStateViewModelFactory {
    public SavedStateViewModelFactory(Application application, Object owner, Bundle defaultArgs) {
    }
}
