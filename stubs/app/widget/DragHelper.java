// Stand-in for AndroidX's ViewDragHelper under another name: captures a view and settles it with an OverScroller.
package app.widget;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

import dragging.DragCallback;

public final class DragHelper {
    public final DragCallback callback;
    public final OverScroller scroller;
    public View capturedView;
    public int dragState; // 0 idle, 1 dragging, 2 settling

    public DragHelper(Context context, DragCallback callback) {
        this.callback = callback;
        this.scroller = new OverScroller(context);
    }

    public void captureChildView(View view, int pointerId) {
        capturedView = view;
        callback.onViewCaptured(view, pointerId);
        setDragState(1);
    }

    /** Starts moving the captured view to (left, top); false when it is already there. */
    public boolean settleCapturedViewAt(int left, int top) {
        int startLeft = capturedView.getLeft();
        int startTop = capturedView.getTop();
        if (left == startLeft && top == startTop) {
            scroller.abortAnimation();
            setDragState(0);
            return false;
        }
        scroller.startScroll(startLeft, startTop, left - startLeft, top - startTop);
        setDragState(2);
        return true;
    }

    /** Moves the settling view one step; true while it is still settling. */
    public boolean continueSettling() {
        if (dragState == 2) {
            boolean more = scroller.computeScrollOffset();
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            int dx = x - capturedView.getLeft();
            int dy = y - capturedView.getTop();
            capturedView.offsetLeftAndRight(dx);
            capturedView.offsetTopAndBottom(dy);
            if (dx != 0 || dy != 0) {
                callback.onViewPositionChanged(capturedView, x, y);
            }
            if (!more || x == scroller.getFinalX() && y == scroller.getFinalY()) {
                scroller.abortAnimation();
                setDragState(0);
            }
        }
        return dragState == 2;
    }

    private void setDragState(int state) {
        if (dragState != state) {
            dragState = state;
            callback.onViewDragStateChanged(state);
            if (state == 0) {
                capturedView = null;
            }
        }
    }
}
