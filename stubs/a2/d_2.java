// Stand-in for Play Core's app-update component under another name: o provides the manager.
package a2;

import M0.k_2;

public final class d_2 {
    public final k_2 o;

    public d_2(k_2 provider) {
        this.o = provider;
    }
}
