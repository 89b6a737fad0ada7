package callbacks

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import app.ui.util.FragmentExtensionsKt
import com.bravania.bp.R
import com.bravania.wl.ui.fragments.MenuFragment

/**
 * The menu's login row (kind 1): once the login state is known, the drawer closes and a logged-in
 * user goes to the account overview, anyone else to the login screen.
 */
class ObserverDispatcher(private val fragment: MenuFragment, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.requireActivity().findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
        FragmentExtensionsKt.navigateSafely(
            fragment,
            if (value) R.id.user_management_overview else R.id.action_tabFragment_to_login
        )
    }
}
