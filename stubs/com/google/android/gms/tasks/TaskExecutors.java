// Stand-in for Play services' TaskExecutors under another name: a is the main-thread executor.
package z1;

public final class i {
    public static final M0.r_2 a = new M0.r_2();

    private i() {}
}
