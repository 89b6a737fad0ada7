/*
 * Holds four views and a ChargeDetailRecord variable for the list_item_cdr layout. inflate builds
 * that layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravania.wl.domain.ChargeDetailRecord;

public abstract class ChargeDetailBindingBase extends ShrunkNamesBinding {

  public static final int includesCount;

  /**
   * This is the layout's LinearLayout, separate from the rootView passed to the constructor.
   */
  public final LinearLayout root;

  public final TextView publicBadge;

  public final TextView dateText;

  public final TextView dateSubtitle;

  public ChargeDetailRecord chargeDetailRecord;

  static {
    includesCount = 0;
  }

  public ChargeDetailBindingBase(Object bindingComponent, View rootView, LinearLayout root,
                                 TextView publicBadge, TextView dateText, TextView dateSubtitle) {
    super(bindingComponent, rootView, 0);
    this.root = root;
    this.publicBadge = publicBadge;
    this.dateText = dateText;
    this.dateSubtitle = dateSubtitle;
  }

  public abstract void setChargeDetailRecord(ChargeDetailRecord chargeDetailRecord);

    public static ChargeDetailBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. The null last argument
        // means no DataBindingComponent is given.
        return ViewDataBinding.inflateInternal(inflater, com.bravania.bp.R.layout.list_item_cdr, root, attachToRoot, null);
    }
}
