package resultcallback;

import activityresult.ActivityResultCallback;

/** The callbacks that launchers are registered with. */
public interface ActivityResultCallbackImpl<O> extends ActivityResultCallback<O> {
}
