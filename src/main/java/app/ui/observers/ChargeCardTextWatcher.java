/*
 * Forwards each completed edit of a charge-card input to the static
 * MyChargeCardFragment.onInputChanged, passing the fragment given at construction; the before- and
 * on-change callbacks do nothing.
 */
package app.ui.observers;

import android.text.Editable;
import android.text.TextWatcher;

import com.bravania.wl.ui.fragments.user.MyChargeCardFragment;

public final class ChargeCardTextWatcher implements TextWatcher {

    public final MyChargeCardFragment fragment;

    public ChargeCardTextWatcher(MyChargeCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        MyChargeCardFragment.onInputChanged(fragment);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
