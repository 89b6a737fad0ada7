/*
 * Shows the first onboarding page, whose next button logs an onboarding analytics event and then
 * asks the hosting OnboardingActivity to turn to the next page. The button is looked up once
 * through the fragment's view and kept in viewCache, which lives as long as the view does.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.util.logEvent
import com.bravania.wl.ui.onboarding.OnboardingActivity
import com.bravania.bp.R

class OnboardingWelcomeOneFragment : Fragment(R.layout.fragment_onboarding_welcome_one) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nextButton = viewCache[R.id.btn_onboarding_next_1]
            ?: this.view?.findViewById<View>(R.id.btn_onboarding_next_1)?.also { found ->
                viewCache[R.id.btn_onboarding_next_1] = found
            }
        (nextButton as Button).setOnClickListener {
            logEvent(appContext = requireContext(),category = getString(R.string.ga_event_category_onboarding),
                LABEL = getString(R.string.ga_event_label_onboarding_intro_next))
            (requireActivity() as OnboardingActivity).nextPage()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied so a recreated view never gets back views from the destroyed layout.
        viewCache.clear()
    }



    private val viewCache = mutableMapOf<Int, View>()
    companion object{
        const val DEFAULT_INT = 0
    }

}
