/*
 * Loads more charging-history rows by scroll position. Each time the list is scrolled and can no
 * longer move further down, it compares the view model's current page with its page count. While
 * pages remain, it asks the fragment to fetch another one.
 */
package app.charging;

import androidx.recyclerview.widget.RecyclerView;

import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment;

import ze.Intrinsics;

public final class ChargingHistoryScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerView list;
    public final ChargingHistoryDashboardFragment fragment;

    public ChargingHistoryScrollListener(RecyclerView list, ChargingHistoryDashboardFragment fragment) {
        super();
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // canScrollVertically(1) is false only at the bottom of the list, so scrolls that still
        // leave room below do nothing.
        if (!this.list.canScrollVertically(1)) {
            ChargingHistoryDashboardFragment fragment = this.fragment;
            int none = ChargingHistoryDashboardFragment.NONE;
            int n = 1;
            Number number = (Integer) fragment.getViewModel().getCurrentPage().getValue();
            if (number != null) {
                n = number.intValue();
            }
            int nextPage = n;
            number = (Integer) this.fragment.getViewModel().getPageCount().getValue();
            int n2 = 1;
            if (number != null) {
                n2 = number.intValue();
            }
            // Both values default to 1 when unset, so with no page data nothing is fetched. The
            // argument is the current page times 20: page 2 of 5 calls fetchPage(40), while page 5
            // of 5 fetches nothing.
            if (nextPage < n2) {
                this.fragment.fetchPage(nextPage * 20);
            }
        }
    }
}
