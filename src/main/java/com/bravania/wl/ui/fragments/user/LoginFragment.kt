/*
 * Runs the login screen. It binds the layout, restores a remembered email and the remember-email
 * checkbox state from the view model's preference storage, and wires click, focus, layout and
 * password-text handlers that are built around this fragment. The login response status is
 * collected and appUser is observed on the view lifecycle, so both stop when the view is
 * destroyed. loginSource on the view model is filled from the constructor argument only while it
 * is unset, and it is cleared in onDestroyView.
 */
package com.bravania.wl.ui.fragments.user

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.LoginFragmentBinding
import com.bravania.bp.R
import com.bravania.wl.domain.LoginSource
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import com.bravania.wl.viewmodel.login.LoginViewModel
import androidx.core.content.ContextCompat
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.ui.util.bindToggleOnClick
import app.ui.util.logScreenView
import app.ui.util.setUnderline
import app.ui.util.textChangedFlow
import app.ui.click.ClickDispatcher
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.ui.base.UiStateObserver
import app.ui.observers.EmailFocusListener2
import app.ui.observers.LoginFragmentBase
import app.ui.observers.LoginPasswordTextCoroutine
import app.ui.observers.collectLoginResponseStatus
import app.ui.observers.LoginStatusBarPaddingCoroutine
import app.ui.observers.LoginScrollToBottomAction
import app.ui.util.addLayoutListener
import compat.CompatHelpers

/**
 * Both parameters have defaults, so Kotlin generates a no-argument constructor. A fragment the
 * system recreates through that constructor gets isOnboard false and LoginSource.REGISTER.
 */
class LoginFragment(val isOnboard: Boolean = false, val source: LoginSource = LoginSource.REGISTER) :
    LoginFragmentBase(R.layout.fragment_login) {

    lateinit var application: Application
    val loginViewModel: LoginViewModel by viewModels()
    val cbiViewModel: ActivityUserViewModel by activityViewModels()

    @JvmField
    var pendingLogin = false
    lateinit var binding: LoginFragmentBinding

    val viewCache = mutableMapOf<Int, View>()
    /**
     * The return null inside getOrPut returns from findViewCached itself, so nothing is cached
     * when there is no view or the id is not found. A later call tries the lookup again.
     */
    fun findViewCached(id: Int): View? {
        return viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws IllegalArgumentException when the fragment has no activity.
        application = requireNotNull(activity).application
        // This assumes Hilt wraps the context in FragmentContextWrapper, and any other context
        // type throws ClassCastException. The resize mode lets the window shrink when the soft
        // keyboard opens.
        val baseContext = (context as FragmentContextWrapper).baseContext
        (baseContext as Activity).window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = LoginFragmentBinding.bind(view)
        binding.forgotPasswordText.setUnderline()

        // post delays the launch until the wrapper has been attached and laid out. The coroutine
        // runs in the fragment's lifecycleScope, not the view's.
        binding.loginBodyWrapper.post { lifecycleScope.launch(block = LoginStatusBarPaddingCoroutine(this, null) as suspend CoroutineScope.() -> Unit) }

        // When no email was stored, getString returns null, and setText(null) leaves the field
        // empty.
        binding.emailEditText.setText(loginViewModel.preferences.storage.getString("remember_email", null))
        (findViewCached(R.id.tvLoginRememberMe) as TextView)
            .bindToggleOnClick(findViewCached(R.id.cbRememberEmail) as CheckBox)
        // The checkbox defaults to checked when the option has never been saved.
        binding.rememberEmailCheckBox.isChecked = (loginViewModel.preferences.storage.getBoolean("remember_email_option", true)) ?: true

        binding.apply {
            // An icon resource of 0 removes the error icon from the password input layout.
            passwordInputLayout.setErrorIconDrawable(0)
            CompatHelpers.DrawableHelper.getD((requireContext()), (R.drawable.background_edit_text_invalid_no_padding))
            CompatHelpers.DrawableHelper.getD((requireContext()), (R.drawable.background_edit_text))
        }

        // Both the collection and the observer are tied to viewLifecycleOwner, so they stop at
        // onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch { collectLoginResponseStatus() }
        loginViewModel.appUser.observe(viewLifecycleOwner, UiStateObserver(this, 5))


                // Listeners
        binding.forgotPasswordText.setOnClickListener(ClickDispatcher(this, 17))
        binding.loginButton.setOnClickListener(app.ui.base.ClickHandler(this, 15))
        binding.emailEditText.setOnFocusChangeListener(EmailFocusListener2(this))

        // If the fragment has no activity or window, the layout listener is not added.
        val viewTreeObserver = activity?.window?.decorView?.viewTreeObserver
        if (viewTreeObserver != null) {
            viewTreeObserver.addLayoutListener(binding.loginScrollView) { LoginScrollToBottomAction(this).invoke() }
        }


        // A zero debounce adds no delay. Each new password text is passed to
        // LoginPasswordTextCoroutine together with both input layouts and edit texts, and
        // collection ends with the view lifecycle.
        binding.passwordEditText.textChangedFlow().debounce(0L)
            .onEach {
                (LoginPasswordTextCoroutine(this, binding.passwordInputLayout, binding.passwordEditText, binding.emailInputLayout, binding.emailEditText, null) as suspend (String) -> Unit)(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)


                // A source already set on the view model before the view was created takes
                // priority over the constructor argument.
                if (loginViewModel.loginSource == null) {
            loginViewModel.loginSource = source
        }
        

    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, not only the first.
        logScreenView(context, getString(R.string.ga_screen_registrationlogin_login), getString(R.string.ga_screen_class_registrationlogin))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it lets the next onViewCreated set it again from source.
        loginViewModel.loginSource = null
        // Views cached for the destroyed view are dropped so a new view never returns stale ones.
        viewCache.clear()
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * The caller must have a created view, otherwise reading binding throws
         * UninitializedPropertyAccessException.
         */
        fun showMessage(fragment: LoginFragment, message: String) {
            fragment.binding.errorText.text = message
            fragment.binding.errorText.visibility = View.VISIBLE
        }
    }
}
