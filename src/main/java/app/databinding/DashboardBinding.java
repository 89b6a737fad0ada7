/*
 * Declares the view references for a dashboard layout: two buttons, a root constraint layout, a
 * coordinator layout, two icons, eighteen linear layouts, two recycler views, a summary table,
 * eleven text views and two separators. It has no variables, setters or observers. A concrete
 * subclass supplies every view through the single constructor, which stores each one in a final
 * field. Because the fields are public and final, callers read the views directly after
 * construction and cannot reassign them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DashboardBinding extends ShrunkNamesBinding {

    public static final int DEFAULT_ID = 0;

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ConstraintLayout rootLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    /**
     * The linear layouts are numbered 1 to 18. The constructor takes them in numeric order, not in
     * the order the fields are declared here, so 10 to 18 follow 9 in the parameter list.
     */
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout10;
    public final LinearLayout linearLayout11;
    public final LinearLayout linearLayout12;
    public final LinearLayout linearLayout13;
    public final LinearLayout linearLayout14;
    public final LinearLayout linearLayout15;
    public final LinearLayout linearLayout16;
    public final LinearLayout linearLayout17;
    public final LinearLayout linearLayout18;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
    public final LinearLayout linearLayout7;
    public final LinearLayout linearLayout8;
    public final LinearLayout linearLayout9;
    /**
     * Two recycler views, named first and second to match their constructor positions; this class
     * sets no adapter on either.
     */
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final TableLayout summaryTable;
    /**
     * textView1 and textView5 are AppCompatTextView while the other numbered texts are plain
     * TextView, so a subclass must pass views of exactly those types in those positions.
     */
    public final AppCompatTextView textView1;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final AppCompatTextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final View separatorOne;
    public final View separatorTwo;

    /**
     * The parameter order is the contract a subclass must follow. It runs: the two buttons, the
     * root and coordinator layouts, the two icons, the eighteen linear layouts, the two recycler
     * views, the table, texts 1 to 11, then the two separators.
     */
    public DashboardBinding(Object dataBindingComponent, View root, AppCompatButton primaryButton, AppCompatButton secondaryButton, ConstraintLayout rootLayout, CoordinatorLayout coordinatorLayout, ImageView leftIcon, ImageView rightIcon, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout12, LinearLayout linearLayout13, LinearLayout linearLayout14, LinearLayout linearLayout15, LinearLayout linearLayout16, LinearLayout linearLayout17, LinearLayout linearLayout18, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, TableLayout summaryTable, AppCompatTextView title, TextView textView2, TextView textView3, TextView textView4, AppCompatTextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, View separatorOne, View separatorTwo) {
        // Passes 0 as the third argument, like the other layouts here that observe no fields.
        // PortalUserLoginBinding, whose subclass observes local field 0, passes 1.
        super(dataBindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.linearLayout14 = linearLayout14;
        this.linearLayout15 = linearLayout15;
        this.linearLayout16 = linearLayout16;
        this.linearLayout17 = linearLayout17;
        this.linearLayout18 = linearLayout18;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.summaryTable = summaryTable;
        // The title parameter is stored as textView1; there is no field named title.
        this.textView1 = title;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
    }
}
