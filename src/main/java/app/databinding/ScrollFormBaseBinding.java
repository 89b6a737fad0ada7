/*
 * Holds six final views of a scrolling form layout: a primary button, two icons, the scroll
 * container and two text lines. The constructor sets them once, and subclasses and callers read
 * them. It declares no model fields and no abstract setters, so it carries no data binding of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.bravania.wl.ui.components.NonFocusingScrollView;

public abstract class ScrollFormBaseBinding extends ShrunkNamesBinding {
    public static final int DEFAULT_ID;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final ImageView bottomIcon;

    @NonNull
    public final NonFocusingScrollView scrollView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Stores each view as given; the concrete subclass is responsible for casting them out of its
     * layout.
     */
    public ScrollFormBaseBinding(
            final Object bindingComponent,
            final View root,
                                    @NonNull AppCompatButton primaryButton,
                                    @NonNull ImageView topIcon,
                                    @NonNull ImageView bottomIcon,
                                    @NonNull NonFocusingScrollView scrollView,
                                    @NonNull TextView titleText,
                                    @NonNull TextView subtitleText) {
        // Passes 0 to the superclass, unlike the registration and charging-session bindings, which
        // pass 1.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
