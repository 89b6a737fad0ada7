/*
 * Lists a station's fuel products as text chips, one row per list entry. Each row inflates a
 * text-only layout and caches its title view in the holder. On bind, the row writes the product
 * name from a helper and, when a tint was given, applies it as the chip's background tint.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextOnlyBinding;
import app.ui.util.AppHelpersKt;

import com.bravania.wl.domain.FuelStationProduct;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for displaying fuel product names in a RecyclerView.
 */
public final class FuelStationProductAdapter extends RecyclerView.Adapter<FuelStationProductAdapter.ProductViewHolder> {
    /**
     * The adapter keeps the given list itself, and getItemCount and onBindViewHolder read it
     * directly. Changes to that list therefore reach the screen only through a notify call.
     */
    public final List<FuelStationProduct> products;
    public final Integer tintColor;

    /**
     * Neither constructor uses the context, and this one leaves the tint null.
     */
    public FuelStationProductAdapter(Context context, List<? extends FuelStationProduct> products) {
        super();
        Intrinsics.checkNotNullParameter(products, "products");
        this.products = (List<FuelStationProduct>) products;
        this.tintColor = null;
    }

    public FuelStationProductAdapter(Context context, List<? extends FuelStationProduct> products, Integer tintColor) {
        super();
        Intrinsics.checkNotNullParameter(products, "products");
        this.products = (List<FuelStationProduct>) products;
        this.tintColor = tintColor;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        TextOnlyBinding binding = TextOnlyBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");

        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        FuelStationProduct product = products.get(position);
        Integer tint = this.tintColor;
        // The tint is final, so every row of one adapter gets the same tint or none. A recycled
        // holder therefore never carries a different tint.
        if (tint != null) {
            holder.productNameView.setBackgroundTintList(ColorStateList.valueOf(tint));
        }
        holder.productNameView.setText(AppHelpersKt.getProductName(product));
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextOnlyBinding binding;
        /**
         * The title view is looked up once here, so binds do not reach through the binding each
         * time.
         */
        public final TextView productNameView;

        public ProductViewHolder(TextOnlyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            TextView nameView = this.binding.titleText;
            Intrinsics.checkNotNullExpressionValue(nameView, "binding.tvFuelStationProductName");
            this.productNameView = nameView;

        }
    }
}
