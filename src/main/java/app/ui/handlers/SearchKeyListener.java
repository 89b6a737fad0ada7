/*
 * Key listener for SearchFragment that calls selectFirstPrediction only for key code 66 with
 * action 0. Every other key or action returns false and passes on; for the matching key,
 * selectFirstPrediction's result decides whether the event is consumed.
 */
package app.ui.handlers;

import android.view.KeyEvent;
import android.view.View;

import com.bravania.wl.ui.fragments.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchFragment fragment;
    public SearchKeyListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        final SearchFragment f = this.fragment;
        final int defaultIndex = SearchFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(f, "this$0");
        return i != 66 || keyEvent.getAction() != 0 ? false : f.selectFirstPrediction();
    }
}
