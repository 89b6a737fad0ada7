/*
 * Shows one help-center question's text in a single TextView. setQuestion stores the question and
 * marks bit 0x1, and d() copies question.getPoEditorValue() into the view. No observable field is
 * registered, so l() always returns false. Only setQuestion, construction or invalidateAll lead to
 * new text being written.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;
import com.bravania.wl.domain.HelpCenterQuestion;
import com.bravania.wl.viewmodel.helpCenter.HelpCenterViewModel;
import app.databinding.TextBindingAdapters;


public final class HelpCenterQuestionBinding4 extends HelpCenterQuestionBinding3 {

    public HelpCenterQuestionBinding4(final androidx.databinding.e_2 bindingComponent, final View root) {
        // No id map is passed, so only slots 0 (a LinearLayout) and 1 (the TextView) of the
        // two-slot array are used.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 2, null));
    }

    private HelpCenterQuestionBinding4(final androidx.databinding.e_2 bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 falls inside the 0x5 mask tested in d(), so the first pass writes the text even
            // before a question is set.
            this.dirtyFlags = 0x4L;
        }
        n();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean l(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setQuestion(final HelpCenterQuestion question) {
        this.mQuestion = question;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 18 matches the id that setVariable accepts for the question.
        b(18);
        n();
    }
    @Override
    public final void setViewModel(final HelpCenterViewModel viewModel) {
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        String poEditorValue = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final HelpCenterQuestion question = mQuestion;

        // A null question leaves poEditorValue null, and that null is still written to the
        // TextView below.
        if ((dirtyFlags & 0x5L) != 0 && question != null) {
            poEditorValue = question.getPoEditorValue();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapters.setTextValue(this.textView, poEditorValue);
        }
    }

    // bit 0: question, bit 2: initial bind
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 18 returns false and changes nothing.
        if (18 == variableId) {
            setQuestion((HelpCenterQuestion) variable);
        } else {
            return false;
        }
        return true;
    }
}
