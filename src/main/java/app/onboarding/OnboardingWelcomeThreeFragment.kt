/*
 * Sets up the third onboarding page and its usage-data switch: tapping the surrounding row clicks
 * the switch, and the switch's checked changes go to UsageDataToggleListener. All views come
 * through findCachedView, which fills viewCache on first use; onDestroyView empties it so a new
 * view is searched afresh.
 */
package app.onboarding

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import app.ui.util.PrivacyPolicySpan
import app.ui.util.TermsSpan
import app.ui.util.logEvent
import com.bravania.bp.R
import com.bravania.wl.ui.onboarding.OnboardingActivity

/**
 * Third onboarding page. It fills the terms and privacy placeholders in the layout text with
 * links. The next button logs an event and turns to the next page.
 */
class OnboardingWelcomeThreeFragment : Fragment(R.layout.fragment_onboarding_welcome_three) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        (findCachedView(R.id.btn_onboarding_3_next) as Button).setOnClickListener {
            logEvent(appContext = requireContext(),
                category = getString(R.string.ga_event_category_onboarding),
                LABEL = getString(R.string.ga_event_label_onboarding_push_next))
            (requireActivity() as OnboardingActivity).nextPage()
        }

        (findCachedView(R.id.ll_onboarding_collect_data) as LinearLayout).setOnClickListener {
            (findCachedView(R.id.sw_onboarding_collect_data) as SwitchCompat).performClick()
        }
        (findCachedView(R.id.sw_onboarding_collect_data) as SwitchCompat).setOnCheckedChangeListener(UsageDataToggleListener(this))

        // Replaces the placeholders with clickable terms and privacy links
        val termsPrivacy = findCachedView(R.id.tv_onboarding_3_terms_privacy) as TextView
        val mContext = requireContext()
        // Needed for clickable spans in a TextView to receive taps.
        termsPrivacy.movementMethod = LinkMovementMethod.getInstance()


        val templateString = termsPrivacy.text
        val termsString = mContext.getString(R.string.common_terms_of_use)
        val privacyString = mContext.getString(R.string.privacy_policy)
        // The terms span reuses this index from the original text, which only holds if the terms
        // placeholder comes before the privacy one, since replacing text after it leaves earlier
        // positions unchanged. Each placeholder must be present, as indexOf gives -1 otherwise and
        // replaceRange rejects a negative start.
        val termsStartIndex = templateString.indexOf("\${common_terms_of_use}")
        val replacedTerms = templateString.replaceRange(termsStartIndex,
            termsStartIndex + "\${common_terms_of_use}".length,
            termsString)
        // Searched after the terms replacement, so it already reflects that length change.
        // Example: placeholder at 30 in replacedTerms and a 14-character privacyString give a span
        // from 30 to 44.
        val privacyStartIndex = replacedTerms.indexOf("\${common_privacy_policy}")
        val replacedText =
            replacedTerms.replaceRange(privacyStartIndex, privacyStartIndex + "\${common_privacy_policy}".length, privacyString)
        val spannable: Spannable = SpannableString(replacedText)
        val termsSpan = TermsSpan(mContext)
        val privacySpan = PrivacyPolicySpan(mContext)
        spannable.setSpan(termsSpan, termsStartIndex, termsStartIndex + termsString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(privacySpan, privacyStartIndex, privacyStartIndex + privacyString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        termsPrivacy.text = spannable
    }




    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }


    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Returns null before the view exists or if the id is absent; a found view stays cached until
     * onDestroyView.
     */
    fun findCachedView(resId: Int): View? =  viewCache[resId] ?:  (view?.findViewById<View>(resId)?.also { view -> viewCache[resId] = view })
    companion object{
        const val DEFAULT_INT = 0
    }
}
