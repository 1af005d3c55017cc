// Stand-in for AndroidX customview's ViewDragHelper: captures a view and settles it with an OverScroller.
package androidx.customview.widget;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

public final class ViewDragHelper {
    public static final int INVALID_POINTER = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    public final Callback callback;
    public final OverScroller scroller;
    public View capturedView;
    public int dragState;

    /**
     * Public and takes no parent view, where the library builds one through create(ViewGroup,
     * Callback).
     */
    public ViewDragHelper(Context context, Callback callback) {
        this.callback = callback;
        this.scroller = new OverScroller(context);
    }

    public void captureChildView(View view, int pointerId) {
        capturedView = view;
        callback.onViewCaptured(view, pointerId);
        setDragState(STATE_DRAGGING);
    }

    /** Starts moving the captured view to (left, top); false when it is already there. */
    public boolean settleCapturedViewAt(int left, int top) {
        // Uses the scroller's default duration and no release check, where the library scales by
        // velocity and throws outside onViewReleased.
        int startLeft = capturedView.getLeft();
        int startTop = capturedView.getTop();
        if (left == startLeft && top == startTop) {
            scroller.abortAnimation();
            setDragState(STATE_IDLE);
            return false;
        }
        scroller.startScroll(startLeft, startTop, left - startLeft, top - startTop);
        setDragState(STATE_SETTLING);
        return true;
    }

    /** Moves the settling view one step; true while it is still settling. */
    public boolean continueSettling() {
        // Takes no deferCallbacks flag, unlike the library's continueSettling(boolean).
        if (dragState == STATE_SETTLING) {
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
                setDragState(STATE_IDLE);
            }
        }
        return dragState == STATE_SETTLING;
    }

    private void setDragState(int state) {
        if (dragState != state) {
            dragState = state;
            callback.onViewDragStateChanged(state);
            if (state == STATE_IDLE) {
                capturedView = null;
            }
        }
    }

    /**
     * Every method is abstract here; the library leaves only tryCaptureView abstract.
     */
    public abstract static class Callback {
        public abstract boolean tryCaptureView(View view, int pointerId);

        public abstract void onViewCaptured(View view, int pointerId);

        /** STATE_IDLE, STATE_DRAGGING or STATE_SETTLING. */
        public abstract void onViewDragStateChanged(int state);

        public abstract void onViewPositionChanged(View view, int left, int top);

        public abstract void onViewReleased(View view, float xVelocity, float yVelocity);

        public abstract int clampViewPositionHorizontal(View view, int left);

        public abstract int clampViewPositionVertical(View view, int top);

        public abstract int getViewHorizontalDragRange(View view);
    }
}
