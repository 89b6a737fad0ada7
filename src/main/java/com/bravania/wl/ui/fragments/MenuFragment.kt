package com.bravania.wl.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.bravania.bp.R
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel
import ic.PreferenceHelper
import app.ui.util.setStrikeThrough
import app.viewmodel.ChargeSessionViewModel
import r2.h0_2
import app.databinding.FragmentMenuBinding

class MenuFragment : Fragment(R.layout.fragment_menu) {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Set in onCreate so the transition is in place before the view is shown.
    sharedElementEnterTransition = h0_2(requireContext()).c()
    preferenceHelper = PreferenceHelper(
      PreferenceManager.getDefaultSharedPreferences(
        requireContext()
      )
    )
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentMenuBinding.inflate(inflater)
    binding.lifecycleOwner = this
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.tvMenuVersion.text = "v. 3.17.0"

    activityViewModel.user.observe(viewLifecycleOwner) {
    }

    binding.tvMenuRegister.setStrikeThrough()
    binding.tvMenuDataPrivacy.setStrikeThrough()
    binding.tvMenuImprint.setStrikeThrough()

    binding.menuIncreasePrivileges.setOnClickListener { }
    binding.menuChooseCard.setOnClickListener { }
    binding.menuAccount.setOnClickListener { }
    binding.menuChooseVehicle.setOnClickListener { }
    binding.menuChooseReceipt.setOnClickListener { }
    binding.menuMultiCard.setOnClickListener { }
    binding.menuViewPrivileges.setOnClickListener { }
    binding.tvMenuImprint.setOnClickListener { }
    binding.tvMenuDataPrivacy.setOnClickListener { }
    binding.menuConnectivityLogs.setOnClickListener { }
    binding.menuDeclinePartner.setOnClickListener { }

    // Tied to the view lifecycle, so the block is cancelled when the view is destroyed and held
    // suspended while below STARTED.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The fragment can outlive its view on the back stack, so entries are dropped with each view
    // and rebuilt for the next one.
    cache.clear()
  }

  lateinit var preferenceHelper: PreferenceHelper
  /**
   * Set in onCreateView; any access before then throws UninitializedPropertyAccessException.
   */
  lateinit var binding: FragmentMenuBinding

  private val cache = mutableMapOf<Any, Any>()

  /**
   * Scoped to the host activity, so these instances are shared with its other fragments and
   * survive this fragment's recreation.
   */
  val menuViewModel: ChargeSessionViewModel by activityViewModels()
  val registrationViewModel: RegistrationOTCViewModel by activityViewModels()
  val activityViewModel: ActivityUserViewModel by activityViewModels()
}
