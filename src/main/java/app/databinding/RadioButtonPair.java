package app.databinding;

import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * Holds the two radio buttons of one layout, first then second.
 */
public final class RadioButtonPair {
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public RadioButtonPair(LinearLayout rootLayout, RadioButton radioFirst, RadioButton radioSecond) {
        this.firstRadio = radioFirst;
        this.secondRadio = radioSecond;
    }
}
