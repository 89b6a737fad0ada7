/*
 * Shows one charging session's start date and time: the constructor collects 41 view slots from
 * the inflated root, and d() reads the current record from the view model's sessionDetails flow
 * and hands its start date string to StationViewBinders for two text views. Pending work is kept
 * as bits in dirtyFlags. setViewModel, invalidateAll and l() set those bits, d() takes and clears
 * them under the object lock, and g() reports whether any are still pending.
 */
package app.databinding;

import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.ui.util.StationViewBinders;

import com.bravania.bp.R;
import com.bravania.wl.domain.ChargeDetailRecord;
import com.bravania.wl.viewmodel.charginghistory.ChargingSessionDetailsViewModel;

public final class ChargingSessionDetailsBindingImpl extends ChargingSessionDetailsBinding  {

    /**
     * Pairs each layout view id with its index in the bindings array. Indices 3 to 40 follow the
     * layout order. Indices 0 to 2 are not listed, yet the private constructor still reads them.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static {
        VIEW_ID_INDEX.put(R.id.cl_charging_session_details_container, 3);
        VIEW_ID_INDEX.put(R.id.iv_charging_session_details_type, 4);
        VIEW_ID_INDEX.put(R.id.cl_charging_session_details_header, 5);
        VIEW_ID_INDEX.put(R.id.tv_charging_history_dashboard_title, 6);
        VIEW_ID_INDEX.put(R.id.cl_charging_session_details_banner, 7);
        VIEW_ID_INDEX.put(R.id.fr_charging_session_details_map, 8);
        VIEW_ID_INDEX.put(R.id.iv_charging_session_details_home_banner, 9);
        VIEW_ID_INDEX.put(R.id.cl_charging_session_details_body, 10);
        VIEW_ID_INDEX.put(R.id.tv_charging_session_details_address, 11);
        VIEW_ID_INDEX.put(R.id.tv_charging_session_details_evse_id, 12);
        VIEW_ID_INDEX.put(R.id.cl_charging_session_details_operator_wrapper, 13);
        VIEW_ID_INDEX.put(R.id.iv_charging_session_details_operator, 14);
        VIEW_ID_INDEX.put(R.id.tv_charging_session_details_operator, 15);
        VIEW_ID_INDEX.put(R.id.tv_charging_session_details_operator_value, 16);
        VIEW_ID_INDEX.put(R.id.cl_charging_session_details_auth_wrapper, 17);
        VIEW_ID_INDEX.put(R.id.iv_charging_session_details_auth, 18);
        VIEW_ID_INDEX.put(R.id.tv_charging_session_details_auth, 19);
        VIEW_ID_INDEX.put(R.id.tv_charging_session_details_auth_value, 20);
        VIEW_ID_INDEX.put(R.id.cl_charging_session_details_session_start_wrapper, 21);
        VIEW_ID_INDEX.put(R.id.iv_charging_session_details_session_start, 22);
        VIEW_ID_INDEX.put(R.id.tv_charging_session_details_session_start, 23);
        VIEW_ID_INDEX.put(R.id.tv_charging_session_details_session_start_value, 24);
        VIEW_ID_INDEX.put(R.id.cl_charging_session_details_session_end_wrapper, 25);
        VIEW_ID_INDEX.put(R.id.iv_charging_session_details_session_end, 26);
        VIEW_ID_INDEX.put(R.id.tv_charging_session_details_session_end, 27);
        VIEW_ID_INDEX.put(R.id.tv_charging_session_details_session_end_value, 28);
        VIEW_ID_INDEX.put(R.id.cl_charging_session_details_duration_wrapper, 29);
        VIEW_ID_INDEX.put(R.id.iv_charging_session_details_duration, 30);
        VIEW_ID_INDEX.put(R.id.tv_charging_session_details_duration, 31);
        VIEW_ID_INDEX.put(R.id.tv_charging_session_details_duration_value, 32);
        VIEW_ID_INDEX.put(R.id.cl_charging_session_details_energy_wrapper, 33);
        VIEW_ID_INDEX.put(R.id.iv_charging_session_details_energy, 34);
        VIEW_ID_INDEX.put(R.id.tv_charging_session_details_energy, 35);
        VIEW_ID_INDEX.put(R.id.tv_charging_session_details_energy_value, 36);
        VIEW_ID_INDEX.put(R.id.cl_charging_session_details_odometer_wrapper, 37);
        VIEW_ID_INDEX.put(R.id.iv_charging_session_details_odometer, 38);
        VIEW_ID_INDEX.put(R.id.tv_charging_session_details_odometer, 39);
        VIEW_ID_INDEX.put(R.id.tv_charging_session_details_odometer_value, 40);
    }

    // Pending rebind bits: 0x1 session record, 0x2 view model, 0x4 initial bind
    public long dirtyFlags = -1L;
    
    

    /**
     * Passes 41, one past the highest index 40 in VIEW_ID_INDEX, to k along with the index map.
     * The private constructor then reads indices 0 to 40 of the array it gets back.
     */
    public ChargingSessionDetailsBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 41, VIEW_ID_INDEX));
    }

    /**
     * Each index must match the view the superclass field expects. Several arguments share a type,
     * for example the ten TextViews, so a wrong index can still compile and silently bind the
     * wrong widget.
     */
    private ChargingSessionDetailsBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout)bindings[37],
                (ConstraintLayout)bindings[13],
                (FragmentContainerView)bindings[8],
                (ImageView)bindings[9],
                (ImageView)bindings[4],
                (LinearLayout)bindings[0],
                (TextView)bindings[11],
                (TextView)bindings[20],
                (TextView)bindings[1],
                (TextView)bindings[32],
                (TextView)bindings[36],
                (TextView)bindings[12],
                (TextView)bindings[40],
                (TextView)bindings[28],
                (TextView)bindings[24],
                (TextView)bindings[2]);
        this.labelWrapperLayout.setTag(null);
        this.locationIdText.setTag(null);
        this.durationValueText.setTag(null);
        // Keeps the binding on the root under the dataBinding key. A keyed tag is separate from
        // the plain tags cleared just above.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 field default with the initial-bind bit 0x4 alone. That bit lies
            // inside the 0x7 mask, so the first d() pass runs every binding.
            dirtyFlags = 0x4L;
        }
        n();
    }

    @Override
    public final void d() {
        // Copies and clears the bits in one locked step. A bit set by another thread while the
        // views are updated stays in the field for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String sessionStartDateString = null;
        ChargeDetailRecord sessionDetail = null;
        StateFlow ldSessionState = null;
        ChargingSessionDetailsViewModel viewModel = this.mViewModel;

        long maskedFlags = 0L;
        // 0x7 covers all three bits, so any pending change rereads the record and rewrites both
        // views. For example, setViewModel leaves 0x2, and 0x2 & 0x7 = 0x2, which is non-zero.
        maskedFlags = dirtyFlags & 0x7l;
        if (maskedFlags != 0) {
            if(viewModel != null) {
                ldSessionState = viewModel.sessionDetails;
            }
            // Called even when ldSessionState is null, always with local field id 0. That is the
            // id l() sends to l_ldSessionState.
            androidx.databinding.k_2.a(this, 0, ldSessionState);


            if (ldSessionState != null) {sessionDetail = (ChargeDetailRecord) ldSessionState.getValue();}

            if(sessionDetail != null){sessionStartDateString = sessionDetail.getSessionStartDate();}

        }
        if (maskedFlags != 0) {
            // Both views get the same start date string. The string stays null when there is no
            // view model, no flow or no current record.
            StationViewBinders.setSessionDate(locationIdText, sessionStartDateString);
            StationViewBinders.setSessionTime(durationValueText, sessionStartDateString);
        }


    }
    @Override
    public final boolean g() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
  
    
    @Override
    public final boolean l(int localFieldId, Object object, int branch) {
        switch (localFieldId) {
        case 0 :
            return l_ldSessionState((StateFlow) object, branch);
        }
        return false;
    }
    
    private boolean l_ldSessionState(StateFlow ldSessionState, int branch) {
        // Only branch 0 sets the record bit 0x1 and returns true. Other branch values leave the
        // flags unchanged.
        if (branch == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ChargingSessionDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        b(8);
        n();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            setViewModel((ChargingSessionDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
