/*
 * Shows the authorization-devices screen. onCreate gets a ChargeSessionViewModel from a factory
 * built on the application. onViewCreated starts three coroutines: one collecting devices, one
 * loading the device list and one running AuthorizationDevicesSetup. It then wires the two legend
 * image views to click handlers, and the toolbar is configured again on every resume.
 */
package com.bravania.wl.ui.fragments.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.viewmodel.ChargeSessionViewModel
import app.ui.click.ClickDispatcher4
import app.ui.click.ClickHandler
import app.ui.util.FragmentExtensionsKt.configureToolbarFor
import factory.ChargeSessionViewModelFactory
import com.bravania.bp.R
import kotlinx.coroutines.launch
import app.ui.observers.AuthorizationDevicesSetup
import app.ui.observers.collectAuthorizationDevices
import app.ui.observers.loadDeviceList

class AuthorizationDevicesFragment : Fragment() {

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var authorizationViewModel: ChargeSessionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = requireNotNull(this.activity).application
        val viewModelFactory = ChargeSessionViewModelFactory(application)
        // ViewModelProvider scopes this to the fragment, so the same instance survives
        // configuration changes until the fragment is finally destroyed.
        authorizationViewModel = ViewModelProvider(this, viewModelFactory).get(ChargeSessionViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_authorization_devices, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle: collection is suspended while the view is below STARTED and
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectAuthorizationDevices() }

        // This and the next coroutine run in the fragment's own scope, which is cancelled when the
        // fragment is destroyed, not together with its view.
        lifecycleScope.launch {
            loadDeviceList()
        }

        lifecycleScope.launch {
            AuthorizationDevicesSetup(this@AuthorizationDevicesFragment).setup()
        }

        // Legend overlay open and close
        requireView().findViewById<ImageView>(R.id.iv_legend_authorized_device)
            .setOnClickListener(ClickHandler(this, 17))

        requireView().findViewById<ImageView>(R.id.iv_overlay_authorization_devices_close_legend)
            .setOnClickListener(ClickDispatcher4(this, 14))
    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume, so the toolbar is set up again whenever this screen returns to
        // the foreground.
        configureToolbarFor(this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
