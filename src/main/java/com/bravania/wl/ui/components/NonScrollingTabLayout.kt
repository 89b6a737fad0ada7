package com.bravania.wl.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.tabs.TabLayout

class NonScrollingTabLayout(context: Context, attrs: AttributeSet) : TabLayout(context, attrs) {
    /**
     * These never intercept or consume touches, so drags do not scroll the strip. Child views
     * still receive their events.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
