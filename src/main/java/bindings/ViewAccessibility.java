package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the loading overlay (layout overlay_loading), which the forms include: a dimmed
 * ConstraintLayout over the form with a progress spinner.
 */
public final class ViewAccessibility implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewAccessibility(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Binds the overlay's root view, as included in a form or inflated on its own. */
  @NonNull
  public static ViewAccessibility bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewAccessibility((ConstraintLayout) rootView);
  }
}
