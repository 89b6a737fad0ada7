/*
 * Connects the change-password layout to a ChangePasswordViewModel in one direction only: text
 * typed into the three password inputs is copied into the view model, and nothing is written back
 * to the views. When a new view model or a full invalidation is pending, d() creates or reuses one
 * watcher per input, points it at the model and passes it to q1.c_2.b. A watcher is handed out
 * only after its vm has been set to a non-null model. With no view model, null is passed in place
 * of each watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.bp.R;
import com.bravania.wl.ui.components.NonFocusingScrollView;
import com.bravania.wl.ui.components.PasswordStrengthComponent;
import com.bravania.wl.viewmodel.accountmanagement.ChangePasswordViewModel;

import java.util.Objects;

public final class ChangePasswordBinding extends ChangePasswordBindingBase {

  /**
   * Slots 4 to 12 of the bindings array hold the views with these ids. Slots 0 to 3, which the
   * constructor also reads, have no entry here.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sv_fragment_change_password, 4);
    sViewsWithIds.put(R.id.tv_change_password_title, 5);
    sViewsWithIds.put(R.id.cl_change_password_body_wrapper, 6);
    sViewsWithIds.put(R.id.tv_change_password_benefit_text, 7);
    sViewsWithIds.put(R.id.til_change_password_current_password, 8);
    sViewsWithIds.put(R.id.til_change_password_password, 9);
    sViewsWithIds.put(R.id.til_change_password_confirm_password, 10);
    sViewsWithIds.put(R.id.component_change_password_password_strength, 11);
    sViewsWithIds.put(R.id.btn_change_password_save, 12);
  }

  /**
   * Bit 1 marks a new view model and bit 2 a full invalidation, and d() acts when either is set
   * (mask 3). The constructor replaces the -1 start value with 2.
   */
  public long mDirtyFlags = -1;

  /**
   * The three watchers are created lazily in d() and then reused, so a later pass only changes
   * their vm field.
   */
  public PasswordWatcher passwordWatcher;

  public NewPasswordWatcher newPasswordWatcher;

  public ConfirmPasswordWatcher confirmPasswordWatcher;

  public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 13, sViewsWithIds));
  }

  // bindings holds the layout's views, indexed as in sViewsWithIds
  private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the base constructor. Slot 12 is the save button and 11 the
    // strength view. Slots 3, 1 and 2 are the confirm, password and new-password inputs, and slot
    // 4 is the scroll view. Slots 10, 8 and 9 are the confirm, current and password layouts.
    super(bindingComponent, root, (AppCompatButton) bindings[12], (PasswordStrengthComponent) bindings[11],
        (EditText) bindings[3], (EditText) bindings[1], (EditText) bindings[2],
        (NonFocusingScrollView) bindings[4], (TextInputLayout) bindings[10],
        (TextInputLayout) bindings[8], (TextInputLayout) bindings[9]);
    this.confirmPasswordInput.setTag(null);
    this.passwordInput.setTag(null);
    this.newPasswordInput.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Starting with bit 2 makes the first d() hand the inputs their watchers before setViewModel
    // is ever called. If no view model is set yet, those watchers are null.
    synchronized (this) {
        mDirtyFlags = 2;
    }
    n();
  }

  /**
   * Reads and clears the pending bits in one locked step, so a bit set by another thread after the
   * swap is kept for the next pass.
   */
  @Override
  public final void d() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChangePasswordViewModel vm = viewModel;
    ConfirmPasswordWatcher vmConfirmPasswordAndroidXDatabindingViewDataBindingNullable = null;
    PasswordWatcher vmPasswordAndroidXDatabindingViewDataBindingNullable = null;
    NewPasswordWatcher vmNewPasswordAndroidXDatabindingViewDataBindingNullable = null;

    // Example: after setViewModel(vm), dirtyFlags is 1 and 1 & 3 = 1, so each watcher is fetched
    // or created and pointed at vm. With vm null, the three locals stay null.
    if ((dirtyFlags & 3L) != 0 && vm != null) {
      vmNewPasswordAndroidXDatabindingViewDataBindingNullable = this.newPasswordWatcher;
      if (vmNewPasswordAndroidXDatabindingViewDataBindingNullable == null) {
        vmNewPasswordAndroidXDatabindingViewDataBindingNullable = new NewPasswordWatcher();
        this.newPasswordWatcher = vmNewPasswordAndroidXDatabindingViewDataBindingNullable;
      }
      vmNewPasswordAndroidXDatabindingViewDataBindingNullable.vm = vm;
      vmConfirmPasswordAndroidXDatabindingViewDataBindingNullable = this.confirmPasswordWatcher;
      if (vmConfirmPasswordAndroidXDatabindingViewDataBindingNullable == null) {
        vmConfirmPasswordAndroidXDatabindingViewDataBindingNullable = new ConfirmPasswordWatcher();
        this.confirmPasswordWatcher = vmConfirmPasswordAndroidXDatabindingViewDataBindingNullable;
      }
      vmConfirmPasswordAndroidXDatabindingViewDataBindingNullable.vm = vm;
      vmPasswordAndroidXDatabindingViewDataBindingNullable = this.passwordWatcher;
      if (vmPasswordAndroidXDatabindingViewDataBindingNullable == null) {
        vmPasswordAndroidXDatabindingViewDataBindingNullable = new PasswordWatcher();
        this.passwordWatcher = vmPasswordAndroidXDatabindingViewDataBindingNullable;
      }
      vmPasswordAndroidXDatabindingViewDataBindingNullable.vm = vm;
    }
    // This block runs on bit 1 or bit 2 even without a view model and passes the locals as they
    // are. Each input gets its own watcher type.
    if ((dirtyFlags & 3L) != 0) {
      q1.c_2.b(this.confirmPasswordInput, vmConfirmPasswordAndroidXDatabindingViewDataBindingNullable);
      q1.c_2.b(this.passwordInput, vmPasswordAndroidXDatabindingViewDataBindingNullable);
      q1.c_2.b(this.newPasswordInput, vmNewPasswordAndroidXDatabindingViewDataBindingNullable);
    }
  }

  @Override
  public final boolean g() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * No observable field is tracked, so every change notification returns false.
   */
  @Override
  public final boolean l(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /**
   * Stores the model, sets bit 1 and calls b(4) and n(). The watchers only pick up the new model
   * in the next d().
   */
  @Override
  public final void setViewModel(ChangePasswordViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    b(4);
    n();
  }

  /**
   * Copies the text into password and calls updateSubmitEnabled. Unlike the other two watchers, it
   * never calls checkPasswordsMatch.
   */
  public static final class PasswordWatcher implements q1.c_2.c_3 {

    public ChangePasswordViewModel vm;

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int after) {
      ChangePasswordViewModel viewModel = this.vm;
      Objects.requireNonNull(viewModel);
      ze.i_2.f(s, "s");
      viewModel.getPassword().setValue(s.toString());
      // Called after password is updated.
      viewModel.updateSubmitEnabled();
    }
  }

  /**
   * After storing the text, it recomputes isPasswordValid from getPasswordPattern() before
   * checkPasswordsMatch and updateSubmitEnabled run.
   */
  public static final class NewPasswordWatcher implements q1.c_2.c_3 {

    public ChangePasswordViewModel vm;

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int after) {
      ChangePasswordViewModel viewModel = this.vm;
      Objects.requireNonNull(viewModel);
      ze.i_2.f(s, "s");
      viewModel.getNewPassword().setValue(s.toString());
      androidx.lifecycle.MutableLiveData<Boolean> newPasswordValid = viewModel.isPasswordValid();
      // Reads back the value just stored. String.valueOf turns a null value into the text "null"
      // rather than throwing.
      String text = String.valueOf(viewModel.getNewPassword().getValue());
      newPasswordValid.setValue(viewModel.getPasswordPattern().matches(text));
      viewModel.checkPasswordsMatch();
      viewModel.updateSubmitEnabled();
    }
  }

  /**
   * Stores the confirmation text, then runs the match check and the submit-state update, in that
   * order.
   */
  public static final class ConfirmPasswordWatcher implements q1.c_2.c_3 {

    public ChangePasswordViewModel vm;

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int after) {
      ChangePasswordViewModel viewModel = this.vm;
      Objects.requireNonNull(viewModel);
      ze.i_2.f(s, "s");
      viewModel.getConfirmPassword().setValue(s.toString());
      viewModel.checkPasswordsMatch();
      viewModel.updateSubmitEnabled();
    }
  }

    /**
     * Replaces the pending bits with 2 instead of OR-ing them in, which still triggers the full
     * d() pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No variable id is accepted, so the view model can only be set through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
