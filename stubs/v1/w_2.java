// Stand-in for Play services measurement's flag list.
package v1;

public final class w_2 {
    public static final Object G0 = new Object();

    private w_2() {}
}
