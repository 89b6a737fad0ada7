/*
 * Binds a connector row lazily: the constructor maps the inflated views into an array and picks
 * them out by index, setConnector and setViewModel record which input changed as a bit in
 * dirtyFlags and request a rebind, and executeBindings later applies only the updates those bits
 * call for. The plug icon depends on the connector alone, while the power text needs the view
 * model and is written only when one is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;
import com.bravania.wl.domain.Connector;

import app.ui.util.StationViewBinders;
import app.viewmodel.LocationViewModel;

/**
 * Binds one connector of a station list row (layout list_item_connector): the plug icon of the
 * connector's type and its power as the view model formats it, then a divider.
 */
public final class ConnectorBinding extends ViewDataBinding {
    /**
     * Only the divider is listed; mapBindings puts it at index 3 of the bindings array, which the
     * constructor reads back.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_list_item_connector_divider, 3);
    }

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout llListItemConnectorDivider;
    @Nullable
    public Connector mConnector;
    @Nullable
    public LocationViewModel mViewModel;
    // bit 0: connector, bit 1: view model, bit 2: initial bind
    public long dirtyFlags = -1L;

    public ConnectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array: root at 0, icon at 1, text at 2, divider at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ConnectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots are registered with the base class.
        super(bindingComponent, root, 0);
        this.iconView = (ImageView) bindings[1];
        this.statusText = (TextView) bindings[2];
        this.llListItemConnectorDivider = (LinearLayout) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing the tags frees them for other uses; the root then keeps this binding under
        // R.id.dataBinding so it can be recovered from the view.
        this.iconView.setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only the initial-bind bit, which both masks in executeBindings include, so the
        // first pass sets the icon and, given a view model, the text.
        invalidateAll();
    }

    @NonNull
    public static ConnectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_connector, root, attachToRoot, null);
    }

    public void setConnector(@Nullable Connector connector) {
        this.mConnector = connector;
        synchronized (this) {
            // Bit 0 is in both masks (0x5 and 0x7), so a new connector refreshes the icon and the
            // power text.
            dirtyFlags |= 0x1L;
        }
        // 7 and 28 are the ids setVariable maps to connector and viewModel; the notification lets
        // listeners on this binding react to the change.
        notifyPropertyChanged(7);
        requestRebind();
    }

    public void setViewModel(@Nullable LocationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 appears only in mask 0x7, so a new view model refreshes the power text but
            // leaves the icon untouched.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 == variableId) {
            setConnector((Connector) variable);
        } else if (28 == variableId) {
            setViewModel((LocationViewModel) variable);
        } else {
            // Any other id returns false, telling the caller the variable does not belong to this
            // layout.
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: any pending bits are covered anyway, because bit 2 is in
            // both masks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observed: the connector and the view model arrive through their setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Connector connector = mConnector;
        LocationViewModel viewModel = mViewModel;
        // 0x5 = connector (1) + initial bind (4); a null connector hands a null plug to the icon
        // binder.
        if ((dirtyFlags & 0x5L) != 0) {
            StationViewBinders.setPlugIcon(this.iconView, connector != null ? connector.getPlug() : null);
        }
        // 0x7 adds the view model bit; without a view model the text keeps what it showed, and
        // formatPower receives the connector even when it is null.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            this.statusText.setText(viewModel.formatPower(connector));
        }
    }
}
