/*
 * Abstract binding for a help-center entry: it keeps the answer TextView passed to its
 * constructor, exposes public viewModel and answer fields, and leaves the abstract setViewModel
 * and setAnswer to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravania.wl.viewmodel.helpCenter.HelpCenterViewModel;

public abstract class HelpCenterQuestionBinding2 extends ShrunkNamesBinding {
    public static final int layoutId;

    public HelpCenterViewModel viewModel;
    public String answer;

    public final TextView answerView;
    public HelpCenterQuestionBinding2(Object dataBindingComponent, View root, TextView textView) {
        super(dataBindingComponent, root, 0);
        this.answerView = textView;
    }
    public abstract void setViewModel(HelpCenterViewModel viewModel);

    public abstract void setAnswer(String answer);

    static {
        layoutId = 0;
    }
}
