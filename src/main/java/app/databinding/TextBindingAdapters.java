package app.databinding;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text adapters the bindings call: they hand the text and the typing callbacks to the data
 * binding library's TextViewBindingAdapter.
 */
public final class TextBindingAdapters {

    /** Called as the user types: the new text, where it changed and how many characters changed. */
    public interface TextChangedListener extends TextViewBindingAdapter.OnTextChanged {
    }

    private TextBindingAdapters() {
    }

    /** Shows the text unless the view already shows the same characters (keeps the cursor put). */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** Replaces the view's typing listener of an earlier pass by this one (null removes it). */
    public static void setTextWatcher(TextView view, TextViewBindingAdapter.OnTextChanged listener) {
        TextViewBindingAdapter.setTextWatcher(view, null, listener, null, null);
    }

    /** The same as setText; some bindings call it by this name. */
    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    /** The same as setTextWatcher; some bindings call it by this name. */
    public static void setTextChangedListener(TextView view, TextViewBindingAdapter.OnTextChanged listener) {
        setTextWatcher(view, listener);
    }
}
