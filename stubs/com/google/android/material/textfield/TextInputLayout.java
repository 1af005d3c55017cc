// Stand-in for Material's TextInputLayout: its end layout.
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    public View endLayout;
}
