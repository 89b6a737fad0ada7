/*
 * Same behavior as ChargeCardExpiryWatcher: after each edit it re-runs
 * MyChargeCardFragment.updateSubmitButton for the held fragment.
 */
package app.ui.observers;

import android.text.Editable;
import android.text.TextWatcher;

import com.bravania.wl.ui.fragments.user.MyChargeCardFragment;

public final class ChargeCardNumberWatcher implements TextWatcher {
    public final MyChargeCardFragment fragment;

    public ChargeCardNumberWatcher(MyChargeCardFragment myChargeCardFragment) {
        this.fragment = myChargeCardFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs after the change is applied, so the update sees the final text.
        MyChargeCardFragment.updateSubmitButton(this.fragment);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
