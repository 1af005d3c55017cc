// Stand-in for an AndroidX fragment-package class: m() does nothing.
package e0;

public class f_2 {
    public void m() {
    }
}
