/*
 * An animator listener that keeps every empty callback of AnimatorListenerAdapter.
 */
package app.ui.util;

import android.animation.AnimatorListenerAdapter;

public final class DefaultAnimatorListener extends AnimatorListenerAdapter {
    public DefaultAnimatorListener() {
    }
}
