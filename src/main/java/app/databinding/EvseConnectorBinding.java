/*
 * Binds one connector row: five setters store the location, connector, session view model, user
 * view model and EVSE. Each setter marks its own bit in mDirtyFlags, notifies its property id and
 * requests a rebind. executeBindings takes a snapshot of the flags and recomputes only the views
 * whose bit masks overlap it: the plug icon, the power and plug-type texts, the visibility of the
 * price and access containers, and the availability pill on subtitleText. The user LiveData is
 * registered as local field 0, so its changes come back through onFieldChange as bit 1.
 * mDirtyFlags is only touched while holding the lock on this object.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.FormatUtils;
import app.ui.util.StationViewBinders;
import app.viewmodel.LocationViewModel;
import com.bravania.bp.R;
import com.bravania.wl.database.User;
import com.bravania.wl.domain.Availability;
import com.bravania.wl.domain.Connector;
import com.bravania.wl.domain.Evse;
import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.domain.PlugType;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class EvseConnectorBinding extends ChargingSessionBaseBinding {

    /**
     * Assigns slots 7 through 13 to the listed layout ids. The constructor casts slots 0 through
     * 13, the 14 requested by the public constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 user LiveData, 2 location, 4 connector, 8 session, 16 user view model, 32 EVSE, 64
     * set by the constructor. invalidateAll writes -1, which sets them all.
     */
    public long mDirtyFlags;
    /**
     * Shown or hidden by the price rule computed under mask 125.
     */
    public final LinearLayout priceContainer;
    /**
     * Shown or hidden by the result of canStartTelreFen, computed under mask 121.
     */
    public final LinearLayout accessContainer;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_evse, 7);
        sViewsWithIds.put(R.id.tv_evse_id, 8);
        sViewsWithIds.put(R.id.ll_section_connector_pricing, 9);
        sViewsWithIds.put(R.id.btn_remote_charge, 10);
        sViewsWithIds.put(R.id.ll_section_expand_collapse, 11);
        sViewsWithIds.put(R.id.iv_expand_collapse, 12);
        sViewsWithIds.put(R.id.tv_expand_collapse, 13);
    }

    public EvseConnectorBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.k(dataBindingComponent, view, 14, sViewsWithIds));
    }

    private EvseConnectorBinding(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // Slots 1 to 4 fill the base class's iconView, labelText, subtitleText and valueText in
        // the order its constructor expects. Slots 5 and 6 become the two containers below.
        super(dataBindingComponent, view, (ImageView) objs[1], (TextView) objs[2], (TextView) objs[4],
                (TextView) objs[3]);
        this.mDirtyFlags = -1;
        AppCompatButton telreFenButton = (AppCompatButton) objs[10];
        ImageView expandCollapseIcon = (ImageView) objs[12];
        LinearLayout pricingSection = (LinearLayout) objs[9];
        LinearLayout expandCollapseSection = (LinearLayout) objs[11];
        TextView evseTitle = (TextView) objs[7];
        TextView evseIdText = (TextView) objs[8];
        TextView expandCollapseText = (TextView) objs[13];
        this.iconView.setTag((Object) null);
        ((CardView) objs[0]).setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) objs[5];
        this.priceContainer = linearLayout;
        linearLayout.setTag((Object) null);
        LinearLayout linearLayout2 = (LinearLayout) objs[6];
        this.accessContainer = linearLayout2;
        linearLayout2.setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding, after every bound view's
        // tag has been cleared.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 64 is pending after construction. Every mask in executeBindings contains
            // 64, so the first pass computes all the views.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        // Only local field 0, the user LiveData registered in executeBindings, is observed. Any
        // other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeUserViewModelUser((LiveData) obj, i);
    }

    private boolean onChangeUserViewModelUser(LiveData<User> liveData, int i) {
        // Only change id 0 counts: it marks bit 1 and returns true. The LiveData argument itself
        // is not read.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLocation(LocationModel locationModel) {
        // Bit 2 appears only in masks 70 and 127. For example, after a lone setLocation the
        // snapshot is j = 2, so only the status pill is recomputed.
        this.location = locationModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void setConnector(Connector connector) {
        // Bit 4 appears in masks 68, 70, 76, 125 and 127. A new connector refreshes the icon, both
        // texts, the price visibility and the pill, but not the access container, since 121 lacks
        // bit 4.
        this.connector = connector;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setSession(LocationViewModel locationViewModel) {
        // Bit 8 appears in masks 76, 121 and 125. A new session refreshes both texts and both
        // container visibilities, but not the icon or the pill.
        this.session = locationViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void setUserViewModel(ActivityUserViewModel activityUserViewModel) {
        // Bit 16 appears in masks 121 and 125 only, so a new user view model re-registers the user
        // LiveData and recomputes both container visibilities.
        this.userViewModel = activityUserViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setEvse(Evse evse) {
        // Bit 32 appears in masks 121 and 125 only. Example: setEvse gives j = 32, which enters
        // the 125 block but skips the text and icon updates because 32 & 76 and 32 & 68 are 0.
        this.evse = evse;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String plugLabel;
        String str2;
        int i;
        int i2;
        long j;
        LiveData<User> liveData;
        // The snapshot is taken and cleared under the lock, then used outside it. A setter that
        // runs during this pass re-marks its bit and requests another pass, so its change is not
        // lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LocationModel locationModel = this.location;
        Connector connector = this.connector;
        LocationViewModel locationViewModel = this.session;
        ActivityUserViewModel activityUserViewModel = this.userViewModel;
        Evse evse = this.evse;
        PlugType plugType;
        // The plug is read only when bit 4, 8 or 64 is pending (76 = 4 + 8 + 64). Any such j also
        // passes the 127 test. Otherwise plugType stays null, but the icon is then not written
        // either, since 68 is a subset of 76.
        if ((127 & j) != 0 && (76 & j) != 0 && connector != null) {
            plugType = connector.getPlug();
        } else {
            plugType = null;
        }
        // Mask 125 is every bit except location (2). It gates the texts, the LiveData registration
        // and both visibility values.
        if ((125 & j) != 0) {
            // The power text and plug label need the session's formatter and context. Without a
            // session, or when none of bits 4, 8 and 64 is pending, both stay null.
            if ((76 & j) != 0 && locationViewModel != null) {
                str2 = locationViewModel.formatPower(connector);
                Context context2 = locationViewModel.context;
                // A null plug maps to -1, which matches no case, and so does any map value without
                // a case; both give the empty string. Several map values share one string
                // resource.
                switch (plugType == null ? -1
                        : FormatUtils.WhenMappings.$SwitchMap$com$bravania$wl$domain$PlugType[plugType.ordinal()]) {
                    case 1:
                    case 14:
                    case 29:
                        plugLabel = context2.getString(R.string.common_connector_cha);
                        break;
                    case 2:
                        plugLabel = context2.getString(R.string.common_connector_tfs);
                        break;
                    case 3:
                    case 4:
                    case 11:
                    case 12:
                    case 13:
                    case 48:
                        plugLabel = context2.getString(R.string.common_connector_t2s);
                        break;
                    case 5:
                    case 9:
                    case 10:
                    case 19:
                    case 46:
                        plugLabel = context2.getString(R.string.common_connector_t1s);
                        break;
                    case 6:
                    case 15:
                    case 16:
                    case 27:
                    case 49:
                        plugLabel = context2.getString(R.string.m_ccs_combo_type_2);
                        break;
                    case 7:
                        plugLabel = context2.getString(R.string.m_type_j_switzerland_3_pin);
                        break;
                    case 8:
                    case 23:
                        plugLabel = context2.getString(R.string.m_type_g_uk_3_pin);
                        break;
                    case 17:
                        plugLabel = context2.getString(R.string.m_spi_magne_charge);
                        break;
                    case 18:
                        plugLabel = context2.getString(R.string.m_lpi_magne_charge);
                        break;
                    case 20:
                    case 53:
                        plugLabel = context2.getString(R.string.m_tesla_type_2);
                        break;
                    case 21:
                        plugLabel = context2.getString(R.string.m_type_b_usa_japan);
                        break;
                    case 22:
                        plugLabel = context2.getString(R.string.m_type_e_france_2_pin);
                        break;
                    case 24:
                    case 50:
                    case 51:
                        plugLabel = context2.getString(R.string.common_connector_t3s);
                        break;
                    case 25:
                        plugLabel = context2.getString(R.string.m_cee_16a_3pin);
                        break;
                    case 26:
                        plugLabel = context2.getString(R.string.m_cee_16_5pin);
                        break;
                    case 28:
                    case 47:
                        plugLabel = context2.getString(R.string.m_ccs_combo_type_1);
                        break;
                    case 30:
                        plugLabel = context2.getString(R.string.m_type_a);
                        break;
                    case 31:
                        plugLabel = context2.getString(R.string.m_type_b);
                        break;
                    case 32:
                        plugLabel = context2.getString(R.string.m_type_c);
                        break;
                    case 33:
                        plugLabel = context2.getString(R.string.m_type_d);
                        break;
                    case 34:
                        plugLabel = context2.getString(R.string.m_type_e);
                        break;
                    case 35:
                        plugLabel = context2.getString(R.string.m_type_f);
                        break;
                    case 36:
                        plugLabel = context2.getString(R.string.m_type_g);
                        break;
                    case 37:
                        plugLabel = context2.getString(R.string.m_type_h);
                        break;
                    case 38:
                        plugLabel = context2.getString(R.string.m_type_i);
                        break;
                    case 39:
                        plugLabel = context2.getString(R.string.m_type_j);
                        break;
                    case 40:
                        plugLabel = context2.getString(R.string.m_type_k);
                        break;
                    case 41:
                        plugLabel = context2.getString(R.string.m_type_l);
                        break;
                    case 42:
                        plugLabel = context2.getString(R.string.m_iec_60309_2_single);
                        break;
                    case 43:
                    case 44:
                    case 45:
                        plugLabel = context2.getString(R.string.m_iec_60309_2);
                        break;
                    case 52:
                        plugLabel = context2.getString(R.string.m_tesla_roadster);
                        break;
                    case 54:
                        plugLabel = context2.getString(R.string.common_unknown);
                        break;
                    default:
                        plugLabel = "";
                        break;
                }
            } else {
                plugLabel = null;
                str2 = null;
            }
            if (activityUserViewModel != null) {
                // Registration runs on every pass through this block, so replacing the user view
                // model moves observation to its LiveData. A null view model registers null in its
                // place.
                liveData = activityUserViewModel.user;
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(0, liveData);
            // 8 and 0 are View.GONE and View.VISIBLE. The access container is hidden only when a
            // session exists and canStartTelreFen returns false for this EVSE and user. Without a
            // session, or when mask 121 does not match, i stays 0.
            i2 = 8;
            if ((121 & j) != 0 && locationViewModel != null) {
                if (!locationViewModel.canStartTelreFen(evse, liveData)) {
                    i = 8;
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
            // i2 starts at 8 and becomes 0 either when there is no session or when the rule below
            // holds. Example: a session exists, the connector has no prices, canStartTelreFen is
            // true and the user LiveData holds a value, which gives i2 = 0.
            if (locationViewModel != null) {
                boolean hasUser = liveData.getValue() != null;
                // Pricing is shown to signed-in users when the connector has prices or remote charging applies
                if ((!connector.getPrices().isEmpty() || locationViewModel.canStartTelreFen(evse, liveData))
                        && hasUser) {
                    i2 = 0;
                }
            } else {
                i2 = 0;
            }
        } else {
            // With location as the only pending bit, nothing in the block above is computed. These
            // defaults are never written, because every later use is gated by a mask that j = 2
            // fails.
            plugLabel = null;
            str2 = null;
            i = 0;
            i2 = 0;
        }
        // Mask 68 = connector (4) + constructor (64).
        if ((68 & j) != 0) {
            StationViewBinders.setPlugIcon(this.iconView, plugType);
        }
        // Each visibility is applied only under the same mask it was computed under, so a default
        // from a skipped branch is never written.
        if ((j & 125) != 0) {
            this.priceContainer.setVisibility(i2);
        }
        if ((j & 121) != 0) {
            this.accessContainer.setVisibility(i);
        }
        // labelText gets the formatted power and valueText gets the plug label. Both are null when
        // there is no session.
        if ((76 & j) != 0) {
            TextViewBindingAdapter.setText(this.labelText, str2);
            TextViewBindingAdapter.setText(this.valueText, plugLabel);
        }
        // Mask 70 = location (2) + connector (4) + constructor (64). Each of the three passes
        // below walks the location's EVSEs in order and uses the first one holding a connector
        // whose id equals this connector's id by Objects.equals. If none matches,
        // NoSuchElementException is thrown and the later passes do not run. If the location or
        // connector is null, the pill is left as it was.
        if ((70 & j) != 0) {
            // The status pill reflects the availability of the EVSE that holds this connector
            TextView statusView = this.subtitleText;
            Context context = statusView.getContext();
            background:
            if (locationModel != null && connector != null) {
                for (Evse item : locationModel.getEvses()) {
                    Connector match = null;
                    for (Connector candidate : item.getConnectors()) {
                        if (Objects.equals(candidate.getId(), connector.getId())) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match != null) {
                        Availability status = item.getStatus();
                        int backgroundRes;
                        // Only AVAILABLE, OCCUPIED and OUTOFSERVICE have their own drawable. Every
                        // other status uses the unknown drawable.
                        switch (status) {
                            case AVAILABLE:
                                backgroundRes = R.drawable.background_pill_shaped_available;
                                break;
                            case OCCUPIED:
                                backgroundRes = R.drawable.background_pill_shaped_occupied;
                                break;
                            case OUTOFSERVICE:
                                backgroundRes = R.drawable.background_pill_shaped_unavailable;
                                break;
                            default:
                                backgroundRes = R.drawable.background_pill_shaped_unknown;
                                break;
                        }
                        statusView.setBackground(ContextCompat.getDrawable(context, backgroundRes));
                        break background;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            TextView statusTextView = this.subtitleText;
            statusText:
            if (locationModel != null && connector != null) {
                for (Evse item : locationModel.getEvses()) {
                    Connector match = null;
                    for (Connector candidate : item.getConnectors()) {
                        if (Objects.equals(candidate.getId(), connector.getId())) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match != null) {
                        Availability status = item.getStatus();
                        // Any status other than the three listed keeps common_unknown.
                        int textRes = R.string.common_unknown;
                        Context textContext;
                        switch (status) {
                            case AVAILABLE:
                                textContext = statusTextView.getContext();
                                textRes = R.string.common_available;
                                break;
                            case OCCUPIED:
                                textContext = statusTextView.getContext();
                                textRes = R.string.common_occupied;
                                break;
                            case OUTOFSERVICE:
                                textContext = statusTextView.getContext();
                                textRes = R.string.common_outofservice;
                                break;
                            default:
                                textContext = statusTextView.getContext();
                                break;
                        }
                        statusTextView.setText(textContext.getString(textRes));
                        break statusText;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            TextView colorView = this.subtitleText;
            Context colorContext = colorView.getContext();
            // This pass ends executeBindings with return once a match is found, which is safe
            // because it is the last step. Unlike the background, OUTOFSERVICE and every other
            // unlisted status share colorUnavailable.
            if (locationModel != null && connector != null) {
                for (Evse item : locationModel.getEvses()) {
                    Connector match = null;
                    for (Connector candidate : item.getConnectors()) {
                        if (Objects.equals(candidate.getId(), connector.getId())) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match != null) {
                        Availability status = item.getStatus();
                        int colorRes;
                        switch (status) {
                            case AVAILABLE:
                                colorRes = R.color.colorAvailable;
                                break;
                            case OCCUPIED:
                                colorRes = R.color.colorOccupied;
                                break;
                            default:
                                colorRes = R.color.colorUnavailable;
                                break;
                        }
                        colorView.setTextColor(ContextCompat.getColor(colorContext, colorRes));
                        return;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // -1 sets every bit, so the next pass matches every mask and recomputes all views.
            mDirtyFlags = -1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (33 == variableId) {
            setLocation((LocationModel) variable);
        } else if (10 == variableId) {
            setConnector((Connector) variable);
        } else if (39 == variableId) {
            setSession((LocationViewModel) variable);
        } else if (1 == variableId) {
            setUserViewModel((ActivityUserViewModel) variable);
        } else if (12 == variableId) {
            setEvse((Evse) variable);
        } else {
            return false;
        }
        return true;
    }
}
