/*
 * Holds typed references to the root LinearLayout, the confirm button and the quit image of the
 * screen shown after a remote charging session ends. bind looks each child up by id and fails on
 * the first missing one. The field names differ from the ids: confirmButton is
 * btn_remote_charge_finished_confirm and quitImage is iv_remote_charge_finished_quit.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravania.bp.R;

/**
 * View binding of the screen shown when a remote charging session has ended (layout fragment_remote_charge_finished).
 */
public final class RemoteChargeFinishedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final ImageView quitImage;

    /**
     * Takes views already resolved; bind makes sure neither child is null before calling this.
     */
    public RemoteChargeFinishedBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton confirmButton, @NonNull ImageView quitImage) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.quitImage = quitImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Finds the views by id; a view the layout lacks is reported by its id name. */
    @NonNull
    public static RemoteChargeFinishedBinding bind(@NonNull View rootView) {
        // Renaming this id means changing both the look-up and the name in the error message.
        AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, R.id.btn_remote_charge_finished_confirm);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_remote_charge_finished_confirm));
        }
        ImageView quitImage = ViewBindings.findChildViewById(rootView, R.id.iv_remote_charge_finished_quit);
        if (quitImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_remote_charge_finished_quit));
        }
        // The cast expects the given root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new RemoteChargeFinishedBinding((LinearLayout) rootView, confirmButton, quitImage);
    }
}
