/*
 * Scroll view that never hands focus to its children. Focus search finds no focusable views, and a
 * focus request into descendants reports success without focusing anything.
 */
package com.bravania.wl.ui.components

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import java.util.ArrayList

class NonFocusingScrollView(context: Context?, attrs: AttributeSet?) : ScrollView(context, attrs) {
    override fun getFocusables(direction: Int): ArrayList<View> = arrayListOf()

    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean = true
}
