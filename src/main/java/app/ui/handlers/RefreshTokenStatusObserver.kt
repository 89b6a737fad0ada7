/*
 * Watches the filter view model's location flow for status codes. On UNAUTHORIZED it stacks a
 * session-sourced login screen over the tab fragment so the user can sign in again.
 */
package app.ui.handlers

import com.bravania.wl.domain.LoginSource
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.TabFragment
import com.bravania.wl.ui.fragments.user.LoginFragment
import com.bravania.bp.R
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshTokenStatusObserver {

    internal suspend fun observe(tabFragment: TabFragment) {
        tabFragment.filterViewModel.locationFlow.collect(
            RefreshTokenStatusCollector<Any?>(
                tabFragment
            )
        )
    }

    private class RefreshTokenStatusCollector<T>(private val tabFragment: TabFragment) :
        FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Every emitted value must be a StatusCode; anything else fails the cast.
            val code = value as StatusCode
            if (code == StatusCode.UNAUTHORIZED) {
                val loginFragment = LoginFragment(source = LoginSource.SESSION)
                // add, rather than replace, keeps the tab fragment beneath, and the back stack
                // entry lets back navigation remove the login screen.
                tabFragment.requireActivity().supportFragmentManager
                    .beginTransaction()
                    .add(R.id.login_container, loginFragment, "login")
                    .addToBackStack("login_fragment")
                    .commit()
            }
        }
    }
}
