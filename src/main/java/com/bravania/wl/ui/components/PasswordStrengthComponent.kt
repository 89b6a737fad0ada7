/*
 * Shows a password checklist and a strength meter for the password passed in.
 * checkPasswordStrength reveals the panel and marks three rules green or grey: at least 8
 * characters, a match of the number regex from resources, and matches of both the
 * special-character and allowed-character patterns. It then grades the password from 0 to 3 and
 * colors the meter red, orange or green. It returns true only when all three checklist rules pass,
 * whatever the meter level. Views are found through findCachedView, which keeps each view after
 * its first successful lookup.
 */
package com.bravania.wl.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.util.ALLOWED_CHARS_PATTERN
import app.ui.util.MIXED_CASE_PATTERN
import app.ui.util.REPEATED_CHARS_PATTERN
import app.ui.util.SPECIAL_CHAR_PATTERN
import app.ui.util.isValidPassword
import com.bravania.bp.R
import java.util.regex.Pattern

class PasswordStrengthComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val viewCache = mutableMapOf<Int, View>()

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.password_strength_component, this)
    }

    fun checkPasswordStrength(password: String): Boolean {
        (findCachedView(R.id.ll_password_strenght) as LinearLayout).visibility = View.VISIBLE
        // Receives one entry per passed rule, and only its size is used, as the return value.
        val messagesList: MutableList<Boolean> = ArrayList()

        // Example: "abc" is under 8 characters, so this row turns grey and its icon is also set to
        // image level 0. "abcdefgh" passes, turns green and adds an entry.
        if (password.length < 8) {
            (findCachedView(R.id.tv_include_8_characters) as TextView).setTextColor(greyColor)

            (findCachedView(R.id.iv_include_8_characters_icon) as ImageView)
                .setImageLevel(0)
            (findCachedView(R.id.iv_include_8_characters_icon) as ImageView)
                .background = resources.getDrawable(R.drawable.ic_icon_check_empty)
        } else {
            (findCachedView(R.id.tv_include_8_characters) as TextView).setTextColor(greenColor)

            (findCachedView(R.id.iv_include_8_characters_icon) as ImageView)
                .background = resources.getDrawable(R.drawable.ic_icon_check)

            messagesList.add(true)
        }

        // The digit rule is read from a string resource and compiled on every call. find() passes
        // if any part of the password matches.
        val patternString = context.getString(R.string.password_number_regex)
        val pattern: Pattern = Pattern.compile(patternString)
        val matcher = pattern.matcher(password)

        if (!matcher.find()) {
            (findCachedView(R.id.tv_include_number) as TextView).setTextColor(greyColor)

            (findCachedView(R.id.iv_include_numbers_icon) as ImageView)
                .background = resources.getDrawable(R.drawable.ic_icon_check_empty)
        } else {
            (findCachedView(R.id.tv_include_number) as TextView).setTextColor(greenColor)

            (findCachedView(R.id.iv_include_numbers_icon) as ImageView)
                .background = resources.getDrawable(R.drawable.ic_icon_check)

            messagesList.add(true)
        }

        val specialCharacterCheck = SPECIAL_CHAR_PATTERN.containsMatchIn(password)
        val allowedCharsCheck = ALLOWED_CHARS_PATTERN.containsMatchIn(password)
        // Both patterns must find a match somewhere in the password for the special-character row
        // to pass.
        if (!specialCharacterCheck || !allowedCharsCheck) {
            (findCachedView(R.id.tv_include_special_character) as TextView).setTextColor(greyColor)

            (findCachedView(R.id.iv_include_special_characters_icon) as ImageView)
                .background = resources.getDrawable(R.drawable.ic_icon_check_empty)
        } else {
            (findCachedView(R.id.tv_include_special_character) as TextView).setTextColor(greenColor)

            (findCachedView(R.id.iv_include_special_characters_icon) as ImageView)
                .background = resources.getDrawable(R.drawable.ic_icon_check)

            messagesList.add(true)
        }

        // Password strength check
        val strongPwdcheck = if (password.isNotEmpty() &&
            password.isNotEmpty() &&
            Pattern.compile("[0-9]").matcher(password).find() &&
            password.length >= 15 &&
            !REPEATED_CHARS_PATTERN.matches(password) &&
            SPECIAL_CHAR_PATTERN.matches(password) &&
            MIXED_CASE_PATTERN.matches(password)
        ) 3 else 0

        // Levels are tried from strongest down. Level 3 requires strongPwdcheck: a length of at
        // least 15, a digit, REPEATED_CHARS_PATTERN not matching the whole password, and
        // SPECIAL_CHAR_PATTERN and MIXED_CASE_PATTERN each matching the whole password. Level 2
        // needs a length of at least 10, a digit, and a special character found anywhere.
        // Otherwise isValidPassword picks 1 or 0.
        val passwordStrength = when {
            strongPwdcheck != 0 -> strongPwdcheck
            // Example: "abc1" has fewer than 10 characters, so it skips level 2 and falls through
            // to isValidPassword.
            password.isNotEmpty() &&
                password.isNotEmpty() &&
                Pattern.compile("[0-9]").matcher(password).find() &&
                password.length >= 10 &&
                SPECIAL_CHAR_PATTERN.containsMatchIn(password) -> 2
            password.isNotEmpty() -> {
                if (isValidPassword(password)) 1 else 0
            }
            else -> 0
        }

        when (passwordStrength) {
            // Levels 0 and 1 look the same: both show the weak label in red.
            0, 1 -> {
                (findCachedView(R.id.iv_password_strength) as ImageView)
                    .apply {
                        backgroundTintList = ColorStateList.valueOf(redColor)
                    }
                (findCachedView(R.id.tv_password_strength) as TextView).apply {
                    setTextColor(redColor)
                    text = context.getString(R.string.password_strength_weak)
                }
            }
            2 -> {
                (findCachedView(R.id.iv_password_strength) as ImageView)
                    .apply {
                        backgroundTintList = ColorStateList.valueOf(orangeColor)
                    }
                (findCachedView(R.id.tv_password_strength) as TextView).apply {
                    setTextColor(orangeColor)
                    text = context.getString(R.string.password_strength_medium)
                }
            }
            3 -> {
                (findCachedView(R.id.iv_password_strength) as ImageView)
                    .apply {
                        backgroundTintList = ColorStateList.valueOf(greenColor)
                    }
                (findCachedView(R.id.tv_password_strength) as TextView).apply {
                    setTextColor(greenColor)
                    text = context.getString(R.string.password_strength_strong)
                }
            }
        }

        return messagesList.size == 3
    }

    /**
     * These colors are getters, so each use resolves the color from the context again.
     */
    private val redColor get() = ContextCompat.getColor(context, R.color.colorWarningText)
    private val orangeColor get() = ContextCompat.getColor(context, R.color.varianceColor3)
    private val greenColor get() = ContextCompat.getColor(context, R.color.colorAvailable)
    private val greyColor get() = ContextCompat.getColor(context, R.color.colorDarkGrey)

    /**
     * A lookup that finds nothing is not cached and is tried again on the next call.
     */
    fun findCachedView(resId: Int): View? {
        var view: View? = viewCache[resId]
        if (view == null) {
            val foundView = findViewById<View>(resId)
            if (foundView != null) {
                viewCache[resId] = foundView
                view = foundView
            }
        }
        return view
    }
}
