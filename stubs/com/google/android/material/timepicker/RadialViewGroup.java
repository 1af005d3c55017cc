// Stand-in for Material's time picker RadialViewGroup: updateLayoutParams() does nothing.
package com.google.android.material.timepicker;

public class RadialViewGroup {
    public void updateLayoutParams() {
    }
}
