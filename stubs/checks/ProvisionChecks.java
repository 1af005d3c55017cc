// Stand-in for Dagger's provision check (dagger.internal.Preconditions) under another name.
package checks;

public final class ProvisionChecks {
    private ProvisionChecks() {}

    public static Object checkProvided(Object instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance);
    }
}
