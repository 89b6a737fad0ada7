/*
 * Wraps the manual EVSE entry dialog: bind finds the button, the text field and the close icon
 * under the given root and fails on the first one missing, then stores them with the root cast to
 * ConstraintLayout. The root is stored twice, as the root view and as clManualEvseId, so both
 * fields refer to one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravania.bp.R;

/**
 * View binding of the dialog for typing an EVSE id (layout dialog_enter_evse_manually).
 */
public final class DialogEnterEvseManuallyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton btnTelreFen;
    /**
     * Same object as rootView, since bind passes the root for both; it is not looked up by id.
     */
    @NonNull
    public final ConstraintLayout clManualEvseId;
    @NonNull
    public final EditText etManualEvseId;
    @NonNull
    public final ImageView ivCloseManualInput;

    /**
     * Stores the views as given without checks.
     */
    public DialogEnterEvseManuallyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnTelreFen, @NonNull ConstraintLayout clManualEvseId, @NonNull EditText etManualEvseId, @NonNull ImageView ivCloseManualInput) {
        this.rootView = rootView;
        this.btnTelreFen = btnTelreFen;
        this.clManualEvseId = clManualEvseId;
        this.etManualEvseId = etManualEvseId;
        this.ivCloseManualInput = ivCloseManualInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Finds the views by id; a view the layout lacks is reported by its id name. */
    @NonNull
    public static DialogEnterEvseManuallyBinding bind(@NonNull View rootView) {
        // The button field is looked up under the id btn_remote_charge, so the layout must define
        // that id.
        AppCompatButton btnTelreFen = ViewBindings.findChildViewById(rootView, R.id.btn_remote_charge);
        if (btnTelreFen == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_remote_charge));
        }
        // The returned EditText holds the typed id; reading it is left to the caller through this
        // field.
        EditText etManualEvseId = ViewBindings.findChildViewById(rootView, R.id.et_manual_evse_id);
        if (etManualEvseId == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.et_manual_evse_id));
        }
        ImageView ivCloseManualInput = ViewBindings.findChildViewById(rootView, R.id.iv_close_manual_input);
        if (ivCloseManualInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_close_manual_input));
        }
        // The cast throws ClassCastException if the root is not a ConstraintLayout; the same cast
        // object fills both rootView and clManualEvseId.
        return new DialogEnterEvseManuallyBinding((ConstraintLayout) rootView, btnTelreFen, (ConstraintLayout) rootView, etManualEvseId, ivCloseManualInput);
    }
}
