package onboarding

import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.bravania.bp.R
import com.bravania.wl.ui.onboarding.OnboardingActivity

/**
 * Page listener of the onboarding pager: the back arrow is shown on every page but the first,
 * where going back does nothing.
 */
internal class ChargeDetailAdapter(
    private val activity: OnboardingActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.findViewById<ImageView>(R.id.iv_back_arrow)?.visibility =
            if (position == OnboardingActivity.INITIAL_PAGE_INDEX) View.INVISIBLE else View.VISIBLE
    }
}
