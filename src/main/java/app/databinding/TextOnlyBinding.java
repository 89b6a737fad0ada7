/*
 * Exposes the single TextView of the fuel station product list item and inflates that layout. It
 * has no variables, and the superclass receives 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ShrunkNamesBinding {
    public static final int DEFAULT_VALUE;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextOnlyBinding(Object _bindingComponent, View _root, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }

    public static TextOnlyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag straight through, with null as the binding
        // component.
        return ViewDataBinding.inflateInternal(inflater, com.bravania.bp.R.layout.list_item_fuel_station_product, root, attachToRoot, null);
    }
}
