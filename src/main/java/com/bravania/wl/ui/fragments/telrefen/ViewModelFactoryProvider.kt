/*
 * Returns the host activity's default view-model factory when invoked; calling it before the
 * fragment is attached throws IllegalStateException.
 */
package com.bravania.wl.ui.fragments.telrefen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
