// Stand-in for kotlinx.coroutines' internal NULL flow marker: NULL stands for a null value.
package flows;

public final class NullSurrogate {
    public static final Object NULL = new Object();

    private NullSurrogate() {}
}
