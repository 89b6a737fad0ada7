/*
 * Copies observed values into the details fragment's bound views, with one class serving two
 * observations that are told apart by action.
 */
package app.fuelstation.popup;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.bravania.wl.ui.fragments.station.DetailsFragment;

import app.databinding.DashboardBinding;

public final class DetailsObserver implements Observer {
    // 0 updates the station icon, any other value the bucket price info
    public final int action;
    public final DetailsFragment fragment;

    public DetailsObserver(DetailsFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (action) {
            case 0: {
                DetailsFragment detailsFragment = this.fragment;
                // The value is unboxed to an int resource id when passed to setImageResource, so a
                // null value would throw.
                Integer icon = (Integer) obj;
                DashboardBinding binding = detailsFragment.binding;
                ImageView image = binding.rightIcon;
                image.setImageResource(icon);
                return;
            }
            default: {
                DetailsFragment detailsFragment = this.fragment;
                String text = (String) obj;
                DashboardBinding binding = detailsFragment.binding;
                View priceInfo = binding.linearLayout3;
                // Empty text hides the price row with GONE, so it takes no space; any text of
                // length 1 or more shows it. A null value throws at length().
                priceInfo.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
                DashboardBinding currentBinding = detailsFragment.binding;
                currentBinding.textView3.setText(text);
                return;
            }
        }
    }
}
