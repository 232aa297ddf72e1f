// Stand-in for Material's FloatingActionButton (the served one keeps getSizeDimension() package-private):
// a plain image button of the normal FAB size, 56dp.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context) {
        super(context);
    }

    public int getSizeDimension() {
        return Math.round(56 * getResources().getDisplayMetrics().density);
    }
}
