/*
 * Each function passes its receiver as the first argument, and its other arguments in order, to
 * the FragmentExtensionsKt function of the same name, and returns that function's result. These
 * wrappers add nothing of their own.
 */
package app.ui.util

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDirections
import com.bravania.wl.domain.LoginSource

// Extension forms of the FragmentExtensionsKt helpers, for Kotlin callers.

fun Fragment.navigateSafely(actionId: Int): Boolean = FragmentExtensionsKt.navigateSafely(this, actionId)

fun Fragment.navigateWithDirections(directions: NavDirections): Boolean = FragmentExtensionsKt.navigateWithDirections(this, directions)

fun Fragment.navigateUp(): Boolean = FragmentExtensionsKt.navigateUp(this)

/**
 * LocationClickCallback and FuelClickCallback call this with R.id.tabFragment and inclusive false
 * to get back to the map.
 */
fun Fragment.popBackStackTo(fragmentId: Int, inclusive: Boolean): Boolean = FragmentExtensionsKt.popBackStackTo(this, fragmentId, inclusive)

fun Fragment.addOnboardingFragment(pageFragment: Fragment, tag: String?) = FragmentExtensionsKt.addOnboardingFragment(this, pageFragment, tag)

fun Fragment.finishOnboarding() = FragmentExtensionsKt.finishOnboarding(this)

fun Fragment.removeLoginFragment(source: LoginSource): Boolean = FragmentExtensionsKt.removeLoginFragment(this, source)

fun Activity.showBackArrow() = FragmentExtensionsKt.showBackArrow(this)

/**
 * ViewModeTabListener uses this to put the nearby list into R.id.list_container under the tag
 * nearby_list.
 */
fun FragmentManager.replaceWithAnimation(id: Int, child: Fragment, tag: String?) = FragmentExtensionsKt.replaceWithAnimation(this, id, child, tag)

fun Activity.hideToolbar() = FragmentExtensionsKt.hideToolbar(this)
