/*
 * Shows place autocomplete predictions as rows with a primary and a secondary line, and reports
 * the tapped prediction to a function supplied by the caller. ListAdapter diffs submitted lists
 * with the shared PlaceDiffCallback. onCreateViewHolder inflates list_item_search through the
 * stored context, and PlaceViewHolder caches its two text views. onBindViewHolder fills them and
 * installs an ItemClickListener of type 0 that calls back through clickListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bravania.bp.R;
import com.bravania.wl.database.DomainAutocompletePrediction;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.Intrinsics;

public final class PlaceAutocompleteAdapter extends ListAdapter {
    /**
     * Stateless and shared by every instance; it is passed to ListAdapter by the constructor.
     */
    public static final PlaceDiffCallback DIFF_CALLBACK = new PlaceDiffCallback((DefaultConstructorMarker) null);
    /**
     * Used for inflation instead of the parent's context, so rows take their theme from this
     * context.
     */
    public final Context context;
    public final PredictionClickHandler clickListener;

    public static final class PlaceDiffCallback extends DiffUtil.ItemCallback {
        public PlaceDiffCallback(DefaultConstructorMarker defaultConstructorMarker) {
        }


        /**
         * Identity comparison: a prediction object recreated for a new query counts as a different
         * item even with the same place id. DiffUtil then removes and inserts its row rather than
         * updating it.
         */
        @Override
        public final boolean areItemsTheSame(Object oldObject, Object newObject) {
            DomainAutocompletePrediction domainAutocompletePrediction = (DomainAutocompletePrediction) oldObject;
            DomainAutocompletePrediction domainAutocompletePrediction2 = (DomainAutocompletePrediction) newObject;
            Intrinsics.checkNotNullParameter(domainAutocompletePrediction, "oldItem");
            Intrinsics.checkNotNullParameter(domainAutocompletePrediction2, "newItem");
            return domainAutocompletePrediction == domainAutocompletePrediction2;
        }


        /**
         * Reached only for pairs that areItemsTheSame accepted. Equal place ids leave the row as
         * it is.
         */
        @Override
        public final boolean areContentsTheSame(Object oldObject, Object newObject) {
            DomainAutocompletePrediction domainAutocompletePrediction = (DomainAutocompletePrediction) oldObject;
            DomainAutocompletePrediction domainAutocompletePrediction2 = (DomainAutocompletePrediction) newObject;
            Intrinsics.checkNotNullParameter(domainAutocompletePrediction, "oldItem");
            Intrinsics.checkNotNullParameter(domainAutocompletePrediction2, "newItem");
            return Intrinsics.areEqual((Object) domainAutocompletePrediction.getPlaceId(), (Object) domainAutocompletePrediction2.getPlaceId());
        }
    }

    /**
     * Wraps the click function so ItemClickListener can reach it as clickListener.callback. The
     * constructor's cast narrows the wildcard type to the exact function type and is unchecked.
     */
    public static final class PredictionClickHandler {
        public final Function1<DomainAutocompletePrediction, Unit> callback;

        public PredictionClickHandler(Function1<? super DomainAutocompletePrediction, Unit> callback) {
            this.callback = (Function1<DomainAutocompletePrediction, Unit>) callback;
        }
    }

    public PlaceAutocompleteAdapter(Context context, PredictionClickHandler predictionClickHandler) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.clickListener = predictionClickHandler;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.list_item_search, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(li\u2026em_search, parent, false)");
        return new PlaceViewHolder(inflate);
    }


    /**
     * Sets a fresh ItemClickListener on every bind, so a tap reports the prediction now at this
     * position and not one from an earlier binding of a recycled holder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        PlaceViewHolder placeViewHolder = (PlaceViewHolder) viewHolder;
        DomainAutocompletePrediction item = (DomainAutocompletePrediction) getItem(i);
        placeViewHolder.primaryText.setText(item.getPrimaryText());
        placeViewHolder.secondaryText.setText(item.getSecondaryText());
        ((ConstraintLayout) placeViewHolder.itemView.findViewById(R.id.cl_list_item)).setOnClickListener(new ItemClickListener(this, item, 0));
    }

    public static final class PlaceViewHolder extends RecyclerView.ViewHolder {
        public final TextView primaryText;
        public final TextView secondaryText;

        /**
         * Looks up both text views once per holder, so binding only sets text.
         */
        public PlaceViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tv_location_name);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.tv_location_name");
            this.primaryText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tv_location_place);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.tv_location_place");
            this.secondaryText = (TextView) findViewById2;
        }
    }
}
