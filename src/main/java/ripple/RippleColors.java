package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;

public class RippleColors {

    /** The colour a ripple drawable takes: the given one, or transparent (no ripple) for none. */
    public static ColorStateList toRippleColor(ColorStateList color) {
        return color != null ? color : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
