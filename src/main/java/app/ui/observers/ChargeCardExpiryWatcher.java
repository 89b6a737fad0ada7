/*
 * Text watcher that calls MyChargeCardFragment.updateSubmitButton for the held fragment after
 * every edit to the field it is attached to, so the submit button state tracks the text; the other
 * two callbacks do nothing.
 */
package app.ui.observers;

import android.text.Editable;
import android.text.TextWatcher;

import com.bravania.wl.ui.fragments.user.MyChargeCardFragment;

public final class ChargeCardExpiryWatcher implements TextWatcher {
    public final MyChargeCardFragment fragment;

    public ChargeCardExpiryWatcher(MyChargeCardFragment myChargeCardFragment) {
        this.fragment = myChargeCardFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs once per edit, after the Editable already holds the new text.
        MyChargeCardFragment.updateSubmitButton(this.fragment);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
