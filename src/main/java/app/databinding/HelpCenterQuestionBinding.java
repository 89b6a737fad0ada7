/*
 * Holds the two text views of a help-center question layout, plus two mutable slots, a view model
 * and a question, that concrete subclasses fill through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravania.wl.domain.HelpCenterQuestion;
import com.bravania.wl.viewmodel.helpCenter.HelpCenterViewModel;

public abstract class HelpCenterQuestionBinding extends ShrunkNamesBinding {

    public static final int DEFAULT_ID = 0;

    public final TextView questionTitleText;
    public final TextView questionBodyText;
    /**
     * Public and not final, unlike the views; setViewModel and setQuestion are declared to fill
     * these two fields.
     */
    public HelpCenterViewModel viewModel;
    public HelpCenterQuestion question;

    public HelpCenterQuestionBinding(Object obj, View view, TextView tvHelpCenterQuestionTitle, TextView tvHelpCenterQuestionBody) {
        super(obj, view, 0);
        this.questionTitleText = tvHelpCenterQuestionTitle;
        this.questionBodyText = tvHelpCenterQuestionBody;
    }

    public abstract void onBackPressed();

    public abstract void setQuestion(HelpCenterQuestion helper);

    public abstract void setViewModel(HelpCenterViewModel viewModel);
}
