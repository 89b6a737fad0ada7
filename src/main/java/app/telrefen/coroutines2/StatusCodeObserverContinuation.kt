package app.telrefen.coroutines2

import com.bravania.wl.ui.fragments.telrefen.TelreFenFinishingFragment

/**
 * Suspends while collecting statusCode, handing each value to StatusCodeCollector.
 */
suspend fun observeStatusCode(
    fragment: TelreFenFinishingFragment
) = with(fragment) {
    viewModel.statusCode.collect(
        StatusCodeCollector(fragment)
    )
}
