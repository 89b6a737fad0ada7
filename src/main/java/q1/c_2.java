package q1;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.TextBindingAdapters;

/** The text adapters under their shrunk names: a = setText, b = setTextWatcher, c_3 = the typing listener. */
public final class c_2 {

    /** The typing listener the bindings' watchers implement. */
    public interface c_3 extends TextBindingAdapters.TextChangedListener {
    }

    private c_2() {
    }

    public static void a(TextView view, CharSequence text) {
        TextBindingAdapters.setText(view, text);
    }

    public static void b(TextView view, TextViewBindingAdapter.OnTextChanged listener) {
        TextBindingAdapters.setTextWatcher(view, listener);
    }
}
