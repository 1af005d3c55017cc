// Stand-in for Material's SwipeDismissBehavior.SettleRunnable: settles on animation frames while the behaviour's helper continues.
package settling;

import android.view.View;

import app.widget.DragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SettleAction implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismiss;

    public SettleAction(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        DragHelper helper = behavior.a;
        if (helper != null && helper.continueSettling()) {
            view.postOnAnimation(this);
        }
    }
}
