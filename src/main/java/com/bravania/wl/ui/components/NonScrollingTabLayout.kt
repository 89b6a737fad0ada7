/*
 * Subclass of e_2 that neither intercepts nor consumes touch events, so touches reach its children
 * and, if unhandled there, go back up to its parent.
 */
package com.bravania.wl.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import w7.e_2

class NonScrollingTabLayout(context: Context, attrs: AttributeSet) : e_2(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
