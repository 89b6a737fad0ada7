/*
 * Builds the menu screen. onCreate sets a move shared-element enter transition and wraps the
 * default shared preferences in a PreferenceHelper, and onCreateView inflates the data-binding
 * layout. onViewCreated then fills the version label, underlines three text links, attaches a
 * click listener to each menu entry and starts observing user and card state. The three view
 * models come from activityViewModels, so they belong to the host activity and are shared with it.
 * A private map cache is emptied in onDestroyView, so its contents last only as long as the view.
 */
package com.bravania.wl.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.bravania.bp.R
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel
import preferences.PreferenceHelper
import app.ui.util.setUnderline
import app.viewmodel.ChargeSessionViewModel
import androidx.databinding.DataBindingUtil
import androidx.transition.TransitionInflater
import app.databinding.MenuBinding
import app.ui.handlers.FragmentClickListener
import app.ui.handlers.MenuClickListener
import app.ui.handlers.observeCard
import app.ui.click.ClickDispatcher2
import app.ui.click.ClickDispatcher3
import app.ui.click.ClickDispatcher4
import app.ui.click.MultiClickListener

class MenuFragment : Fragment(R.layout.fragment_menu) {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The transition is set in onCreate so it is already in place when the enter animation runs.
    sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    // requireContext works here because onCreate runs after attach; called on a detached fragment
    // it throws.
    preferenceHelper = PreferenceHelper(
      PreferenceManager.getDefaultSharedPreferences(
        requireContext()
      )
    )
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu, container, false)
    // Without a lifecycle owner, LiveData bound in the layout would not update the views.
    binding.lifecycleOwner = this
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.findViewById<TextView>(R.id.tvMenuVersion).text = "v. 3.17.0"

    // Observing with viewLifecycleOwner removes the observer once the view is destroyed, so no
    // update reaches a dead view while the fragment sits on the back stack.
    activityViewModel.user.observe(viewLifecycleOwner) {
      app.ui.click.ObserverDispatcher(this, 2).onChanged(it)
    }

    view.findViewById<TextView>(R.id.tv_menu_register).setUnderline()
    view.findViewById<TextView>(R.id.tv_menu_data_privacy).setUnderline()
    view.findViewById<TextView>(R.id.tv_menu_imprint).setUnderline()

    view.findViewById<View>(R.id.cl_menu_register_wrapper).setOnClickListener(FragmentClickListener(this, 1))
    view.findViewById<View>(R.id.cl_menu_my_cards).setOnClickListener(app.ui.click.ClickDispatcher(this, 1))
    view.findViewById<View>(R.id.cl_menu_login).setOnClickListener(ClickDispatcher3(this, 1))
    view.findViewById<View>(R.id.cl_menu_my_vehicle).setOnClickListener(app.ui.base.ClickDispatcher(this, 2))
    view.findViewById<View>(R.id.cl_menu_charging_history).setOnClickListener(MenuClickListener(this, 0))
    view.findViewById<View>(R.id.cl_menu_help_center).setOnClickListener(ClickDispatcher2(this, 2))
    view.findViewById<View>(R.id.cl_menu_settings).setOnClickListener(MultiClickListener(this, 1))
    view.findViewById<TextView>(R.id.tv_menu_imprint).setOnClickListener(app.ui.click.ClickHandler(this, 3))
    view.findViewById<TextView>(R.id.tv_menu_data_privacy).setOnClickListener(ClickDispatcher4(this, 2))
    view.findViewById<View>(R.id.clMenuFooterLogoutWrapper).setOnClickListener(MenuClickListener(this, 1))

    // The block runs only while the view is at least STARTED and is cancelled when the view
    // lifecycle is destroyed.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      observeCard()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The fragment can outlive its view, so cached entries are dropped together with the view.
    cache.clear()
  }

  /**
   * preferenceHelper is assigned in onCreate and binding in onCreateView; reading either one
   * earlier throws UninitializedPropertyAccessException.
   */
  lateinit var preferenceHelper: PreferenceHelper
  lateinit var binding: MenuBinding

  private val cache = mutableMapOf<Any, Any>()

  /**
   * These delegates resolve lazily on first access, which must happen while the fragment is
   * attached to an activity.
   */
  val menuViewModel: ChargeSessionViewModel by activityViewModels()
  val registrationViewModel: RegistrationOTCViewModel by activityViewModels()
  val activityViewModel: ActivityUserViewModel by activityViewModels()

  companion object {
    const val ZERO = 0
    const val INITIAL_STATE = 0
  }
}
