/*
 * Declares twelve views as final fields and two variables: an ActivityUserViewModel and a
 * FuelStationViewModel named user. Their setters and refreshData are abstract and left to
 * subclasses, so this class holds no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;

import app.viewmodel.FuelStationViewModel;

public abstract class UserActivityBinding extends ViewDataBinding {

  public static final int includesCount;

  public final LinearLayout firstWrapper;

  public final ImageView avatarImage;

  public final LinearLayout secondWrapper;

  public final TextView nameText;

  public final ConstraintLayout root;

  public final RecyclerView itemList;

  public final ImageView editImage;

  public final TextView emailText;

  public final TextView roleText;

  public final TextView addressText;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView phoneText;

  public ActivityUserViewModel viewModel;

  public FuelStationViewModel user;

  static {
    includesCount = 0;
  }

  /**
   * The constructor parameters follow a different order than the fields. A subclass must pass
   * views in this order, because swapping two of the same type, such as the ImageViews,
   * LinearLayouts or TextViews, would compile but assign the wrong view.
   */
  public UserActivityBinding(Object bindingComponent, View rootView, ConstraintLayout root,
      TextView nameText, ImageView avatarImage, ImageView editImage, LinearLayout firstWrapper,
      LinearLayout secondWrapper, RecyclerView itemList, ShimmerFrameLayout shimmerLayout,
      TextView emailText, TextView phoneText, TextView addressText, TextView roleText) {
    // The 2 is ViewDataBinding's local field count, the number of observable fields a subclass may
    // track.
    super(bindingComponent, rootView, 2);
    // The root field is the ConstraintLayout argument, separate from the rootView passed to the
    // super constructor.
    this.root = root;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.editImage = editImage;
    this.firstWrapper = firstWrapper;
    this.secondWrapper = secondWrapper;
    this.itemList = itemList;
    this.shimmerLayout = shimmerLayout;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.roleText = roleText;
  }

  public abstract void setViewModel(ActivityUserViewModel viewModel);

  public abstract void setUser(FuelStationViewModel user);

  public abstract void refreshData();
}
