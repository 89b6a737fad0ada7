/*
 * Editor-action listener for SearchFragment that calls selectFirstPrediction only when the action
 * id is 3. It returns true for every action id, so the event counts as handled even when nothing
 * is selected.
 */
package app.ui.handlers;

import android.view.KeyEvent;
import android.widget.TextView;

import com.bravania.wl.ui.fragments.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;
    public SearchEditorActionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        final SearchFragment f = this.fragment;
        final int defaultIndex = SearchFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(f, "this$0");
        if (i == 3) {
            f.selectFirstPrediction();
        }
        return true;
    }
}
