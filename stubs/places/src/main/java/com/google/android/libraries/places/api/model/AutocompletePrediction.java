/*
 * Stand-in for the Google Places SDK (AutocompletePrediction): one place of the local list that
 * matched a query; primary text is its name, secondary text its address. A given style is set on
 * the part of the text that matched.
 */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    /** Matched span {start, end} in each text, or null where that text did not match. */
    private final int[] primaryMatch;
    private final int[] secondaryMatch;

    AutocompletePrediction(String placeId, String primaryText, int[] primaryMatch, String secondaryText, int[] secondaryMatch) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.primaryMatch = primaryMatch;
        this.secondaryText = secondaryText;
        this.secondaryMatch = secondaryMatch;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return styled(primaryText, primaryMatch, matchStyle);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return styled(secondaryText, secondaryMatch, matchStyle);
    }

    private static SpannableString styled(String text, int[] match, CharacterStyle matchStyle) {
        SpannableString spannable = new SpannableString(text);
        if (matchStyle != null && match != null && match[1] > match[0]) {
            spannable.setSpan(CharacterStyle.wrap(matchStyle), match[0], match[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
