/*
 * Declares the views of an e-mail editing form, together with a bindable
 * RegistrationEditMailViewModel. The views are a button, a container, the input field and its
 * TextInputLayout. A subclass implements setViewModel, and getViewModel returns whatever was last
 * stored in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.wl.viewmodel.registration.RegistrationEditMailViewModel;

public abstract class RegistrationEditMailBinding extends ShrunkNamesBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final AppCompatButton button;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final EditText emailInput;
  @NonNull
  public final TextInputLayout emailLayout;
  @Bindable
  public RegistrationEditMailViewModel mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Passes 1 to ShrunkNamesBinding and stores the four views as given. Each view has a distinct
   * type, so a misordered call does not compile.
   */
  public RegistrationEditMailBinding(final Object _bindingComponent, final View _root,
      final AppCompatButton button, final ConstraintLayout container, final EditText emailInput,
      final TextInputLayout emailLayout) {
    super(_bindingComponent, _root, 1);
    this.button = button;
    this.container = container;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
  }
  @Nullable
  public RegistrationEditMailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable final RegistrationEditMailViewModel viewModel);
}
