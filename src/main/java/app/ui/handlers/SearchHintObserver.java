/*
 * Keeps the tab screen's search placeholder in step with a string LiveData. A non-empty string is
 * shown as it is. Null or empty makes the charge map visible and shows the default hint for the
 * current mode.
 */
package app.ui.handlers;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bravania.bp.R;
import com.bravania.wl.domain.MapStationRendererMode;
import com.bravania.wl.ui.fragments.TabFragment;

public final class SearchHintObserver<T> implements Observer {
    public final TabFragment fragment;

    public SearchHintObserver(TabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        boolean z = false;
        // null and "" are treated alike.
        if (str == null || str.length() == 0) {
            z = true;
        }
        if (z) {
            this.fragment.getActivityMapViewModel().getChargeMapVisible().setValue(Boolean.TRUE);
            TextView textView = (TextView) this.fragment.requireView().findViewById(R.id.tv_tabs_search_placeholder);
            // CHARGE picks the charging hint; any other mode, including null, gets the fuel hint.
            if (this.fragment.getActivityMapViewModel().rendererMode.getValue() == MapStationRendererMode.CHARGE) {
                textView.setText(this.fragment.getString(R.string.map_search_charging));
            } else {
                textView.setText(this.fragment.getString(R.string.map_search_fuel));
            }
            return;
        }
        ((TextView) this.fragment.requireView().findViewById(R.id.tv_tabs_search_placeholder)).setText(str);
    }
}
