// Stand-in for AndroidX Navigation's NavOptions (minified): the destination to pop up to before navigating.
package l0;

public final class B_2 {
    public final int popUpTo;
    public final boolean inclusive;

    public B_2(int popUpTo, boolean inclusive) {
        this.popUpTo = popUpTo;
        this.inclusive = inclusive;
    }
}
