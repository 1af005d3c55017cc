// Stand-in for AndroidX's ActivityResultCallback (activity, an AAR).
package androidx.activity.result;

/** Receives the parsed result of a launched contract. */
public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
