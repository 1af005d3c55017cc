// Stand-in for AndroidX's SavedStateHandleSupport (lifecycle-viewmodel-savedstate, an AAR): it does nothing.
package androidx.lifecycle;

public final class SavedStateHandleSupport {
    private SavedStateHandleSupport() {}

    public static void getSavedStateHandlesVM(ViewModelStoreOwner owner) {
    }
}
