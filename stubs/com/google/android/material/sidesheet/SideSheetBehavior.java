// Stand-in for Material's SideSheetBehavior (plain): its drag helper and state.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    public ViewDragHelper viewDragHelper;
    public int state; // 2 is settling

    public void setStateInternal(int state) {
        this.state = state;
    }
}
