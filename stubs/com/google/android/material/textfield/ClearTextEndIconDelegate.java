// Stand-in for Material's ClearTextEndIconDelegate: animateIcon does nothing.
package com.google.android.material.textfield;

public final class ClearTextEndIconDelegate {
    public void animateIcon(boolean show) {
    }
}
