/*
 * Keeps an icon, a scroll view and a title text view from one constraint-layout screen as final
 * fields, each set once by the constructor.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageScrollTextHolder {
    public final ImageView icon;
    public final ScrollView scrollView;
    public final TextView titleText;

    public ImageScrollTextHolder(ConstraintLayout rootView, ImageView icon,
            ScrollView scrollView, TextView titleText) {
        this.icon = icon;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }
}
