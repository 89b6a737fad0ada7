/*
 * Exposes the app's UI helpers from app.ui.util and FragmentExtensionsKt as top-level functions;
 * each one only calls its counterpart with the same arguments and returns its result. The JvmName
 * annotation makes Java see them as static methods of UiHelpers. Several helpers come in two
 * forms, a plain function and an extension on the same type, so callers can use either style.
 */
@file:JvmName("UiHelpers")

package util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import app.dialog.CustomConfirmationDialog
import app.ui.util.FragmentExtensionsKt
import com.bravania.wl.domain.FirebaseAnalyticsEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import java.util.Date
import app.ui.util.observeOnce as realObserveOnce
import app.ui.util.parseUtcDate as realParseUtcDate
import app.ui.util.setUnderline as realSetUnderline
import app.ui.util.textChangedFlow as realTextChangedFlow
import app.ui.util.toIsoUtcString as realToIsoUtcString

/* The app's UI helpers (app.ui.util) under the package the first commit's Kotlin callers import them from; each hands on to the real one. */

fun addDigitsOnlyFilter(text: EditText) = app.ui.util.addDigitsOnlyFilter(text)
@JvmName("addDigitsOnlyFilterTo") fun EditText.addDigitsOnlyFilter() = app.ui.util.addDigitsOnlyFilter(this)
fun bindToggleOnLayoutClick(view1: ConstraintLayout, view2: CheckBox) = app.ui.util.bindToggleOnLayoutClick(view1, view2)
/**
 * The toolbar, back-arrow, navigation and back-stack helpers below, and onboardingDone, come from
 * FragmentExtensionsKt, not app.ui.util.
 */
fun configureToolbarFor(fragment: Fragment) = FragmentExtensionsKt.configureToolbarFor(fragment)
fun createWifiAlertDialog(): CustomConfirmationDialog = app.ui.util.createWifiAlertDialog()
fun formatHoursMinutes(seconds: Long, context: Context): String = app.ui.util.formatHoursMinutes(seconds, context)
fun getStringResourceId(resourceName: String, context: Context): Int = app.ui.util.getStringResourceId(resourceName, context)
fun getVisibleFrameTop(window: Window): Int = app.ui.util.getVisibleFrameTop(window)
@JvmName("getVisibleFrameTopOf") fun Window.getVisibleFrameTop(): Int = app.ui.util.getVisibleFrameTop(this)
fun hasLocationPermission(context: Context): Boolean = app.ui.util.hasLocationPermission(context)
@JvmName("hasLocationPermissionIn") fun Context.hasLocationPermission(): Boolean = app.ui.util.hasLocationPermission(this)
fun hideBackArrow(activity: Activity) = FragmentExtensionsKt.hideBackArrow(activity)
@JvmName("hideBackArrowIn") fun Activity.hideBackArrow() = FragmentExtensionsKt.hideBackArrow(this)
fun hideBackArrowFor(fragment: Fragment) = FragmentExtensionsKt.hideBackArrowFor(fragment)
fun hideToolbar(activity: Activity) = FragmentExtensionsKt.hideToolbar(activity)
@JvmName("hideToolbarIn") fun Activity.hideToolbar() = FragmentExtensionsKt.hideToolbar(this)
fun hideToolbarFor(fragment: Fragment) = FragmentExtensionsKt.hideToolbarFor(fragment)
fun initNestedScroll(activity: Activity, behavior: BottomSheetBehavior<*>, sheet: View, callback: BottomSheetBehavior.BottomSheetCallback) =
    app.ui.util.initNestedScroll(activity, behavior, sheet, callback)
/**
 * The context may be null here and is handed on as it is; what happens with null is decided by the
 * app.ui.util helper.
 */
fun logAnalyticsEvent(event: FirebaseAnalyticsEvent, context: Context?) = app.ui.util.logAnalyticsEvent(event, context)
fun logCrashlyticsMessage(crashlyticsFeature: String?, message: String?) = app.ui.util.logCrashlyticsMessage(crashlyticsFeature, message)
fun logScreenView(context: Context?, screenName: String?, screenClass: String?) = app.ui.util.logScreenView(context, screenName, screenClass)
@JvmName("logScreenViewIn") fun Context?.logScreenView(screenName: String?, screenClass: String?) = app.ui.util.logScreenView(this, screenName, screenClass)
/**
 * Returns the Boolean that FragmentExtensionsKt gives back for the navigation attempt.
 */
fun Fragment.navigateUp(): Boolean = FragmentExtensionsKt.navigateUp(this)
fun Fragment.navigateWithDirections(directions: NavDirections): Boolean = FragmentExtensionsKt.navigateWithDirections(this, directions)
/**
 * Passes lifecycleOwner and observer straight on; the aliased import makes the call name the
 * app.ui.util function rather than this wrapper.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<in T>) = realObserveOnce(lifecycleOwner, observer)
/**
 * A getter, not a stored field: every read returns the object held in FragmentExtensionsKt, so
 * values set through it are the ones all observers of that object see.
 */
val onboardingDone: MutableLiveData<Boolean> get() = FragmentExtensionsKt.onboardingDone
fun String.parseUtcDate(): Date = realParseUtcDate()
fun popAllBackStack(fragmentManager: FragmentManager) = FragmentExtensionsKt.popAllBackStack(fragmentManager)
fun prependBullet(textView: TextView) = app.ui.util.prependBullet(textView)
@JvmName("prependBulletTo") fun TextView.prependBullet() = app.ui.util.prependBullet(this)
fun removeAccents(word: String): String = app.ui.util.removeAccents(word)
@JvmName("removeAccentsFrom") fun String.removeAccents(): String = app.ui.util.removeAccents(this)
fun showBackArrow(activity: Activity) = FragmentExtensionsKt.showBackArrow(activity)
@JvmName("showBackArrowIn") fun Activity.showBackArrow() = FragmentExtensionsKt.showBackArrow(this)
fun showToast(context: Context?, text: String?, duration: Int) = app.ui.util.showToast(context, text, duration)
/**
 * Declared on a nullable Context, so it can be called on null and passes null through.
 */
@JvmName("showToastIn") fun Context?.showToast(text: String?, duration: Int) = app.ui.util.showToast(this, text, duration)
fun showToolbar(activity: Activity) = FragmentExtensionsKt.showToolbar(activity)
@JvmName("showToolbarIn") fun Activity.showToolbar() = FragmentExtensionsKt.showToolbar(this)
fun TextView.setUnderline() = realSetUnderline()
/**
 * Carries the ExperimentalCoroutinesApi marker of the flow it wraps, so callers meet the same
 * opt-in.
 */
@ExperimentalCoroutinesApi fun EditText.textChangedFlow(): Flow<String> = realTextChangedFlow()
fun Date.toIsoUtcString(): String = realToIsoUtcString()
fun toggleKeyboard(context: Context) = app.ui.util.toggleKeyboard(context)
/**
 * Extension form of toggleKeyboard above, under its own JVM name.
 */
@JvmName("toggleKeyboardIn") fun Context.toggleKeyboard() = app.ui.util.toggleKeyboard(this)
