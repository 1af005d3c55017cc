// Stand-in for Material's SideSheetBehavior: its drag helper, state and StateSettlingTracker.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    public static final int STATE_SETTLING = 2;

    public ViewDragHelper viewDragHelper;
    public int state;

    public void setStateInternal(int state) {
        this.state = state;
    }

    public static final class StateSettlingTracker {
        public boolean isContinueSettlingRunnablePosted;
        public SideSheetBehavior behavior;
        public int targetState;

        /**
         * Empty here; Material's tracker posts a runnable to continue settling.
         */
        public void continueSettlingToState(int state) {
        }
    }
}
