/*
 * Holds the card, the view model and two text views for a card row binding, and declares setCard
 * and setViewModel for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravania.wl.database.Card;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;

public abstract class MyCardLayoutBindingBase extends ShrunkNamesBinding
{
    public static final int NONE;
    public ActivityUserViewModel viewModel;
    public Card card;
    public final TextView numberText;
    public final TextView nameText;
    
    static {
        NONE = 0;
    }
    
    /**
     * Stored by position: the first TextView becomes numberText and the second becomes nameText.
     */
    public MyCardLayoutBindingBase(final Object o, final View view, final TextView numberText, final TextView nameText) {
        super(o, view, 0);
        this.numberText = numberText;
        this.nameText = nameText;
    }
    
    public abstract void setCard(final Card p0);
    
    public abstract void setViewModel(final ActivityUserViewModel p0);
}
