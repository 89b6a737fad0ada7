/*
 * Returns the host activity's default view-model creation extras when invoked, so the fragment
 * must already be attached to an activity.
 */
package com.bravania.wl.ui.fragments.telrefen

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
