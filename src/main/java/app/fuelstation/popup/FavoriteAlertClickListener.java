/*
 * Handles clicks on the favourite toggle in station details. Logged-out users get a confirm dialog
 * whose positive button runs the listener given to the constructor. Logged-in users toggle the
 * favourite state of the location currently held by the details ViewModel: an analytics event is
 * logged first, then the stations manager ViewModel adds or removes the station by its id.
 */
package app.fuelstation.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.bravania.bp.R;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.ui.fragments.station.DetailsFragment;

import app.ui.handlers.DialogCancelListener;
import app.ui.util.AppHelpersKt;

public final class FavoriteAlertClickListener implements View.OnClickListener {
    public final DialogInterface.OnClickListener positiveClickListener;
    public final DetailsFragment fragment;

    public FavoriteAlertClickListener(DetailsFragment fragment, DialogInterface.OnClickListener positiveClickListener) {
        this.fragment = fragment;
        this.positiveClickListener = positiveClickListener;
    }

    @Override
    public final void onClick(View it) {
        DetailsFragment detailsFragment = this.fragment;
        DialogInterface.OnClickListener onClickListener = this.positiveClickListener;
        // Used as the dialog's cancel handler, and only in the logged-out branch.
        DialogCancelListener cancelListener = DialogCancelListener.DETAILS_CANCEL;
        if (!detailsFragment.getUserViewModel().isLoggedIn()) {
            // logged-out users are asked to log in first
            Context context = detailsFragment.requireContext();
            String title = detailsFragment.getString(R.string.main_menu_login);
            String message = detailsFragment.getString(R.string.add_favorite_logged_out);
            String positiveText = detailsFragment.getString(R.string.common_ok);
            // The positive button is labelled common_ok and the negative one common_cancel; the
            // dialog is built and shown at once.
            AppHelpersKt.buildConfirmDialog(context, title, message, onClickListener, positiveText, cancelListener, detailsFragment.getString(R.string.common_cancel)).create().show();
        } else {
            LocationModel model = detailsFragment.getDetailsViewModel().location.getValue();
            // With no location loaded yet, the click does nothing at all, and no event is logged.
            if (model != null) {
                // isFavourite decides the direction: true removes the favourite and false adds it,
                // both by the same model id.
                if (detailsFragment.isFavourite()) {
                    AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.station_details_removefavourite_charging, detailsFragment.getContext());
                    detailsFragment.getStationsManagerViewModel().unFavouriteChargeStation(model.getId());
                } else {
                    AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.station_details_addfavourite_charging_loggedIn, detailsFragment.getContext());
                    detailsFragment.getStationsManagerViewModel().favouriteChargeStation(model.getId());
                }
            }
        }
    }
}
