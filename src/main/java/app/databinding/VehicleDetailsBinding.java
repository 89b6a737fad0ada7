/*
 * Declares the views of a vehicle details screen: a button, three images, a progress bar and nine
 * text views. It also declares two bindable inputs, a VehicleDetailsViewModel and a UnitSystem.
 * The getters return the stored values and subclasses implement the two setters, so both inputs
 * stay null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravania.wl.domain.UnitSystem;
import com.bravania.wl.viewmodel.vehicle.VehicleDetailsViewModel;

public abstract class VehicleDetailsBinding extends ShrunkNamesBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final Button button;
  @NonNull
  public final ImageView ivVehicleDetailsCarPicture;
  @NonNull
  public final ImageView imageSecond;
  @NonNull
  public final ImageView imageThird;
  @NonNull
  public final ProgressBar loaderVehicleDetailsImage;
  @NonNull
  public final TextView textEighth;
  @NonNull
  public final TextView textFifth;
  @NonNull
  public final TextView textFirst;
  @NonNull
  public final TextView textFourth;
  @NonNull
  public final TextView textNinth;
  @NonNull
  public final TextView textSecond;
  @NonNull
  public final TextView textSeventh;
  @NonNull
  public final TextView textSixth;
  @NonNull
  public final TextView textThird;
  @Bindable
  public VehicleDetailsViewModel mViewModel;
  @Bindable
  public UnitSystem mUnitSystem;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Two parameters land in fields with other names: imageFirst is stored as
   * ivVehicleDetailsCarPicture and progressBar as loaderVehicleDetailsImage. The three ImageViews
   * and nine TextViews share types, so callers must keep this exact order.
   */
  public VehicleDetailsBinding(final Object _bindingComponent, final View _root,
      final Button button, final ImageView imageFirst, final ImageView imageSecond,
      final ImageView imageThird, final ProgressBar progressBar, final TextView textFirst,
      final TextView textSecond, final TextView textThird, final TextView textFourth,
      final TextView textFifth, final TextView textSixth, final TextView textSeventh,
      final TextView textEighth, final TextView textNinth) {
    super(_bindingComponent, _root, 1);
    this.button = button;
    this.ivVehicleDetailsCarPicture = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.loaderVehicleDetailsImage = progressBar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
  }
  @Nullable
  public VehicleDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public UnitSystem getUnitSystem() {
    return mUnitSystem;
  }

  public abstract void setViewModel(@Nullable final VehicleDetailsViewModel viewModel);

  public abstract void setUnitSystem(@Nullable final UnitSystem unitSystem);
}
