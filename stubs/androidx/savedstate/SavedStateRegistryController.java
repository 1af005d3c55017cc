// Stand-in for AndroidX's SavedStateRegistryController (savedstate, an AAR): holds an owner's registry.
package androidx.savedstate;

public final class SavedStateRegistryController {
    public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
}
