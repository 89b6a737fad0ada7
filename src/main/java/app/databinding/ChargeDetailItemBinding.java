/*
 * Shows one ChargeDetailRecord. When a record was set or everything was invalidated, d() reads the
 * record's start date and public flag. It then shows or hides the public badge and hands the same
 * date to two StationViewBinders calls. Nothing observes the record, so a change inside a record
 * only appears after another setChargeDetailRecord or invalidateAll call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;
import com.bravania.wl.domain.ChargeDetailRecord;

import app.ui.util.StationViewBinders;

public final class ChargeDetailItemBinding extends ChargeDetailBindingBase {

  /**
   * Slots 4 to 15 hold these ids. Slots 0 to 3 are the views the constructor reads.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_charging_type, 4);
    sViewsWithIds.put(R.id.ll_cdr_item_auth_method_wrapper, 5);
    sViewsWithIds.put(R.id.iv_cdr_item_auth_method, 6);
    sViewsWithIds.put(R.id.tv_cdr_item_auth_method, 7);
    sViewsWithIds.put(R.id.tv_cdr_item_duration_title, 8);
    sViewsWithIds.put(R.id.tv_cdr_time, 9);
    sViewsWithIds.put(R.id.tv_address_first_line, 10);
    sViewsWithIds.put(R.id.tv_cdr_item_power_title, 11);
    sViewsWithIds.put(R.id.tv_cdr_volume, 12);
    sViewsWithIds.put(R.id.tv_cdr_item_odometer_title, 13);
    sViewsWithIds.put(R.id.ll_section_2, 14);
    sViewsWithIds.put(R.id.view_cdr_item_divider, 15);
  }

  /**
   * Bit 1 marks a new record and bit 2 a full invalidation, and d() acts on either (mask 3).
   */
  public long mDirtyFlags = -1;

  public ChargeDetailItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 16, sViewsWithIds));
  }

  // bindings holds the layout's views, indexed as in sViewsWithIds
  private ChargeDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the LinearLayout root and slot 3 the public badge. Slots 1 and 2 are the date text
    // and its subtitle.
    super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[3],
        (TextView) bindings[1], (TextView) bindings[2]);
    this.root.setTag(null);
    this.publicBadge.setTag(null);
    this.dateText.setTag(null);
    this.dateSubtitle.setTag(null);
    // Here root is the constructor's View parameter, not the LinearLayout field this.root.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
        mDirtyFlags = 2;
    }
    n();
  }

  @Override
  public final void d() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String chargeDetailRecordSessionStartDate = null;
    java.lang.Boolean chargeDetailRecordIsPublic1 = null;
    ChargeDetailRecord chargeDetailRecord = this.chargeDetailRecord;
    java.lang.Boolean chargeDetailRecordIsPublic = null;
    boolean chargeDetailRecordIsPublicChargeDetailRecordIsPublicJavaLangBooleanFalseBooleanUnboxChargeDetailRecordIsPublic1 = false;
    int chargeDetailRecordIsPublicPublicBadgeAndroidViewViewVISIBLEViewGONE = 0;

    // Example: a record whose isPublic() is null gives its start date to both views and hides the
    // badge with GONE. A null record gives a null date and GONE as well.
    if ((dirtyFlags & 3L) != 0) {

      if (chargeDetailRecord != null) {
        // read chargeDetailRecord.sessionStartDate
        chargeDetailRecordSessionStartDate = chargeDetailRecord.getSessionStartDate();
        // read chargeDetailRecord.isPublic
        chargeDetailRecordIsPublic1 = chargeDetailRecord.isPublic();
      }

      chargeDetailRecordIsPublic = chargeDetailRecordIsPublic1;
      // a missing isPublic value counts as false
      chargeDetailRecordIsPublicChargeDetailRecordIsPublicJavaLangBooleanFalseBooleanUnboxChargeDetailRecordIsPublic1 = chargeDetailRecordIsPublic == null ? false : chargeDetailRecordIsPublic;
    if((dirtyFlags & 3L) != 0) {
          if(chargeDetailRecordIsPublicChargeDetailRecordIsPublicJavaLangBooleanFalseBooleanUnboxChargeDetailRecordIsPublic1) {
                dirtyFlags |= 8L;
          }
          else {
                dirtyFlags |= 4L;
          }
    }

      // read chargeDetailRecord.isPublic ? VISIBLE : GONE
      chargeDetailRecordIsPublicPublicBadgeAndroidViewViewVISIBLEViewGONE = ((chargeDetailRecordIsPublicChargeDetailRecordIsPublicJavaLangBooleanFalseBooleanUnboxChargeDetailRecordIsPublic1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // All three views are updated in the same pass from the values read above. A null record
    // passes a null date to both StationViewBinders calls.
    if ((dirtyFlags & 3L) != 0) {
        this.publicBadge.setVisibility(chargeDetailRecordIsPublicPublicBadgeAndroidViewViewVISIBLEViewGONE);
      // Both views receive the same start-date string; only the method called differs.
      StationViewBinders.setSessionDate(this.dateText, chargeDetailRecordSessionStartDate);
      StationViewBinders.setSessionTime(this.dateSubtitle, chargeDetailRecordSessionStartDate);
    }
  }

  @Override
  public final boolean g() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * The record is not observed, so no field notification marks this binding dirty.
   */
  @Override
  public final boolean l(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /**
   * Only sets bit 1 and calls b(5) and n(). The views change when d() next runs.
   */
  @Override
  public final void setChargeDetailRecord(ChargeDetailRecord chargeDetailRecord) {
    this.chargeDetailRecord = chargeDetailRecord;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    b(5);
    n();
  }

    /**
     * Sets the pending bits to exactly 2, which drops bit 1 but is still covered by mask 3.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
