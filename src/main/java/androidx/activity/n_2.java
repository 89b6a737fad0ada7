package androidx.activity;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view-binding lookup under its shrunk name: a = ViewBindings.findChildViewById. */
public final class n_2 {
    public static <T extends View> T a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
