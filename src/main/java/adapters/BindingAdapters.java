package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.TextBindingAdapters;

/** The text adapters under the names some bindings call them by, handing on to {@link TextBindingAdapters}. */
public final class BindingAdapters {

    /** The typing listener the bindings' watchers implement. */
    public interface TextChangeListener extends TextBindingAdapters.TextChangedListener {
    }

    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextBindingAdapters.setText(view, text);
    }

    public static void setTextChangedListener(TextView view, TextViewBindingAdapter.OnTextChanged listener) {
        TextBindingAdapters.setTextWatcher(view, listener);
    }
}
