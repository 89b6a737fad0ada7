package app.telrefen.coroutines2

import androidx.fragment.app.t0_2

import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment

import rh.d_2

class StatusCodeCollector(private val fragment: TelreFenInitiatingFragment) : d_2<StatusCode> {
    override suspend fun b(value: StatusCode) {
        when (value) {
            StatusCode.SERVER_ERROR -> {
                val title = fragment.initiatingViewModel.statusResponse.value?.title
                val description = fragment.initiatingViewModel.statusResponse.value?.description
                // A server error opens the dialog only when both title and description are
                // non-empty; otherwise nothing is shown.
                if (!title.isNullOrEmpty() && !description.isNullOrEmpty()) {
                    fragment.showCustomConfirmationDialog(title, description)
                }
            }
            else -> {
                // Every other code, each time it arrives, starts another StatusObserverCoroutine
                // for the fragment's view lifecycle owner.
                t0_2.h(fragment.viewLifecycleOwner).e { StatusObserverCoroutine(fragment) }
            }
        }
    }
}
