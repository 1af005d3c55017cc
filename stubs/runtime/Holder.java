// Stand-in for Kotlin's Ref.ObjectRef under another name.
package runtime;

public final class Holder {
    public Object element;
}
