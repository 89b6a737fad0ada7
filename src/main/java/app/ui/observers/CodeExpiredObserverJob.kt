package app.ui.observers

import com.bravania.wl.ui.fragments.user.RegistrationOTCVerificationFragment

/**
 * Suspends while the flow is collected, forwarding every expiry state to the fragment.
 */
suspend fun CodeExpiredObserverJob(fragment: RegistrationOTCVerificationFragment) =
    fragment.viewModel.codeExpired.collect { expired ->
        fragment.setCodeExpired(expired)
    }
