// Stand-in for Material's CarouselLayoutManager: refreshKeylineState does nothing.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void refreshKeylineState() {
    }
}
