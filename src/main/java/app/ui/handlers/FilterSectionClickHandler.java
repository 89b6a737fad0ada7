/*
 * A click listener that forwards a tap to one of FilterFragment's switches. Index 0 clicks the
 * tips switch, and any other index clicks the push switch.
 */
package app.ui.handlers;

import android.view.View;

import com.bravania.wl.ui.fragments.FilterFragment;

import app.databinding.GeneratedBinding;

public final class FilterSectionClickHandler implements View.OnClickListener {
    public final int index;
    public final FilterFragment fragment;

    public FilterSectionClickHandler(FilterFragment filterFragment, int i) {
        this.index = i;
        this.fragment = filterFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                FilterFragment filterFragment = this.fragment;
                int i = FilterFragment.INITIAL_STATE;
                GeneratedBinding binding = filterFragment.binding;
                // performClick fires the switch's own listener, so the toggle logic stays with the
                // switch and is not repeated here.
                binding.tipsSwitch.performClick();
                return;
            default:
                FilterFragment filterFragment2 = this.fragment;
                int i2 = FilterFragment.INITIAL_STATE;
                GeneratedBinding binding2 = filterFragment2.binding;
                binding2.pushSwitch.performClick();
                return;
        }
    }
}
