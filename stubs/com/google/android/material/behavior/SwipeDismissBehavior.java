// Stand-in for Material's SwipeDismissBehavior: the fields its drag callback reads, with Material's defaults.
package com.google.android.material.behavior;

import android.view.View;

import app.widget.DragHelper;

public class SwipeDismissBehavior {
    public DragHelper a; // drag helper that settles the released view
    public boolean c; // true while asking the parent not to intercept touches
    public int d = 2; // swipe direction: 0 start to end, 1 end to start, 2 any
    public float e = 0.5f; // share of the width a drag must pass to dismiss
    public float f = 0f; // share of the width where fading starts
    public float g = 0.5f; // share of the width where the view is faded out

    /** Whether the view may be swiped away. */
    public boolean r(View view) {
        return true;
    }
}
