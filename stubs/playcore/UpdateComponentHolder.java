// Stand-in for Play Core's app-update component holder: the component is made once.
package playcore;

public final class UpdateComponentHolder {
    public static UpdateComponent component;

    private UpdateComponentHolder() {}
}
