/*
 * Returns the host activity's ViewModelStore when invoked, so view models obtained through it are
 * shared at activity scope.
 */
package com.bravania.wl.ui.fragments.telrefen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreOwnerProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
