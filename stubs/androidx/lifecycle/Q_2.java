// Stand-in for AndroidX's SavedStateViewModelFactory under another name (plain).
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

public final class Q_2 {
    public Q_2(Application application, Object owner, Bundle defaultArgs) {
    }
}
