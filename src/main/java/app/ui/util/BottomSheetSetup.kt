package app.ui.util

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Prepares a list bottom sheet: the sheet scrolls its content itself and reports its state
 * changes to [callback] (removed again by the screen when its view goes away).
 */
fun initNestedScroll(activity: Activity, behavior: BottomSheetBehavior<*>, sheet: View, callback: BottomSheetBehavior.BottomSheetCallback) {
    ViewCompat.setNestedScrollingEnabled(sheet, true)
    behavior.addBottomSheetCallback(callback)
}
