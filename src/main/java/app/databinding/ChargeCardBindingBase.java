/*
 * Holds the card screen's views as final public fields and leaves the binding logic to subclasses,
 * which receive the views through the constructor and must implement setViewModel. The static
 * inflate methods build the layout through ViewDataBinding.inflateInternal and hand back the
 * binding as this base type, so callers work with the fields and setViewModel without knowing the
 * concrete class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel;

/**
 * Base binding of the card-selection screen (layout fragment_charge_select_card): the selected card
 * with its number, expiry and expiring-soon note, or the prompt to select one, and the next button.
 */
public abstract class ChargeCardBindingBase extends ShrunkNamesBinding {
    @NonNull
    public final AppCompatButton btnChargeSelectCardSelectCard;
    @NonNull
    public final Button btnChargeSelectNext;
    @NonNull
    public final ConstraintLayout clChargeSelectCardNotSelectedWrapper;
    @NonNull
    public final ConstraintLayout clChargeSelectCardSelectedWrapper;
    @NonNull
    public final ConstraintLayout clChargeSelectCardRoot;
    @NonNull
    public final ImageView ivChargeSelectCardClose;
    @NonNull
    public final ImageView ivMyCardDefault;
    @NonNull
    public final TextView tvChargeCardSelectChangeCard;
    @NonNull
    public final TextView expiryDateText;
    @NonNull
    public final TextView cardNumberText;
    @NonNull
    public final TextView tvMyCardsExpiringSoon;
    /**
     * Null until some code assigns it, so anything reading it has to handle a missing model.
     */
    @Nullable
    public ActivityTelreFenViewModel viewModel;

    /**
     * bindingComponent goes to the superclass untouched; the views arrive already looked up, so
     * the constructor only stores references and makes no lookups or checks.
     */
    public ChargeCardBindingBase(Object bindingComponent, View root, AppCompatButton btnChargeSelectCardSelectCard,
            Button btnChargeSelectNext, ConstraintLayout clChargeSelectCardNotSelectedWrapper,
            ConstraintLayout clChargeSelectCardSelectedWrapper, ConstraintLayout clChargeSelectCardRoot,
            ImageView ivChargeSelectCardClose, ImageView ivMyCardDefault, TextView tvChargeCardSelectChangeCard,
            TextView expiryDateText, TextView cardNumberText, TextView tvMyCardsExpiringSoon) {
        // One observed slot: the view model's selected card.
        super(bindingComponent, root, 1);
        this.btnChargeSelectCardSelectCard = btnChargeSelectCardSelectCard;
        this.btnChargeSelectNext = btnChargeSelectNext;
        this.clChargeSelectCardNotSelectedWrapper = clChargeSelectCardNotSelectedWrapper;
        this.clChargeSelectCardSelectedWrapper = clChargeSelectCardSelectedWrapper;
        this.clChargeSelectCardRoot = clChargeSelectCardRoot;
        this.ivChargeSelectCardClose = ivChargeSelectCardClose;
        this.ivMyCardDefault = ivMyCardDefault;
        this.tvChargeCardSelectChangeCard = tvChargeCardSelectChangeCard;
        this.expiryDateText = expiryDateText;
        this.cardNumberText = cardNumberText;
        this.tvMyCardsExpiringSoon = tvMyCardsExpiringSoon;
    }

    /**
     * Abstract, so each concrete binding decides how a new model reaches the views; the annotation
     * lets callers pass null.
     */
    public abstract void setViewModel(@Nullable ActivityTelreFenViewModel viewModel);

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to its own hierarchy.
     */
    @NonNull
    public static ChargeCardBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The null last argument means no DataBindingComponent is used; when root is given and
     * attachToRoot is true, the inflated layout is added to root. The generic result is cast to
     * this type on return, so a layout bound to an unrelated class throws ClassCastException here.
     */
    @NonNull
    public static ChargeCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_charge_select_card, root, attachToRoot, null);
    }
}
