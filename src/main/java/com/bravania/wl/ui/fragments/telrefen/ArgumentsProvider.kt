/*
 * Returns the fragment's argument Bundle each time it is invoked, throwing IllegalStateException
 * when no arguments were set.
 */
package com.bravania.wl.ui.fragments.telrefen

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        val args = fragment.arguments
        return args ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
