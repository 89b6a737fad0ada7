/*
 * Declares the change-password views as final fields, filled once by the constructor, plus a
 * mutable viewModel that subclasses set through setViewModel. The constructor passes 0 as the
 * third argument to ShrunkNamesBinding and only assigns fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.wl.ui.components.NonFocusingScrollView;
import com.bravania.wl.ui.components.PasswordStrengthComponent;
import com.bravania.wl.viewmodel.accountmanagement.ChangePasswordViewModel;

public abstract class ChangePasswordBindingBase extends ShrunkNamesBinding {

  public static final int includesCount;

  public final AppCompatButton saveButton;

  public final PasswordStrengthComponent passwordStrengthView;

  public final EditText confirmPasswordInput;

  public final EditText passwordInput;

  public final EditText newPasswordInput;

  public final NonFocusingScrollView scrollView;

  public final TextInputLayout confirmPasswordLayout;

  public final TextInputLayout currentPasswordLayout;

  public final TextInputLayout passwordLayout;

  /**
   * This field is not final. The subclass's setViewModel writes it, and each binding pass reads
   * it.
   */
  public ChangePasswordViewModel viewModel;

  static {
    includesCount = 0;
  }

  /**
   * The parameter order differs from the field order. Swapping two arguments of the same type,
   * such as two of the EditTexts or two of the TextInputLayouts, would still compile but bind the
   * wrong view.
   */
  public ChangePasswordBindingBase(Object bindingComponent, View root,
      AppCompatButton saveButton, PasswordStrengthComponent passwordStrengthView,
      EditText confirmPasswordInput, EditText passwordInput, EditText newPasswordInput,
      NonFocusingScrollView scrollView, TextInputLayout confirmPasswordLayout,
      TextInputLayout currentPasswordLayout, TextInputLayout passwordLayout) {
    super(bindingComponent, root, 0);
    this.saveButton = saveButton;
    this.passwordStrengthView = passwordStrengthView;
    this.confirmPasswordInput = confirmPasswordInput;
    this.passwordInput = passwordInput;
    this.newPasswordInput = newPasswordInput;
    this.scrollView = scrollView;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.currentPasswordLayout = currentPasswordLayout;
    this.passwordLayout = passwordLayout;
  }

  public abstract void setViewModel(ChangePasswordViewModel viewModel);
}
