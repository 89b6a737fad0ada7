/*
 * Shows the delete-account screen, backed by a ChargeSessionViewModel built from a factory on the
 * application. The current user LiveData is observed twice: by UserObserver.instance with the
 * fragment's lifecycle, and by an ObserverDispatcher with the view lifecycle. The toolbar is
 * configured when the view is created, the back arrow is hidden when the view is destroyed, and
 * each resume logs a screen view.
 */
package com.bravania.wl.ui.fragments.user

import app.ui.observers.DeleteAccountStatusJob
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.viewmodel.ChargeSessionViewModel
import app.ui.click.ObserverDispatcher
import app.ui.observers.UserObserver
import app.ui.util.FragmentExtensionsKt.configureToolbarFor
import app.ui.util.FragmentExtensionsKt.hideBackArrowFor
import app.ui.util.logScreenView
import factory.ChargeSessionViewModelFactory
import com.bravania.bp.R

class DeleteAccountFragment : Fragment() {

    lateinit var application: Application
    lateinit var userViewModel: ChargeSessionViewModel

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application = requireNotNull(this.activity).application
        context.let {
            val window = (it as Activity).window
            // adjustResize shrinks the window above the soft keyboard instead of letting the
            // keyboard overlap the content.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        val viewModelFactory = ChargeSessionViewModelFactory(application)
        userViewModel =
            ViewModelProvider(this, viewModelFactory).get(ChargeSessionViewModel::class.java)
        // With the fragment as owner, this observer stays active across view recreation until the
        // fragment itself is destroyed.
        userViewModel.currentUser.observe(this, UserObserver.instance)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbarFor(this)

        // Tied to the view lifecycle, so this coroutine waits until the view reaches STARTED and
        // is cancelled together with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { DeleteAccountStatusJob(this@DeleteAccountFragment) }
        userViewModel.currentUser.observe(viewLifecycleOwner, ObserverDispatcher(this, 5))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_delete_account, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideBackArrowFor(this)
    }

    override fun onResume() {
        super.onResume()
        logScreenView(
            context,
            getString(R.string.ga_screen_account_delete),
            getString(R.string.ga_screen_class_account)
        )
    }
}
