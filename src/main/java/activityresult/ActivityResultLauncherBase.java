package activityresult;

/** The project's launchers, seen by callers as AndroidX launchers. */
public abstract class ActivityResultLauncherBase<I> extends androidx.activity.result.ActivityResultLauncher<I> {
}
