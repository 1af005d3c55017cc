// Stand-in for Dagger-Android's AndroidInjector (dagger-android, an AAR): injects the members of one instance.
package dagger.android;

public interface AndroidInjector<T> {
    void inject(T instance);

    interface Factory<T> {
        AndroidInjector<T> create(T instance);
    }
}
