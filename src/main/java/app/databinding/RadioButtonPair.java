/*
 * Plain view-binding holder for a LinearLayout and two RadioButtons, stored exactly as the
 * constructor receives them, with no inflation or lookup here; getRoot returns that same
 * LinearLayout.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

public final class RadioButtonPair implements ViewBinding {
    public final LinearLayout rootLayout;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public RadioButtonPair(LinearLayout rootLayout, RadioButton radioFirst, RadioButton radioSecond) {
        this.rootLayout = rootLayout;
        this.firstRadio = radioFirst;
        this.secondRadio = radioSecond;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
