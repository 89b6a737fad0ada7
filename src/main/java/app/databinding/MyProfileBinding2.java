/*
 * Connects the profile layout to a MyProfileViewModel in one direction: text typed into two inputs
 * is copied into the view model's LiveData, and nothing is written back to the views. On a new
 * view model or a full invalidation, d() clears the pending bits under lock. It then creates or
 * reuses two watchers, points them at the model and passes them to q1.c_2.b for nameInput and
 * emailInput. With no view model, null is passed in place of each watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;
import com.bravania.wl.ui.components.NonFocusingScrollView;
import com.bravania.wl.viewmodel.accountmanagement.MyProfileViewModel;

import java.util.Objects;

public final class MyProfileBinding2 extends MyProfileBinding {

  /**
   * Slots 3 to 10 hold these ids. Slots 0 to 2 are read by the constructor without an entry here.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sv_fragment_registration_user, 3);
    sViewsWithIds.put(R.id.tv_my_profile_title, 4);
    sViewsWithIds.put(R.id.cl_my_profile_body_wrapper, 5);
    sViewsWithIds.put(R.id.tv_my_profile_benefit_text, 6);
    sViewsWithIds.put(R.id.til_my_profile_email, 7);
    sViewsWithIds.put(R.id.til_my_profile_first_name, 8);
    sViewsWithIds.put(R.id.til_my_profile_last_name, 9);
    sViewsWithIds.put(R.id.btn_my_profile_save, 10);
  }

  /**
   * Bit 1 marks a new view model and bit 2 a full invalidation, and mask 3 in d() covers both.
   */
  public long mDirtyFlags = -1;

  /**
   * Each watcher is created on first need and reused, so later passes only change its viewModel
   * field.
   */
  public LastNameWatcher lastNameWatcher;

  public FirstNameWatcher firstNameWatcher;

  public MyProfileBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 11, sViewsWithIds));
  }

  // bindings holds the layout's views, indexed as in sViewsWithIds
  private MyProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 10, the save-button id, is passed as the AppCompatButton. Slots 1 and 2 are the two
    // EditTexts, and slot 3 is the scroll view.
    super(bindingComponent, root, (AppCompatButton) bindings[10], (EditText) bindings[1],
        (EditText) bindings[2], (NonFocusingScrollView) bindings[3]);
    nameInput.setTag(null);
    emailInput.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
        mDirtyFlags = 2;
    }
    n();
  }

  @Override
  public final void d() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyProfileViewModel viewModel = this.viewModel;
    LastNameWatcher viewModelLastNameAfterTextChangedAndroidxDatabindingViewDataBindingNullable = null;
    FirstNameWatcher viewModelFirstNameAfterTextChangedAndroidxDatabindingViewDataBindingNullable = null;

    // Example: setViewModel(vm) leaves dirtyFlags at 1. Since 1 & 3 is non-zero and vm is
    // non-null, both watchers get vm. After setViewModel(null), both locals stay null.
    if ((dirtyFlags & 3L) != 0 && viewModel != null) {
      viewModelLastNameAfterTextChangedAndroidxDatabindingViewDataBindingNullable = this.lastNameWatcher;
      if (viewModelLastNameAfterTextChangedAndroidxDatabindingViewDataBindingNullable == null) {
        viewModelLastNameAfterTextChangedAndroidxDatabindingViewDataBindingNullable = new LastNameWatcher();
        this.lastNameWatcher = viewModelLastNameAfterTextChangedAndroidxDatabindingViewDataBindingNullable;
      }
      viewModelLastNameAfterTextChangedAndroidxDatabindingViewDataBindingNullable.viewModel = viewModel;
      viewModelFirstNameAfterTextChangedAndroidxDatabindingViewDataBindingNullable = this.firstNameWatcher;
      if (viewModelFirstNameAfterTextChangedAndroidxDatabindingViewDataBindingNullable == null) {
        viewModelFirstNameAfterTextChangedAndroidxDatabindingViewDataBindingNullable = new FirstNameWatcher();
        this.firstNameWatcher = viewModelFirstNameAfterTextChangedAndroidxDatabindingViewDataBindingNullable;
      }
      viewModelFirstNameAfterTextChangedAndroidxDatabindingViewDataBindingNullable.viewModel = viewModel;
    }
    // nameInput gets the FirstNameWatcher and emailInput gets the LastNameWatcher, so text typed
    // into emailInput is written to viewModel.lastName.
    if ((dirtyFlags & 3L) != 0) {
      q1.c_2.b(this.nameInput, viewModelFirstNameAfterTextChangedAndroidxDatabindingViewDataBindingNullable);
      q1.c_2.b(this.emailInput, viewModelLastNameAfterTextChangedAndroidxDatabindingViewDataBindingNullable);
    }
  }

  @Override
  public final boolean g() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean l(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Sets bit 1 and calls b(20) and n(). The watchers take the new model on the next d().
   */
  @Override
  public final void setViewModel(MyProfileViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    b(20);
    n();
  }

  /**
   * Writes the text to viewModel.firstName only, with no validation or submit-state call.
   */
  public static final class FirstNameWatcher implements q1.c_2.c_3 {

    public MyProfileViewModel viewModel;

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int after) {
      MyProfileViewModel viewModel = this.viewModel;
      Objects.requireNonNull(viewModel);
      ze.i_2.f(s, "s");
      viewModel.firstName.setValue(s.toString());
    }
  }

  /**
   * Writes the text to viewModel.lastName. This is the watcher attached to emailInput.
   */
  public static final class LastNameWatcher implements q1.c_2.c_3 {

    public MyProfileViewModel viewModel;

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int after) {
      MyProfileViewModel viewModel = this.viewModel;
      Objects.requireNonNull(viewModel);
      ze.i_2.f(s, "s");
      viewModel.lastName.setValue(s.toString());
    }
  }

    /**
     * Resets the pending bits to 2, so the next d() runs the watcher setup again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No variable id is accepted; the model is set through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
