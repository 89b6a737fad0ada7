/*
 * Saves the profile fragment's edited first and last name as a new copy of the current user,
 * through insertAppUserCoroutine in the view model's scope.
 */
package app.ui.observers

import androidx.lifecycle.viewModelScope
import com.bravania.wl.ui.fragments.user.MyProfileFragment
import kotlinx.coroutines.launch
import app.viewmodel.coroutines.insertAppUserCoroutine

class UpdateUserCoroutine(private val fragment: MyProfileFragment) {

    fun invoke() {
        fragment.viewModel.apply {
            // Throws if currentUser, firstName or lastName holds null. The two values are passed
            // by position, so they fill the first two parameters of the copy.
            val newUser =
                currentUser.value!!.copy(firstName.value!!, lastName.value!!)
            // Launched in viewModelScope, so invoke returns without waiting for the insert.
            viewModelScope.launch { insertAppUserCoroutine(newUser) }
        }
    }
}
