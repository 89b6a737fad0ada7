/*
 * Login screen for vehicles that inflates its own layout through data binding and gives its button
 * a ClickHandler. onCreate builds a PreferenceHelper over the default shared preferences, and that
 * runs before onCreateView and onViewCreated.
 */
package com.bravania.wl.ui.fragments.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.bravania.bp.R
import app.databinding.ForgotPasswordLayoutBindingBase
import preferences.PreferenceHelper

class VehicleLoginFragment : Fragment(R.layout.fragment_vehicle_login) {

    companion object {const val DEFAULT_VALUE = 0}

    lateinit var preferenceHelper : PreferenceHelper
    lateinit var binding: ForgotPasswordLayoutBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Overriding onCreateView means the layout id passed to the constructor is not what gets
        // inflated. This binding is. With a null parent, the root's layout attributes are not
        // resolved against container.
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_vehicle_login, null, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, where requireContext() is valid. preferenceHelper is lateinit, so reading
        // it before this point throws.
        preferenceHelper = PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(requireContext()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is only valid from onCreateView on, so the listener is attached here.
        binding.button.setOnClickListener(app.ui.base.ClickHandler(this, 19))
    }
}
