/*
 * Shows an operator's name and hotline from a location view model. executeBindings reads the
 * location from the model's LiveData, takes its operator, and writes the name to detailText and a
 * formatted hotline string to statusText. In mDirtyFlags, bit 0x1 marks a new LiveData value, 0x2
 * a new view model and 0x4 a full refresh, and any of them triggers the whole pass. The LiveData
 * is re-registered as local field 0 on each pass, so later value changes arrive through
 * onFieldChange and schedule the next pass.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;
import app.viewmodel.LocationViewModel;
import com.bravania.bp.R;
import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.domain.Operator;
import runtime.Intrinsics;
import text.StringAppender;

public final class OperatorDetailsBinding extends AbstractViewModelBinding {

    /**
     * Ids of views with no field of their own, placed in slots 3 to 10 of the array that
     * mapBindings fills; slots 0 to 2 go to the base constructor.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long mDirtyFlags = -1L;
    static {
        viewIndexes.put(R.id.cl_operator_details_header, 3);
        viewIndexes.put(R.id.tv_operator_details_fragment_title, 4);
        viewIndexes.put(R.id.cl_operator_details_info, 5);
        viewIndexes.put(R.id.tv_operator_details_operator_title, 6);
        viewIndexes.put(R.id.textView10, 7);
        viewIndexes.put(R.id.cl_operator_details_hotline, 8);
        viewIndexes.put(R.id.tv_operator_details_operator_hotline_title, 9);
        viewIndexes.put(R.id.textView11, 10);
    }

    public OperatorDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the three field views plus the eight listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, viewIndexes));
    }

    private OperatorDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );

        // Views without a field of their own are only checked for their type
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[3];
        ConstraintLayout hotlineLayout = (ConstraintLayout) bindings[8];
        ConstraintLayout infoLayout = (ConstraintLayout) bindings[5];
        TextView textView10 = (TextView) bindings[7];
        TextView textView11 = (TextView) bindings[10];
        TextView fragmentTitleText = (TextView) bindings[4];
        TextView hotlineTitleText = (TextView) bindings[9];
        TextView operatorTitleText = (TextView) bindings[6];

        this.containerLayout.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The full-refresh bit makes the first pass bind both texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LocationViewModel viewModel = this.viewModel;
        // All three bits lead to the same work, so one mask decides the whole pass.
        long changedFlags = dirtyFlags & 0x7L;
        Operator operator;
        String operatorName;
        if (changedFlags != 0L) {
            LiveData<LocationModel> locationLiveData;
            if (viewModel != null) {
                locationLiveData = viewModel.location;
            } else {
                locationLiveData = null;
            }
            // Registering under local field 0 ties this LiveData to case 0 of onFieldChange;
            // passing null when there is no view model drops any earlier registration.
            updateLiveDataRegistration(0, locationLiveData);
            LocationModel location;
            if (locationLiveData != null) {
                location = locationLiveData.getValue();
            } else {
                location = null;
            }
            if (location != null) {
                operator = location.getOperator();
            } else {
                operator = null;
            }
            // With no model, no location value or no operator, the name is null.
            operatorName = operator != null ? operator.getName() : null;
        } else {
            operator = null;
            operatorName = null;
        }
        if (changedFlags != 0L) {
            TextView view = this.statusText;
            Intrinsics.checkNotNullParameter(view, "view");
            Context context = view.getContext();
            Boolean openTwentyFourSeven;
            if (operator != null) {
                openTwentyFourSeven = operator.isOpenTwentyFourSeven();
            } else {
                openTwentyFourSeven = null;
            }
            StringBuilder builder;
            String hotlineText;
            // Example: hotline "0800 100" with the 24/7 flag TRUE gives "0800 100 (24/7)".
            if (Intrinsics.areEqual(openTwentyFourSeven, Boolean.TRUE)) {
                builder = new StringBuilder();
                builder.append(operator.getHotline());
                builder.append(" (24/7)");
                hotlineText = builder.toString();
            } else if (!Intrinsics.areEqual(openTwentyFourSeven, Boolean.FALSE)) {
                hotlineText = "";
            } else {
                // Example with the flag FALSE: begin "08:00" and end "18:00" give "0800 100 (08:00
                // - 18:00)"; if either bound is null, only the hotline is shown.
                hotlineText = String.valueOf(operator.getHotline());
                if (operator.getBegin() != null && operator.getEnd() != null) {
                    builder = StringAppender.builderOf(hotlineText, " (");
                    builder.append(operator.getBegin());
                    builder.append(" - ");
                    builder.append(operator.getEnd());
                    builder.append(')');
                    hotlineText = builder.toString();
                }
            }
            // Without a hotline a placeholder text is shown
            if ((operator != null ? operator.getHotline() : null) == null) {
                // This check runs last, so it overrides every branch above; for example, a null
                // hotline with the flag TRUE first builds "null (24/7)", which is then replaced by
                // the not-available string.
                hotlineText = context.getString(R.string.common_not_available);
                Intrinsics.checkNotNullExpressionValue(hotlineText, "context.getString(R.string.common_not_available)");
            }
            view.setText(hotlineText);
            // The operator name goes to the binding adapter and is null when no operator is known.
            BindingAdapters.setText(this.detailText, operatorName);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered: the location LiveData from executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocation((MutableLiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocation(MutableLiveData<?> viewModelLocation, int fieldId) {
        // Field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base binding request a rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void setConnectorViewModel(LocationViewModel viewModel) {
        // Replacing the model sets bit 0x2; the new model's LiveData is registered on the next
        // pass and replaces the old registration.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed because bit 0x4 alone reruns the whole
            // pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 39 is the only id accepted, and it matches the id that setConnectorViewModel
        // announces.
        if (39 == variableId) {
            setConnectorViewModel((LocationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
