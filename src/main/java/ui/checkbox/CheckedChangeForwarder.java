/*
 * Adapts CompoundButton's two-argument checked listener to a one-argument callback that receives
 * only the new checked state.
 */
package ui.checkbox;

import android.widget.CompoundButton;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {

    public interface CheckedCallback {
        void onChecked(boolean isChecked);
    }

    public final CheckedCallback callback;

    public CheckedChangeForwarder(CheckedCallback cb) {
        callback = cb;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button argument is dropped, so the callback cannot tell which view changed.
        callback.onChecked(isChecked);
    }
}
