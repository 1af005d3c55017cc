// Stand-in for a Play services measurement task under another name: its kind and owner.
package F1;

public final class i {
    public final int kind;
    public Object o;

    public i(int kind) {
        this.kind = kind;
    }
}
