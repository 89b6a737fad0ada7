/*
 * Exposes the layout width of the indicator's u field as a float property named width, so a
 * dynamic animation can drive it.
 */
package app.ui.indicator;

import android.view.View;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import kotlin.jvm.internal.Intrinsics;

public final class WormDotsWidthProperty extends FloatPropertyCompat<Object> {
    @Override
    public final float getValue(Object object) {
        // The passed object is only cast and null-checked; the value always comes from the
        // indicator.
        Intrinsics.checkNotNullParameter((View) object, "object");
        return (float) indicator.u.getLayoutParams().width;
    }

    @Override
    public final void setValue(Object object, float value) {
        Intrinsics.checkNotNullParameter((View) object, "object");
        // The value is truncated, so 12.7 becomes 12, and requestLayout applies the new width.
        indicator.u.getLayoutParams().width = (int) value;
        indicator.u.requestLayout();
    }

    public final WormDotsIndicator indicator;
    public WormDotsWidthProperty(WormDotsIndicator indicator) {
        super("width");
        this.indicator = indicator;
    }
}
