/*
 * A plain holder for the four views of a switch row: the container, the switch, the title and the
 * subtitle. Unlike the other bindings here, it extends nothing, does no binding and observes
 * nothing, so callers set the views directly.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SwitchRowBinding {
    
    public final LinearLayout container;
    
    public final Switch switchControl;
    
    public final TextView titleText;
    
    public final TextView subtitleText;
    

    
    public SwitchRowBinding(ConstraintLayout rootView, LinearLayout container, 
                             Switch switchControl, TextView titleText, 
                             TextView subtitleText) {
        this.container = container;
        this.switchControl = switchControl;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
