/*
 * Collects the finishing view model's statusFlow into a StatusCollector; it never returns
 * normally.
 */
package app.telrefen.coroutines2

import com.bravania.wl.ui.fragments.telrefen.TelreFenFinishingFragment

suspend fun observeTelreFenStatus(
    fragment: TelreFenFinishingFragment
): Nothing = fragment.viewModel.statusFlow.collect(
    StatusCollector(fragment)
)
