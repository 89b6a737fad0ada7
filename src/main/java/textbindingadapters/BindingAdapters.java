package textbindingadapters;

import android.widget.TextView;

import app.databinding.TextBindingAdapters;

/** The bindings' text adapter under the name the decompiled callers import: setText hands on to {@link TextBindingAdapters}. */
public final class BindingAdapters {
    public static void setText(TextView view, CharSequence text) {
        TextBindingAdapters.setText(view, text);
    }
}
