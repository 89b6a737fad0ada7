/*
 * d() clears the pending bits under lock and reads the view model's activeRemoteSession LiveData.
 * It passes that LiveData to q with local id 0, then sends the session's street to powerText and
 * its second address line to connectorText through q1.c_2.a. A change notification for local id 0
 * arrives in l(), which sets bit 1 so the next d() reads the session again. setViewModel sets bit
 * 2, and invalidateAll sets bit 4. A missing view model, LiveData or session value leaves both
 * strings null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bravania.bp.R;
import com.bravania.wl.database.TelreFenSession;
import com.bravania.wl.ui.components.NonFocusingScrollView;
import com.bravania.wl.ui.components.PowerIndicatorComponent;
import com.bravania.wl.ui.components.SingleConnectorComponent;
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel;

/**
 * Binds the active remote charge screen to two address fields of the current TelreFenSession,
 * updating when activeRemoteSession changes.
 */
public final class TelreFenActiveBinding extends ActivityTelreFenBinding {

  /**
   * Slots 3 to 19 hold these ids. Slots 0 to 2 are read by the constructor with no entry here.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_remote_charge_active_wrapper, 3);
    sViewsWithIds.put(R.id.btn_remote_charge_active_finish_charging_decoupling, 4);
    sViewsWithIds.put(R.id.ll_remote_charge_active_header, 5);
    sViewsWithIds.put(R.id.tv_remote_charge_active_header, 6);
    sViewsWithIds.put(R.id.iv_remote_charge_active_quit, 7);
    sViewsWithIds.put(R.id.av_remote_charge_active_spinner, 8);
    sViewsWithIds.put(R.id.ll_remote_charge_active_banner, 9);
    sViewsWithIds.put(R.id.iv_remote_charge_active_charging_animation, 10);
    sViewsWithIds.put(R.id.cl_remote_charge_active_body, 11);
    sViewsWithIds.put(R.id.tv_remote_charge_timer_value, 12);
    sViewsWithIds.put(R.id.tv_remote_charge_charging_badge, 13);
    sViewsWithIds.put(R.id.ll_remote_charge_active_connector_info_wrapper, 14);
    sViewsWithIds.put(R.id.component_remote_charge_power_indicator, 15);
    sViewsWithIds.put(R.id.component_single_connector, 16);
    sViewsWithIds.put(R.id.ll_remote_charge_active_address_wrapper, 17);
    sViewsWithIds.put(R.id.tv_remote_charge_evse_id, 18);
    sViewsWithIds.put(R.id.tv_remote_charge_active_vehicle_header_decoupling, 19);
  }

  /**
   * Bit 1 marks a changed session LiveData, bit 2 a new view model and bit 4 a full invalidation.
   * d() acts on any of them (mask 7), and the constructor starts at 4.
   */
  public long mDirtyFlags = -1;

  public TelreFenActiveBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 20, sViewsWithIds));
  }

  // bindings holds the layout's views, indexed as in sViewsWithIds
  private TelreFenActiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in base order: 4 button, 15 power indicator, 16 connector component, 7
    // image, 14 wrapper and 0 scroll view. They are followed by 1 and 2 for powerText and
    // connectorText, then 18 and 12 for two more TextViews.
    super(bindingComponent, root, (AppCompatButton) bindings[4], (PowerIndicatorComponent) bindings[15],
        (SingleConnectorComponent) bindings[16], (ImageView) bindings[7], (LinearLayout) bindings[14],
        (NonFocusingScrollView) bindings[0], (TextView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[18], (TextView) bindings[12]);
    this.scrollView.setTag(null);
    this.powerText.setTag(null);
    this.connectorText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
        mDirtyFlags = 4;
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
    String connectorTextStreetVmChargeSessionGetValueStreet = null;
    ActivityTelreFenViewModel viewModel = this.viewModel;
    TelreFenSession viewModelActiveRemoteSessionGetValue = null;
    java.lang.String connectorTextAddressSecondLineVmChargeSessionGetValueAddressSecondLineViewmodelActiveRemoteSessionGetValueGetAddressSecondLine = null;
    androidx.lifecycle.LiveData<com.bravania.wl.database.TelreFenSession> viewModelActiveRemoteSessionGetValue1 = null;

    if ((dirtyFlags & 7L) != 0) {

      if (viewModel != null) {
        // read viewModel.activeRemoteSession
        viewModelActiveRemoteSessionGetValue1 = viewModel.getActiveRemoteSession();
      }
      // This call runs even when the LiveData is null, and it uses the same local id 0 that l()
      // switches on.
      q(0, viewModelActiveRemoteSessionGetValue1);

      // Example: a view model whose activeRemoteSession holds no value gives a null session, so
      // both texts receive null.
      if(viewModelActiveRemoteSessionGetValue1 != null) {
        // read viewModel.activeRemoteSession.getValue()
        viewModelActiveRemoteSessionGetValue = viewModelActiveRemoteSessionGetValue1.getValue();
      }

      if (viewModelActiveRemoteSessionGetValue != null) {
        // read viewModel.activeRemoteSession.getValue().street
        connectorTextStreetVmChargeSessionGetValueStreet = viewModelActiveRemoteSessionGetValue.getStreet();
        // read viewModel.activeRemoteSession.getValue().addressSecondLine
        connectorTextAddressSecondLineVmChargeSessionGetValueAddressSecondLineViewmodelActiveRemoteSessionGetValueGetAddressSecondLine = viewModelActiveRemoteSessionGetValue.getAddressSecondLine();
      }
    }
    // Both text views are set on any pending bit, so a session change rewrites both at once.
    if ((dirtyFlags & 7L) != 0) {
      q1.c_2.a(this.powerText, connectorTextStreetVmChargeSessionGetValueStreet);
      q1.c_2.a(this.connectorText, connectorTextAddressSecondLineVmChargeSessionGetValueAddressSecondLineViewmodelActiveRemoteSessionGetValueGetAddressSecondLine);
    }
  }

  @Override
  public final boolean g() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Only local id 0, the session LiveData, is handled. Any other id returns false without marking
   * anything.
   */
  @Override
  public final boolean l(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmActiveRemoteSession((androidx.lifecycle.LiveData<com.bravania.wl.database.TelreFenSession>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmActiveRemoteSession(androidx.lifecycle.LiveData<com.bravania.wl.database.TelreFenSession> VmActiveRemoteSession, int fieldId) {
    // Only fieldId 0 sets bit 1 and returns true, and this method does not call n() itself.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets bit 2 and calls b(32) and n(). The LiveData of the new model is read on the next d().
   */
  @Override
  public final void setViewModel(ActivityTelreFenViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 2;
    }
    b(32);
    n();
  }

    /**
     * Resets the pending bits to exactly 4, the same value the constructor uses.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
