// Stand-in for AndroidX Navigation's NavOptionsBuilder (minified): animations and the destination to pop up to.
package l0;

public final class C_2 {
    public final A_2 a = new A_2();
    /** popUpTo id */
    public int d = -1;
    /** popUpTo inclusive */
    public boolean e;
}
