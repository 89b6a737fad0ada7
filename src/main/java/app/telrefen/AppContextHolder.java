/*
 * Immutable holder for one Context, fixed at construction.
 */
package app.telrefen;

import android.content.Context;

public final class AppContextHolder {
    public final Context $appContext;

    public AppContextHolder(Context context) {
        this.$appContext = context;
    }
}
