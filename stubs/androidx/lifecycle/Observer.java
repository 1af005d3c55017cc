// Stand-in for AndroidX's Observer (lifecycle-livedata-core, an AAR): told of each new LiveData value.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
