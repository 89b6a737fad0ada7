/*
 * Renders a location's disclaimers as cards, one per entry in the LocationModel's list, which is
 * read fresh on each count and each bind. Each bind picks background, text and icon colours plus
 * an icon drawable from the disclaimer's level. It also attaches a click listener that expands or
 * collapses the instruction text. The view holder fetches the card's views from the binding once,
 * so binds do not look them up again.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LocationDisclaimerBinding;

import com.bravania.bp.R;
import com.bravania.wl.domain.Disclaimer;
import com.bravania.wl.domain.DisclaimerLevel;
import com.bravania.wl.domain.LocationModel;


import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import compat.CompatHelpers;

public final class DisclaimerAdapter extends RecyclerView.Adapter {

    /**
     * Context resolves colours and drawables. locationModel supplies the disclaimers and is also
     * set on every row's binding.
     */
    public final Context context;
    public final LocationModel locationModel;

    public DisclaimerAdapter(Context context, LocationModel locationModel) {
        this.context = context;
        this.locationModel = locationModel;
    }

    @Override
    public int getItemCount() {
        // The count is read live from the model. If the list shrinks without the adapter being
        // told, get(position) in bind throws IndexOutOfBoundsException.
        return this.locationModel.getDisclaimers().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LocationDisclaimerBinding inflate = LocationDisclaimerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new DisclaimerViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DisclaimerViewHolder holder = (DisclaimerViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Disclaimer disclaimer = this.locationModel.getDisclaimers().get(position);
        holder.titleView.setText(disclaimer.getTitle());
        holder.instructionView.setText(disclaimer.getInstruction());
        // All four lookups map the level the same way: INFO to the information resources, ERROR to
        // the error resources, and any other level to the warning resources. For example, an ERROR
        // disclaimer gets disclaimerErrorBackground, disclaimerErrorText, disclaimerErrorIcon and
        // icon_disclaimer_error. A null level throws.
        int b2 = CompatHelpers.getColor(this.context, disclaimer.getLevel().ordinal() != DisclaimerLevel.INFO.ordinal() ? disclaimer.getLevel().ordinal() != DisclaimerLevel.ERROR.ordinal() ? R.color.disclaimerWarningBackground : R.color.disclaimerErrorBackground : R.color.disclaimerInformationBackground);
        int b3 = CompatHelpers.getColor(this.context, disclaimer.getLevel().ordinal() != DisclaimerLevel.INFO.ordinal() ? disclaimer.getLevel().ordinal() != DisclaimerLevel.ERROR.ordinal() ? R.color.disclaimerWarningText : R.color.disclaimerErrorText : R.color.disclaimerInformationText);
        int b4 = CompatHelpers.getColor(this.context, disclaimer.getLevel().ordinal() != DisclaimerLevel.INFO.ordinal() ? disclaimer.getLevel().ordinal() != DisclaimerLevel.ERROR.ordinal() ? R.color.disclaimerWarningIcon : R.color.disclaimerErrorIcon : R.color.disclaimerInformationIcon);
        Drawable b5 = CompatHelpers.DrawableHelper.getDrawable(this.context, disclaimer.getLevel().ordinal() != DisclaimerLevel.INFO.ordinal() ? disclaimer.getLevel().ordinal() != DisclaimerLevel.ERROR.ordinal() ? R.drawable.icon_disclaimer_warning : R.drawable.icon_disclaimer_error : R.drawable.icon_disclaimer_information);
        holder.cardView.setCardBackgroundColor(b2);
        holder.iconView.setImageDrawable(b5);
        // The title and the instruction share the level's text colour, and the expand arrow is
        // tinted with the icon colour.
        holder.titleView.setTextColor(b3);
        holder.instructionView.setTextColor(b3);
        holder.expandCollapseView.setColorFilter(b4);
        // Kind 0 of ViewClickListener toggles the instruction's visibility and keeps the open
        // state in the card's view tag.
        holder.cardView.setOnClickListener(new ViewClickListener(holder, this, 0));
        // Every row receives the whole location model, not just its own disclaimer.
        LocationModel stationModel = this.locationModel;
        Intrinsics.checkNotNullParameter(stationModel, "station");
        LocationDisclaimerBinding locationDisclaimerBinding = holder.binding;
        locationDisclaimerBinding.setLocationModel(stationModel);
        locationDisclaimerBinding.executePendingBindings();
    }

    /**
     * Holds the binding and the five views that bind changes, fetched once when the row is
     * created.
     */
    public static final class DisclaimerViewHolder extends RecyclerView.ViewHolder {
        public LocationDisclaimerBinding binding;
        public final TextView instructionView;
        public final TextView titleView;
        public final ImageView iconView;
        public final ImageView expandCollapseView;
        public final CardView cardView;

        public DisclaimerViewHolder(LocationDisclaimerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");

            TextView tvDisclaimerInstruction = binding.instructionText;
            Intrinsics.checkNotNullExpressionValue(tvDisclaimerInstruction, "binding.tvDisclaimerInstruction");
            this.instructionView = tvDisclaimerInstruction;

            TextView tvDisclaimerTitle = binding.titleText;
            Intrinsics.checkNotNullExpressionValue(tvDisclaimerTitle, "binding.tvDisclaimerTitle");
            this.titleView = tvDisclaimerTitle;

            ImageView ivDisclaimerIcon = binding.expandIcon;
            Intrinsics.checkNotNullExpressionValue(ivDisclaimerIcon, "binding.ivDisclaimerIcon");
            this.iconView = ivDisclaimerIcon;

            ImageView ivDisclaimerExpandCollapse = binding.expandCollapseIcon;
            Intrinsics.checkNotNullExpressionValue(ivDisclaimerExpandCollapse, "binding.ivDisclaimerExpandCollapse");
            this.expandCollapseView = ivDisclaimerExpandCollapse;

            CardView cvDisclaimerContainer = binding.cardContainer;
            Intrinsics.checkNotNullExpressionValue(cvDisclaimerContainer, "binding.cvDisclaimerContainer");
            this.cardView = cvDisclaimerContainer;
        }
    }
}
