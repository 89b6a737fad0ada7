/*
 * Feeds each login response status from the view model into LoginResponseStatusHandler.
 */
package app.ui.observers

import com.bravania.wl.ui.fragments.user.LoginFragment

suspend fun LoginFragment.collectLoginResponseStatus(): Unit = loginViewModel.responseStatus
    .collect(LoginResponseStatusHandler(this))
