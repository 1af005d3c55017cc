// Stand-in for AndroidX's ViewModelProvider (lifecycle-viewmodel, an AAR): only its Factory type is named.
package androidx.lifecycle;

public class ViewModelProvider {
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }
}
