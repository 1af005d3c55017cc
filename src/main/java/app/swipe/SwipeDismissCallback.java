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
        this.activePointerId = ViewDragHelper.INVALID_POINTER;
    }

    @Override
    public final void onViewCaptured(final View view, int pointerId) {
        this.activePointerId = pointerId;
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
    public final void onViewDragStateChanged(final int state) {
        this.behavior.getClass();
    }

    @Override
    public final void onViewPositionChanged(final View view, int left, int top) {
        // Alpha stays 1 up to the first threshold and drops to 0 at the second. For example, width
        // 200 with start 0.1 and end 0.6 fades between 20 and 120 px, and 70 px gives alpha 0.5.
        float startAlphaDistance = ((float) view.getWidth()) * this.behavior.alphaStartSwipeDistance;
        float endAlphaDistance = ((float) view.getWidth()) * this.behavior.alphaEndSwipeDistance;
        float distance = (float) Math.abs(left - this.originalLeft);
        if (distance <= startAlphaDistance) {
            view.setAlpha(1.0f);
        } else if (distance >= endAlphaDistance) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startAlphaDistance) / (endAlphaDistance - startAlphaDistance))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(final View view, float xVelocity, float yVelocity) {
        int targetLeft;
        boolean dismiss;
        boolean isRtl;
        this.activePointerId = ViewDragHelper.INVALID_POINTER;
        int width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // With nonzero velocity the fling direction decides. With ANY any direction dismisses. With
        // START_TO_END a rightward fling in LTR or a leftward one in RTL dismisses, and END_TO_START
        // reverses this. Any other direction keeps the view.
        if (xVelocity != 0.0f) {
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            int swipeDirection = swipeDismissBehavior.swipeDirection;
            if (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_ANY) {
                dismiss = true;
            } else {
                if (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
                    if (isRtl) {
                        if (xVelocity < 0.0f) {
                            dismiss = true;
                        } else {
                            dismiss = false;
                        }
                    } else if (xVelocity > 0.0f) {
                        dismiss = true;
                    } else {
                        dismiss = false;
                    }
                } else if (swipeDirection != SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
                    dismiss = false;
                } else if (isRtl) {
                    if (xVelocity > 0.0f) {
                        dismiss = true;
                    } else {
                        dismiss = false;
                    }
                } else if (xVelocity < 0.0f) {
                    dismiss = true;
                } else {
                    dismiss = false;
                }
            }
        } else {
            // Without velocity the view dismisses once it has moved at least round(width * threshold) px
            // from its start.
            int left = view.getLeft() - this.originalLeft;
            if (Math.abs(left) >= Math.round(((float) view.getWidth()) * swipeDismissBehavior.dragDismissThreshold)) {
                dismiss = true;
            } else {
                dismiss = false;
            }
        }
        if (dismiss) {
            // The view leaves toward the side it moved or flung to; a view that is not dismissed
            // returns to its start.
            if (!(xVelocity < 0.0f) && view.getLeft() >= this.originalLeft) {
                targetLeft = this.originalLeft + width;
            } else {
                targetLeft = this.originalLeft - width;
            }
        } else {
            targetLeft = this.originalLeft;
        }
        // Settling continues on later frames only when the helper reports that motion is still
        // pending.
        if (swipeDismissBehavior.viewDragHelper.settleCapturedViewAt(targetLeft, view.getTop())) {
            SwipeDismissBehavior.SettleRunnable settleAction = new SwipeDismissBehavior.SettleRunnable(swipeDismissBehavior, view, dismiss);
            view.postOnAnimation(settleAction);
        }
    }

    @Override
    public final boolean tryCaptureView(final View view, int pointerId) {
        int activeId = this.activePointerId;
        // A second pointer cannot steal a drag that is already active.
        if ((activeId == ViewDragHelper.INVALID_POINTER || activeId == pointerId) && this.behavior.canSwipeDismissView(view)) {
            return true;
        }
        return false;
    }

    @Override
    public final int clampViewPositionHorizontal(final View view, int left) {
        int rtl;
        int min;
        int max;
        if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            rtl = 1;
        } else {
            rtl = 0;
        }
        int swipeDirection = this.behavior.swipeDirection;
        // The view may move at most one width from its start, on the sides allowed by the swipe
        // direction and layout direction. For example, with START_TO_END in LTR, start 0 and width
        // 300, a drag to -50 clamps to 0.
        if (swipeDirection != SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
            if (swipeDirection != SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
                min = this.originalLeft - view.getWidth();
                max = this.originalLeft + view.getWidth();
            } else if (rtl != 0) {
                min = this.originalLeft;
                max = min + view.getWidth();
            } else {
                min = this.originalLeft - view.getWidth();
                max = this.originalLeft;
            }
        } else if (rtl != 0) {
            min = this.originalLeft - view.getWidth();
            max = this.originalLeft;
        } else {
            min = this.originalLeft;
            max = min + view.getWidth();
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(final View view, int top) {
        // Vertical movement is always blocked.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(final View view) {
        return view.getWidth();
    }
}
