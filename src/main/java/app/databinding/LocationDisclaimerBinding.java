/*
 * Abstract binding for the disclaimer list item. It holds the card container, two icons and the
 * title and instruction texts, and leaves setLocationModel to a subclass. Its static inflate goes
 * through ViewDataBinding with the list_item_disclaimer layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bravania.wl.domain.LocationModel;

public abstract class LocationDisclaimerBinding extends ShrunkNamesBinding {

    public final ImageView expandCollapseIcon;
    public final ImageView expandIcon;
    public final TextView instructionText;
    public final TextView titleText;

    public LocationDisclaimerBinding(Object obj, View view, CardView cardView, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.cardContainer = cardView;
        this.expandCollapseIcon = imageView;
        this.expandIcon = imageView2;
        this.instructionText = textView;
        this.titleText = textView2;
    }

    public static final int defaultFlag = 0;

    public abstract void setLocationModel(LocationModel locationModel);
    /**
     * Declared after the constructor, but as a final field it is still assigned exactly once
     * there.
     */
    public final CardView cardContainer;

    /**
     * No binding component is passed, and attachToRoot is forwarded unchanged.
     */
    public static LocationDisclaimerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.bravania.bp.R.layout.list_item_disclaimer, root, attachToRoot, null);
    }
}
