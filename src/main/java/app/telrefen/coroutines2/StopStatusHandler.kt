/*
 * Drives the finishing screen once a stop-status code arrives. OK starts status polling for the
 * active remote session. SERVER_ERROR sends the stop request again for that session and then
 * polls. Null and other codes do nothing. All session data comes from the activity view model's
 * activeRemoteSession.
 */
package app.telrefen.coroutines2

import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.telrefen.TelreFenFinishingFragment
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class StopStatusHandler(
    private val fragment: TelreFenFinishingFragment,
) : FlowCollector<StatusCode?> {

    override suspend fun emit(value: StatusCode?) {
        value?.let {
            when (it) {
                StatusCode.OK -> {
                    // Requires a session to be set. The !! throws if activeRemoteSession is null
                    // when OK arrives.
                    fragment.viewModel.pollTelreFenStatus(
                        fragment.activityViewModel.activeRemoteSession.value!!.timestamp,
                        10,
                        2000L
                    )
                }

                StatusCode.SERVER_ERROR -> {
                    // With no active session, a server error is dropped, with no retry and no
                    // polling.
                    if (fragment.activityViewModel.activeRemoteSession.value != null) {
                        val rs = fragment.activityViewModel.activeRemoteSession.value!!
                        fragment.viewModel.stopCharge(
                            rs.evseId,
                            rs.timestamp,
                            Locale.getDefault().language
                        )
                        // The stop request is issued before this call. This poll passes 2 and
                        // 5000L, where the OK branch passes 10 and 2000L.
                        fragment.viewModel.pollTelreFenStatus(
                            rs.timestamp,
                            2,
                            5000L
                        )
                    }
                }

                else -> {}
            }
        }
    }
}
