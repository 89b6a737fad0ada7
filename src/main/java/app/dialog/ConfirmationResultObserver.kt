package app.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/** Closes the fragment's activity once the error dialog it showed reports its result. */
class ConfirmationResultObserver(private val fragment: Fragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.requireActivity().finish()
    }
}
