// Stand-in for Kotlin's parameter and lateinit checks (kotlin.jvm.internal.Intrinsics); the name comes first here.
package runtime;

public final class Checks {
    private Checks() {}

    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitializedProperty(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
