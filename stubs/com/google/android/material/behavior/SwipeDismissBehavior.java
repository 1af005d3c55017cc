// Stand-in for Material's SwipeDismissBehavior: the fields its drag callback reads, with Material's defaults, and its SettleRunnable.
package com.google.android.material.behavior;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class SwipeDismissBehavior {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;

    public ViewDragHelper viewDragHelper; // settles the released view
    public boolean requestingDisallowInterceptTouchEvent; // true while asking the parent not to intercept touches
    public int swipeDirection = SWIPE_DIRECTION_ANY; // the sides the view may be swiped to
    public float dragDismissThreshold = 0.5f; // share of the width a drag must pass to dismiss
    public float alphaStartSwipeDistance = 0f; // share of the width where fading starts
    public float alphaEndSwipeDistance = 0.5f; // share of the width where the view is faded out

    /** Whether the view may be swiped away. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }

    /** Settles on animation frames while the behaviour's helper continues. */
    public static final class SettleRunnable implements Runnable {
        public final SwipeDismissBehavior behavior;
        public final View view;
        public final boolean dismiss;

        public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
            this.behavior = behavior;
            this.view = view;
            this.dismiss = dismiss;
        }

        @Override
        public void run() {
            ViewDragHelper helper = behavior.viewDragHelper;
            if (helper != null && helper.continueSettling()) {
                view.postOnAnimation(this);
            }
        }
    }
}
