/*
 * Shows a name form for portal login, prefilled from the fragment arguments, and turns
 * placeholders in the title into tappable terms-of-use and privacy links. onCreate reads the
 * arguments before onViewCreated uses them, and onCreateView must set binding first. Name input
 * goes to a PortalUserLoginViewModel scoped to this fragment. The view model is also bound to the
 * layout. Two observers run in the view lifecycle scope, and the continue button and data-sharing
 * switch get listeners that receive this fragment.
 */
package com.bravania.wl.ui.fragments.user

import androidx.databinding.DataBindingUtil
import android.app.Application
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.ui.click.MultiClickListener
import com.bravania.bp.R
import com.bravania.wl.domain.LoginSource
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import com.bravania.wl.viewmodel.login.LoginViewModel
import com.bravania.wl.viewmodel.portalUserDriver.PortalUserLoginViewModel
import app.databinding.PortalUserLoginBinding
import app.dialog.CustomConfirmationDialog
import kotlinx.coroutines.launch
import app.ui.observers.DataPrivacySpan
import app.ui.observers.observePortalLoginFormValid
import app.ui.observers.observePortalLoginResponse
import app.ui.observers.PortalUserLoginFragmentBase
import app.ui.observers.ShareUsageDataListener
import app.ui.observers.TermsOfUseSpan

class PortalUserLoginFragment(
  val isOnboard: Boolean = false
) : PortalUserLoginFragmentBase(
  R.layout.fragment_portal_user_login
) {

  // View binding
  lateinit var binding: PortalUserLoginBinding

  val loginSource = LoginSource.REGISTER

  // When true, a successful login goes back to the previous screen instead of the login source's.
  @JvmField var navigateBackOnLogin = false

  /**
   * Set in onCreate from the host activity; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var application: Application

  /**
   * Each access goes through the lazy provider below, so the view model is created on first use
   * and reused after.
   */
  val portalUserViewModel: PortalUserLoginViewModel
    get() = portalViewModelProvider.value

  val loginViewModel: LoginViewModel
    get() = loginViewModelProvider.value

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
  ): View? {
    // Inflated with no parent and attachToRoot false; the fragment framework attaches the returned
    // root.
    binding = DataBindingUtil.inflate<PortalUserLoginBinding>(inflater, R.layout.fragment_portal_user_login, null, false)
    binding.viewModel = portalUserViewModel
    return binding.root
  }

  /**
   * Cache View lookups to the loading overlay. Search by id just once.
   */
  private val viewCache = mutableMapOf<Int, View>()

  /**
   * When the view or the id lookup is null, the return leaves the function before anything is
   * cached, so a later call retries; found views stay cached until onDestroyView.
   */
  fun getLoadingOverlay(@IdRes androidxViewResId: Int): View? =
    viewCache.getOrPut(androidxViewResId) {
      view?.findViewById<View>(androidxViewResId) ?: return null
    }

  private var firstName: String? = null
  private var lastName: String? = null

  @Suppress("DEPRECATION")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // requireNotNull throws IllegalArgumentException if the fragment has no activity.
    application = requireNotNull(this.activity).application
    arguments?.let {
      firstName = it.getString("first_name")
      lastName = it.getString("last_name")
      // Replaces the empty default map only when arguments were supplied.
      portalHashMap = it.getSerializable("portalHashMap") as HashMap<String, String>
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Only non-empty names prefill the field, and the view model is told directly with
    // DEFAULT_INDEX for the three index arguments.
    firstName?.let {
      if (it.isNotEmpty()) {
        binding.firstNameEditText.setText(it)
        portalUserViewModel.onFirstNameChanged(it, DEFAULT_INDEX, DEFAULT_INDEX, DEFAULT_INDEX)
      }
    }

    lastName?.let {
      if (it.isNotEmpty()) {
        binding.lastNameEditText.setText(it)
        portalUserViewModel.onLastNameChanged(it, DEFAULT_INDEX, DEFAULT_INDEX, DEFAULT_INDEX)
      }
    }

    // Replace the placeholders in the text with the link labels and make them clickable
    val tv = binding.titleText
    tv.movementMethod = LinkMovementMethod.getInstance()
    val text = tv.text
    val uriTerms = requireContext().getString(R.string.common_terms_of_use)
    val uriPrivacy = requireContext().getString(R.string.common_privacy_policy)
    // If the placeholder is absent, indexOf gives -1 and replaceRange throws. Otherwise the terms
    // label covers start1 until start1 plus the label length.
    val start1 = text.indexOf("\${common_terms_of_use}")
    // This is the label's length, not an end index.
    val end1 = uriTerms.length
    val replacedTerms =
      text.replaceRange(start1, start1 + "\${common_terms_of_use}".length, uriTerms)
    // Searched in the text already changed by the first replacement. The terms span offsets stay
    // valid only if the privacy placeholder comes after the terms placeholder.
    val start2 = replacedTerms.indexOf("\${common_privacy_policy}")
    val end2 = uriPrivacy.length
    val replaced =
      replacedTerms.replaceRange(
        start2, start2 + "\${common_privacy_policy}".length, uriPrivacy,
      )

    // The spans are exclusive at both ends, so text typed next to a link does not extend it.
    val ss = SpannableString(replaced)
    val spanTerms = TermsOfUseSpan(this)
    val spanPrivacy = DataPrivacySpan(this)

    ss.setSpan(
      spanTerms, start1, start1 + end1,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    ss.setSpan(
      spanPrivacy,
      start2, start2 + end2,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )

    tv.text = ss

    // Both coroutines are cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch { observePortalLoginFormValid() }

    viewLifecycleOwner.lifecycleScope.launch { observePortalLoginResponse() }

    binding.continueButton.setOnClickListener(MultiClickListener(this@PortalUserLoginFragment, 15))

    binding.collectDataSwitch.setOnCheckedChangeListener(
      ShareUsageDataListener(this@PortalUserLoginFragment),
    )
  }

  /**
   * Scoped to this fragment's own store, so the instance lives as long as the fragment.
   */
  private val portalViewModelProvider =
    createViewModelLazy(PortalUserLoginViewModel::class, { viewModelStore })

  private val loginViewModelProvider =
    createViewModelLazy(LoginViewModel::class, { viewModelStore })

  /**
   * Uses the activity's store and factory, so fragments of the same activity share one instance.
   */
  val activityViewModelProvider =
    createViewModelLazy(ActivityUserViewModel::class,
      { requireActivity().viewModelStore },
      { requireActivity().defaultViewModelProviderFactory },
    )

  /**
   * The dialog is built on first access and the same instance is reused after that.
   */
  val error500Lazy by lazy {
    CustomConfirmationDialog.FACTORY.newInstanceAutoDismissible(
      icon = R.drawable.icon_warning_error,
      title = R.string.common_status_500_title,
      description = R.string.common_status_500_description,
      btnText = R.string.common_ok,
    )
  }

  val error400Lazy by lazy {
    CustomConfirmationDialog.FACTORY.newInstanceAutoDismissible(
      icon = R.drawable.icon_warning_error,
      title = R.string.common_status_400_title,
      description = R.string.common_status_400_description,
      btnText = R.string.common_ok,
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops views from the destroyed hierarchy so a recreated view is looked up fresh.
    viewCache.clear()
  }

  var portalHashMap : HashMap<String, String> = HashMap()

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
