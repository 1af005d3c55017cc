// Stand-in for AndroidX's SavedStateRegistryController (savedstate, an AAR): holds an owner's registry in d.
package l;

public final class SavedStateRegistryController {
    public final t_2 d = new t_2();
}
