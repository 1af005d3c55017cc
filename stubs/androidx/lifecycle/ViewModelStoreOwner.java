// Stand-in for AndroidX's ViewModelStoreOwner (lifecycle-viewmodel, an AAR), with no members.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
}
