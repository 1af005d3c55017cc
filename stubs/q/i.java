// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Completer under another name (plain).
package q;

public final class i {
    public Object a; // tag
    public k_2 b; // future
    public Object c; // cancellation future
    public boolean d; // attempted to set
}
