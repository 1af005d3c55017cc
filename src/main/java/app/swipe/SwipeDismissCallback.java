package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissCallback extends ViewDragHelper.Callback {
    public int originalLeft;
    public final SwipeDismissBehavior behavior;
    public int activePointerId;

    public SwipeDismissCallback(final SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        // -1 means no pointer currently owns the drag.
        this.activePointerId = -1;
    }

    @Override
    public final void onViewCaptured(final View view, int i) {
        this.activePointerId = i;
        this.originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            // The flag is true only for the length of the disallow call and is reset right after it.
            this.behavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            this.behavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(final int i) {
        this.behavior.getClass();
    }

    @Override
    public final void onViewPositionChanged(final View view, int i, int i2) {
        // Alpha stays 1 up to the first threshold and drops to 0 at the second. For example, width
        // 200 with start 0.1 and end 0.6 fades between 20 and 120 px, and 70 px gives alpha 0.5.
        float width = ((float) view.getWidth()) * this.behavior.alphaStartSwipeDistance;
        float width2 = ((float) view.getWidth()) * this.behavior.alphaEndSwipeDistance;
        float abs = (float) Math.abs(i - this.originalLeft);
        if (abs <= width) {
            view.setAlpha(1.0f);
        } else if (abs >= width2) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - width) / (width2 - width))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(final View view, float f, float f2) {
        int i;
        boolean z;
        boolean z2;
        this.activePointerId = -1;
        int width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // With nonzero velocity the fling direction decides. With direction 2 any direction dismisses.
        // With 0 a rightward fling in LTR or a leftward one in RTL dismisses, and 1 reverses
        // this. Any other direction keeps the view.
        if (f != 0.0f) {
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                z2 = true;
            } else {
                z2 = false;
            }
            int i2 = swipeDismissBehavior.swipeDirection;
            if (i2 == 2) {
                z = true;
            } else {
                if (i2 == 0) {
                    if (z2) {
                        if (f < 0.0f) {
                            z = true;
                        } else {
                            z = false;
                        }
                    } else if (f > 0.0f) {
                        z = true;
                    } else {
                        z = false;
                    }
                } else if (i2 != 1) {
                    z = false;
                } else if (z2) {
                    if (f > 0.0f) {
                        z = true;
                    } else {
                        z = false;
                    }
                } else if (f < 0.0f) {
                    z = true;
                } else {
                    z = false;
                }
            }
        } else {
            // Without velocity the view dismisses once it has moved at least round(width * threshold) px
            // from its start.
            int left = view.getLeft() - this.originalLeft;
            if (Math.abs(left) >= Math.round(((float) view.getWidth()) * swipeDismissBehavior.dragDismissThreshold)) {
                z = true;
            } else {
                z = false;
            }
        }
        if (z) {
            // The view leaves toward the side it moved or flung to; a view that is not dismissed
            // returns to its start.
            if (!(f < 0.0f) && view.getLeft() >= this.originalLeft) {
                i = this.originalLeft + width;
            } else {
                i = this.originalLeft - width;
            }
        } else {
            i = this.originalLeft;
        }
        // Settling continues on later frames only when the helper reports that motion is still
        // pending.
        if (swipeDismissBehavior.viewDragHelper.settleCapturedViewAt(i, view.getTop())) {
            SwipeDismissBehavior.SettleRunnable settleAction = new SwipeDismissBehavior.SettleRunnable(swipeDismissBehavior, view, z);
            view.postOnAnimation(settleAction);
        }
    }

    @Override
    public final boolean tryCaptureView(final View view, int i) {
        int i2 = this.activePointerId;
        // A second pointer cannot steal a drag that is already active.
        if ((i2 == -1 || i2 == i) && this.behavior.canSwipeDismissView(view)) {
            return true;
        }
        return false;
    }

    @Override
    public final int clampViewPositionHorizontal(final View view, int i) {
        int i2;
        int i3;
        int width;
        if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        int i4 = this.behavior.swipeDirection;
        // The view may move at most one width from its start, on the sides allowed by the swipe
        // direction and layout direction. For example, with 0 in LTR, start 0 and width 300, a drag to -50 clamps to
        // 0.
        if (i4 != 0) {
            if (i4 != 1) {
                i3 = this.originalLeft - view.getWidth();
                width = this.originalLeft + view.getWidth();
            } else if (i2 != 0) {
                i3 = this.originalLeft;
                width = i3 + view.getWidth();
            } else {
                i3 = this.originalLeft - view.getWidth();
                width = this.originalLeft;
            }
        } else if (i2 != 0) {
            i3 = this.originalLeft - view.getWidth();
            width = this.originalLeft;
        } else {
            i3 = this.originalLeft;
            width = i3 + view.getWidth();
        }
        return Math.min(Math.max(i3, i), width);
    }

    @Override
    public final int clampViewPositionVertical(final View view, int i) {
        // Vertical movement is always blocked.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(final View view) {
        return view.getWidth();
    }
}
