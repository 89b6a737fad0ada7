/*
 * Clickable text span that opens the search-results screen with the view model's current query,
 * drawn underlined in colorPrimary.
 */
package app.helpcenter;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.navigation.NavController;

import com.bravania.bp.R;
import com.bravania.wl.ui.fragments.helpcenter.HelpCenterFragment;
import com.bravania.wl.viewmodel.helpCenter.HelpCenterViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsLinkSpan extends ClickableSpan {
    public final HelpCenterFragment fragment;
    public final HelpCenterViewModel viewModel;

    public SearchResultsLinkSpan(HelpCenterViewModel helpCenterViewModel, HelpCenterFragment helpCenterFragment) {
        this.viewModel = helpCenterViewModel;
        this.fragment = helpCenterFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // A null query becomes "" so the bundle always carries a non-null searchString, which
        // SearchResultsFragmentArgs.fromBundle would otherwise reject.
        String str = (String) this.viewModel.searchQuery.getValue();
        if (str == null) {
            str = "";
        }
        NavController navController = androidx.activity.m_2.d(this.fragment);
        Bundle bundle = new Bundle();
        bundle.putString("searchString", str);
        // The key "searchString" must match the one that fromBundle reads.
        navController.navigate(R.id.action_show_search_results, bundle);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the span is drawn.
        textPaint.setColor(y0.a_2.b(this.fragment.requireContext(), R.color.colorPrimary));
    }
}
