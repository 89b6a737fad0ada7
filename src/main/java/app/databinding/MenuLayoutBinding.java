/*
 * Abstract base for the menu binding that keeps nine views (three constraint layouts, a scroll
 * view and five text views) in final fields, which MenuBindingImpl reads when it applies
 * visibilities and text.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MenuLayoutBinding extends ShrunkNamesBinding {

    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ScrollView scrollContainer;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView statusView;

    public MenuLayoutBinding(Object bindingComponent, View rootView, ConstraintLayout headerLayout,
                             ConstraintLayout contentLayout, ConstraintLayout footerLayout,
                             ScrollView scrollContainer, TextView titleView, TextView subtitleView,
                             TextView labelView, TextView valueView, TextView statusView) {
        // Passes 1 as the third superclass argument; MenuBindingImpl handles exactly one local
        // field id, 0, in onFieldChange. The fields are assigned only after super returns, so they
        // are still null while the superclass constructor runs.
        super(bindingComponent, rootView, 1);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.scrollContainer = scrollContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.statusView = statusView;
    }
}
