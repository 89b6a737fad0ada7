/*
 * Turns each float frame of a ValueAnimator into a drawer slide offset, so an animator can move
 * the drawer toggle indicator.
 */
package app.ui.base

import android.animation.ValueAnimator
import com.bravania.wl.ui.MainActivity

class DrawerAnimationListener(private val activity: MainActivity) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must produce Float values, or this cast throws on the first frame.
        activity.drawerToggle.onDrawerSlide(
            activity.drawerLayout,
            valueAnimator.animatedValue as Float
        )
    }
}
