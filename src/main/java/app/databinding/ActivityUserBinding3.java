/*
 * Abstract data binding base that holds fixed references to one screen's views: two images named
 * for the selected vehicle's picture and checkmark, two further images, a progress bar and ten
 * text views. It also carries two bindable variables, a UnitSystem and an ActivityUserViewModel.
 * The constructor only stores the view references handed to it. The abstract setters are where a
 * concrete subclass receives each variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravania.wl.domain.UnitSystem;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;

public abstract class ActivityUserBinding3 extends ShrunkNamesBinding {

    /**
     * Constant 0, assigned once in the static initializer below rather than at the declaration.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Plain public fields with no change tracking of their own; each stays null until something
     * assigns it, typically the concrete implementation of the matching abstract setter.
     */
    public UnitSystem unitSystem;
    public ActivityUserViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityUserBinding3(Object _bindingComponent, View _root, ImageView ivVehicleSelectedCarPicture, ImageView imageTwo, ImageView imageThree, ImageView ivVehicleSelectedVehicleChecked, ProgressBar loaderVehicleSelectedImage, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight, TextView textNine, TextView tvVehicleSelectedYourVehicle) {
        super(_bindingComponent, _root, 1);
        this.ivVehicleSelectedCarPicture = ivVehicleSelectedCarPicture;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.ivVehicleSelectedVehicleChecked = ivVehicleSelectedVehicleChecked;
        this.loaderVehicleSelectedImage = loaderVehicleSelectedImage;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.tvVehicleSelectedYourVehicle = tvVehicleSelectedYourVehicle;
    }

    public abstract void setUnitSystem(UnitSystem unitSystem);

    public abstract void setViewModel(ActivityUserViewModel viewModel);

    /**
     * View references are final and set exactly once in the constructor, so they cannot be swapped
     * after the binding is built.
     */
    public final ImageView ivVehicleSelectedCarPicture;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView ivVehicleSelectedVehicleChecked;
    public final ProgressBar loaderVehicleSelectedImage;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView textNine;
    public final TextView tvVehicleSelectedYourVehicle;
}
