/*
 * Shows a help-centre answer in answerView as underlined text. setViewModel and setAnswer store
 * their values, set a dirty bit and request a rebind. executeBindings then builds a
 * SpannableString whose single UnderlineSpan covers the whole answer and passes it to
 * TextBindingAdapters.setTextValue. No observable fields are tracked, so onFieldChange never
 * reports a change.
 */
package app.databinding;

import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;
import com.bravania.wl.viewmodel.helpCenter.HelpCenterViewModel;

import android.text.style.UnderlineSpan;
import app.databinding.TextBindingAdapters;

public final class HelpCenterTextBinding extends HelpCenterQuestionBinding2 {

  public long mDirtyFlags = -1L;

  public HelpCenterTextBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // There is a single slot, slot 0, which holds the root TextView. No id table is needed because
    // there are no other views.
    this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 1, null));
  }
  private HelpCenterTextBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[0]
        );
    this.answerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x4 ("all") is inside mask 0x7, so the first pass runs.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void setViewModel(@Nullable final HelpCenterViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public final void setAnswer(@Nullable final String answer) {
    this.answer = answer;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SpannableString belongToVehicleValue = null;
    HelpCenterViewModel viewModel = this.viewModel;
    String answer = this.answer;

    // The view model is only checked for null and its contents are not read, so the answer string
    // alone decides the text. For example, the answer "Reset PIN" gives a span from 0 to 9,
    // underlining all nine characters. SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at
    // either end from being underlined.
    if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
                // highlight the whole answer text
                ze.i_2.f(answer, "value");
                belongToVehicleValue = new SpannableString(answer);
                belongToVehicleValue.setSpan(new UnderlineSpan(), 0, answer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    // When the view model is null, belongToVehicleValue stays null and null is passed to
    // setTextValue.
    if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapters.setTextValue(this.answerView, belongToVehicleValue);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): answer
        flag 2 (0x4L): all
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
