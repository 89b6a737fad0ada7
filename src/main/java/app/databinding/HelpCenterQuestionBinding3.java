/*
 * Abstract base for a help-centre question binding. It holds one TextView and a bindable
 * HelpCenterQuestion, and leaves setQuestion and setViewModel for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravania.wl.domain.HelpCenterQuestion;
import com.bravania.wl.viewmodel.helpCenter.HelpCenterViewModel;

public abstract class HelpCenterQuestionBinding3 extends ShrunkNamesBinding {
  public static final int DEFAULT_VALUE;
  @Bindable
  public HelpCenterQuestion mQuestion;
  @NonNull
  public final TextView textView;

  static {
    DEFAULT_VALUE = 0;
  }

  public HelpCenterQuestionBinding3(final Object _bindingComponent, final View _root,
      final TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
  public abstract void setQuestion(@Nullable final HelpCenterQuestion question);

  public abstract void setViewModel(@Nullable final HelpCenterViewModel viewModel);
}
