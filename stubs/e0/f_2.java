// Stand-in for an AndroidX fragment-package class (plain).
package e0;

public class f_2 {
    public void m() {
    }
}
