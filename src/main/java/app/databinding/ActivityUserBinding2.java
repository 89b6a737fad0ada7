/*
 * Declares the view references and view-model slot for a data-bound user screen. The binding logic
 * itself lives in a subclass such as FavouritesListBinding. The constructor passes the binding
 * component and root view to ShrunkNamesBinding and then stores each child view in a final field,
 * so the fields are fixed for the life of the binding. Subclasses implement setViewModel and
 * refreshBindings. FavouritesListBinding's setViewModel stores mViewModel, marks it dirty and
 * requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;

public abstract class ActivityUserBinding2 extends ShrunkNamesBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final Button button;
  @NonNull
  public final ConstraintLayout containerBottom;
  @NonNull
  public final ConstraintLayout clFavouritesListEmptyWrapper;
  @NonNull
  public final ConstraintLayout containerMiddle;
  @NonNull
  public final ConstraintLayout containerTop;
  @NonNull
  public final ImageView imageCenter;
  @NonNull
  public final ImageView imageLeft;
  @NonNull
  public final ImageView imageRight;
  @NonNull
  public final LinearLayout linearContainer;
  @NonNull
  public final RecyclerView recyclerPrimary;
  @NonNull
  public final RecyclerView recyclerSecondary;
  @NonNull
  public final TextView textPrimary;
  @NonNull
  public final TextView textQuaternary;
  @NonNull
  public final TextView textSecondary;
  @NonNull
  public final TextView textTertiary;
  @Bindable
  public ActivityUserViewModel mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The subclass casts each argument out of its bindings array before passing it in. Several
   * arguments share a type: four ConstraintLayouts, three ImageViews and four TextViews. A swapped
   * pair would still compile, so the order must match this parameter list exactly.
   */
  public ActivityUserBinding2(final Object _bindingComponent,
      final View _root, final Button button,
      final ConstraintLayout containerBottom, final ConstraintLayout clFavouritesListEmptyWrapper,
      final ConstraintLayout containerMiddle, final ConstraintLayout containerTop,
      final ImageView imageCenter, final ImageView imageLeft, final ImageView imageRight,
      final LinearLayout linearContainer, final RecyclerView recyclerPrimary,
      final RecyclerView recyclerSecondary, final TextView textPrimary,
      final TextView textQuaternary, final TextView textSecondary, final TextView textTertiary) {
    // The third argument is 2, and FavouritesListBinding's onFieldChange handles exactly two local
    // field ids, 0 and 1.
    super(_bindingComponent, _root, 2);
    this.button = button;
    this.containerBottom = containerBottom;
    this.clFavouritesListEmptyWrapper = clFavouritesListEmptyWrapper;
    this.containerMiddle = containerMiddle;
    this.containerTop = containerTop;
    this.imageCenter = imageCenter;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.linearContainer = linearContainer;
    this.recyclerPrimary = recyclerPrimary;
    this.recyclerSecondary = recyclerSecondary;
    this.textPrimary = textPrimary;
    this.textQuaternary = textQuaternary;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
  }
  public abstract void setViewModel(@Nullable final ActivityUserViewModel viewModel);

  public abstract void refreshBindings();
}
