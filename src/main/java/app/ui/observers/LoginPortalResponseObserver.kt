/*
 * Handles portal login results. observe collects the login view model's portalResponse, and the
 * consumer turns each non-null value into a Bundle holding the first and last names and a
 * "portalHashMap" of token and idp. It then routes to driver registration, either as an onboarding
 * fragment or through navigation. After routing it sets the login use case's status and event
 * values to null.
 */
package app.ui.observers

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.bravania.bp.R
import com.bravania.wl.domain.PortalData
import com.bravania.wl.ui.fragments.user.LoginFragment
import com.bravania.wl.ui.fragments.user.PortalUserLoginFragment
import kotlinx.coroutines.flow.FlowCollector
import app.ui.util.addOnboardingFragment
import app.ui.util.removeLoginFragment
import java.util.HashMap

class LoginPortalResponseObserver(val fragment: LoginFragment) {
    suspend fun observe() {
        val portalResponse = fragment.loginViewModel.portalResponse
        // collect suspends for as long as the flow keeps emitting, so observe returns only when
        // the flow ends or its coroutine is cancelled.
        portalResponse.collect(LoginPortalResponseConsumer(fragment))
    }

    class LoginPortalResponseConsumer(val fragment: LoginFragment) : FlowCollector<PortalData?> {
        override suspend fun emit(portalResponse: PortalData?) {
            val map = HashMap<String, String>()
            if (portalResponse != null) {
                // Both fields must be non-null to fill the map; otherwise registration is still
                // opened, with an empty "portalHashMap".
                if (null != portalResponse.token && null != portalResponse.idpUserId) {
                    map["token"] = portalResponse.token
                    map["idp"] = portalResponse.idpUserId
                }
                val bundle = Bundle().apply {
                    // A missing name becomes an empty string rather than a null extra.
                    putString("first_name", portalResponse.firstName ?: "")
                    putString("last_name", portalResponse.lastName ?: "")
                    putSerializable("portalHashMap", map)
                }
                if (fragment.isOnboard) {
                    val loginFragment = PortalUserLoginFragment(fragment.isOnboard).apply {
                        arguments = bundle
                    }
                    fragment.addOnboardingFragment(
                        loginFragment, "appDriverRegister")
                } else {
                    fragment.findNavController().navigate(
                        R.id.action_login_to_app_driver_register, bundle)
                    fragment.removeLoginFragment(fragment.source)
                }
                fragment.loginViewModel.loginUserUseCase.loginStatus.value = null
                fragment.loginViewModel.loginUserUseCase.loginEvents.value = null
            }
        }
    }
}
