/*
 * Binds a help-center question to its layout. setViewModel and setQuestion store their value and
 * set dirty bit 1 or 2, and setVariable routes ids 38 and 25 to those setters. d later reads both
 * values once, passes the question's poEditorValue to the view model's highlightSearchMatch and
 * writes the result into questionBodyText. Bit 8 marks everything stale and is set on construction
 * and by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;
import com.bravania.wl.domain.HelpCenterQuestion;
import com.bravania.wl.viewmodel.helpCenter.HelpCenterViewModel;
import textbindingadapters.BindingAdapters;


public final class HelpCenterQuestionBindingImpl extends HelpCenterQuestionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        // Only the answer view is mapped here (slot 2); slot 0 is the root LinearLayout and slot 1
        // is questionBodyText, and the private constructor casts both.
        sViewsWithIds.put(R.ViewIds.tv_help_center_answer, 2);
    }
    public HelpCenterQuestionBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, sViewsWithIds));
    }
    private HelpCenterQuestionBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        questionBodyText.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 8;
        }
        n();
    }
    @Override
    public boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void onBackPressed() {
        // Intentionally empty.
    }
    @Override
    public void setViewModel(HelpCenterViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        b(38);
        n();
    }
    @Override
    public void setQuestion(HelpCenterQuestion Question) {
        this.question = Question;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        b(25);
        n();
    }

    @Override
    public void d() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, and the rest of the method uses the
        // copy. A setter called during this pass ORs its bit into the zeroed field, so the bit
        // survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HelpCenterViewModel viewModel = this.viewModel;
        HelpCenterQuestion question = this.question;
        java.lang.String poEditorValue = null;
        java.lang.CharSequence _highlightMatch = null;

        // 0xb is bits 1, 2 and 8 together. After setQuestion alone the copy is 2, and 2 & 0xb = 2,
        // so the text is recomputed; the first pass after construction has 8 and also recomputes.
        if ((dirtyFlags & 0xbL) != 0) {
            if(question != null) {
                // read question.poEditorValue
                poEditorValue = question.getPoEditorValue();
            }
            // highlightSearchMatch is still called when question is null and then receives null;
            // with no view model, _highlightMatch stays null and that null goes to setText.
            if(viewModel != null) {
                // read viewModel.highlightSearchMatch(poEditorValue)
                _highlightMatch = viewModel.highlightSearchMatch(poEditorValue);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setText(this.questionBodyText, _highlightMatch);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 38 and 25 are the same ids the setters pass to b. A value of the wrong type for
        // either id throws ClassCastException at the cast.
        if (38 == variableId) {
            setViewModel((HelpCenterViewModel) variable);
        } else if (25 == variableId) {
            setQuestion((HelpCenterQuestion) variable);
        } else {
            return false;
        }
        return true;
    }
}
