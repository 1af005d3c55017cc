// Stand-in for AndroidX Navigation's AnimBuilder (minified): enter, exit, popEnter and popExit animations.
package l0;

public final class A_2 {
    public int a = -1;
    public int b = -1;
    public int c = -1;
    public int d = -1;
}
