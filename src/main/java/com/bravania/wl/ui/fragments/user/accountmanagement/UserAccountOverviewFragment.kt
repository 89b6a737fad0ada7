/*
 * Shows the current user's account overview through data binding. The view model's current user
 * fills a name text, and the view model's overview collection runs while the view is at least
 * started. Three rows get click listeners, each built from this fragment and the code 18. Each
 * resume logs a screen view.
 */
package com.bravania.wl.ui.fragments.user.accountmanagement

import app.ui.click.ClickDispatcher3
import app.ui.handlers.FragmentClickListener
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bravania.bp.R
import com.bravania.wl.viewmodel.accountmanagement.UserAccountOverviewViewModel
import account.UserAccountOverviewFragmentHolder
import app.databinding.UserAccountOverviewBinding
import preferences.PreferencesProvider
import util.logScreenView
import util.setUnderline

class UserAccountOverviewFragment : UserAccountOverviewFragmentHolder(R.layout.fragment_user_account_overview) {
    private lateinit var binding: UserAccountOverviewBinding
    private val viewModel by viewModels<UserAccountOverviewViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A null parent with attachToRoot false returns a detached root for the fragment to add
        // itself, so the root's layout params are not taken from the container.
        binding = DataBindingUtil.inflate<UserAccountOverviewBinding>(inflater, R.layout.fragment_user_account_overview, null, false)
        // Layout expressions that read LiveData only refresh when the binding has a lifecycle
        // owner.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvUserAccountOverviewDelete.setUnderline()

        // Tied to the view lifecycle, so no updates reach a destroyed binding; a null user sets
        // null text, which shows as empty.
        viewModel.currentUser.observe(viewLifecycleOwner) { user ->
            binding.passwordValueText.text = user?.let { "${it.firstName} ${it.lastName}" }
        }

        // launchWhenStarted pauses the block while the view is below STARTED and cancels it when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.collectUserAccountOverview(this@UserAccountOverviewFragment) }

        // The binding's names are one row off: passwordOption is the name row, deleteWrapper the
        // password row (see UserAccountOverviewBindingImpl).
        binding.passwordOption.setOnClickListener(ClickDispatcher3(this, 18))
        binding.deleteWrapper.setOnClickListener(app.ui.base.ClickHandler(this, 18))

        binding.tvUserAccountOverviewDelete.setOnClickListener(FragmentClickListener(this, 18))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireNotNull(this.activity).application
        // Resizes the host activity's window, not just this fragment, when the soft keyboard
        // opens.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        PreferencesProvider.sharedPreferences(requireContext())

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen logs it again.
        logScreenView(
            context,
            getString(R.string.ga_screen_account_overview),
            getString(R.string.ga_screen_class_account)
        )

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
