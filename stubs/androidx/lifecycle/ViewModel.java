// Stand-in for AndroidX's ViewModel (lifecycle-viewmodel, an AAR): a value kept by a ViewModelStore.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }
}
