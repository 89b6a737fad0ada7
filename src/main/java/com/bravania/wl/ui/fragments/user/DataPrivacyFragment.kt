/*
 * Shows the data-privacy text with two tappable links and a scroll-up button. onViewCreated
 * replaces two placeholders in the inflated text with localized link labels and attaches
 * AppleDataPrivacySpan and GoogleDataPrivacySpan over those labels. It also registers a
 * ScrollUpButtonListener on the scroll view and keeps it in a field, so onDestroyView can remove
 * it and drop the reference.
 */
package com.bravania.wl.ui.fragments.user

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.click.ClickHandler
import app.ui.observers.ScrollUpButtonListener
import app.ui.util.AppleDataPrivacySpan
import app.ui.util.GoogleDataPrivacySpan
import app.viewbinding.FragmentDataPrivacyBinding
import com.bravania.bp.R

class DataPrivacyFragment : Fragment(R.layout.fragment_data_privacy) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: FragmentDataPrivacyBinding

    private var scrollListener: ScrollUpButtonListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDataPrivacyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val privacyTextView = binding.tvDataPrivacyMoreInformation

        val context = requireContext()

        privacyTextView.apply {
            // LinkMovementMethod passes taps on the text to its clickable spans; without it the
            // spans never receive clicks.
            movementMethod = LinkMovementMethod.getInstance()
            val text = text

            val appleMarker = context.getString(R.string.data_privacy_apple_privacy)
            val googleMarker = context.getString(R.string.data_privacy_google_privacy)

            // Replace the placeholders with the link texts
            val idxApple = text.indexOf("\${data_privacy_apple_privacy}")
            // 29 is the Apple placeholder's length: 2 characters for the dollar sign and opening
            // brace, 26 for the name and 1 for the closing brace. The placeholder must be present,
            // because indexOf returns -1 otherwise and replaceRange rejects a negative start.
            val newText = text.replaceRange(idxApple, idxApple + 29, appleMarker)

            val idxGoogle = newText.indexOf("\${data_privacy_google_privacy}")
            // 30 is the Google placeholder's length (2 + 27 + 1). The index is searched in the
            // already replaced text, so it matches positions in the final string used for the
            // span.
            val newText2 = newText.replaceRange(idxGoogle, idxGoogle + 30, googleMarker)

            val spannableString = SpannableString(newText2)

            val appleClickableSpan = AppleDataPrivacySpan(context, appleMarker)
            val googleClickableSpan = GoogleDataPrivacySpan(context, googleMarker)

            spannableString.setSpan(appleClickableSpan, idxApple, idxApple + appleMarker.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(googleClickableSpan, idxGoogle, idxGoogle + googleMarker.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            setText(spannableString)
        }

        binding.ivScrollUp.setOnClickListener(ClickHandler(this, 18))

        val listener = ScrollUpButtonListener(binding.mainScrollView, this, 0)
        scrollListener = listener
        binding.mainScrollView.viewTreeObserver.addOnScrollChangedListener(listener)

        // Start fully transparent
        binding.ivScrollUp.alpha = 0f
    }

    override fun onDestroyView() {
        scrollListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
        scrollListener = null
        super.onDestroyView()
    }
}
