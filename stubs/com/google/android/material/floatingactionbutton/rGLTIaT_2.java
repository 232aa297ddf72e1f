// Stand-in for Material's floating action button implementation base, under its hidden name: the state sets, the
// button, its shadow config, ripple, minimum touch target and the padding steps that LollipopNorneTor uses.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import shadow.FabConfig;

public abstract class rGLTIaT_2 {
    public static final TimeInterpolator fAefrEuTI = new LinearInterpolator();
    public static final int[] rugNeRMFpanAu = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] fRRFIUuPgFReI = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] rAfugErlpG = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] fNtRzEul_3 = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] rzTpnEUmZuF = {android.R.attr.state_enabled};
    public static final int[] rNFTFIuIn = {};

    public final FloatingActionButton rfTpMnfGTTNA;
    public final FabConfig ftGGraFZUN;
    /** The ripple drawn over the button. */
    public Drawable rfaEaLeuT;
    /** The minimum touch target size. */
    public int rRNPfIlZZnl;

    public rGLTIaT_2(FloatingActionButton view, FabConfig config) {
        this.rfTpMnfGTTNA = view;
        this.ftGGraFZUN = config;
    }

    /** Sets the ripple colour. */
    public void fEizALAtEn(ColorStateList color) {
        if (rfaEaLeuT != null) {
            rfaEaLeuT.setTintList(color);
        }
    }

    public abstract void fFFZalMzmfP();

    /** The elevation. */
    public abstract float fRUGEerETzz();

    /** The elevations changed. */
    public abstract void rZaRMFiZarL(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    /** Whether the button is padded. */
    public boolean rTFEEalluE() {
        return true;
    }

    /** Pads the button as rZtIUPImZAlrf says. */
    public void rtAgIZi() {
        Rect padding = new Rect();
        rZtIUPImZAlrf(padding);
        rfTpMnfGTTNA.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }

    /** Whether the button already meets the minimum touch target size. */
    public boolean fZTIinIi() {
        return rfTpMnfGTTNA.getSizeDimension() >= rRNPfIlZZnl;
    }

    /** The padding: room for a drawn shadow as deep as the elevation. */
    public void rZtIUPImZAlrf(Rect padding) {
        int shadow = (int) Math.ceil(fRUGEerETzz());
        padding.set(shadow, shadow, shadow, shadow);
    }

    public abstract boolean rAfugErlpG();

    public abstract void reueNgGFtaTzf();

    public abstract void rllapuApN(int[] centers);

    public abstract void rTgzfaTuEpR();
}
