package app.ui.handlers;

import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravania.bp.R;
import com.bravania.wl.ui.fragments.SearchFragment;

import app.ui.util.AppHelpersKt;

/**
 * Coroutine body that pads the search container by the top of the window's visible frame.
 */
@se.e_2(c = "com.bravania.wl.ui.fragments.SearchFragment$setUpSearchContainerMargin$1", f = "SearchFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchContainerMarginJob extends se.h_2 implements ye.p_2 {
    public final SearchFragment fragment;

    @Override
    public final qe.d_2<me.l_2> a(Object value, qe.d_2<?> completion) {
        // Each invocation gets a fresh instance bound to the same fragment.
        return (qe.d_2<me.l_2>) (qe.d_2) new SearchContainerMarginJob(this.fragment, (qe.d_2) completion);
    }

    @Override
    public final Object s(Object value, Object completion) {
        ((SearchContainerMarginJob) a((oh.c0_2) value, (qe.d_2) completion)).h(me.l_2.a);
        return me.l_2.a;
    }

    @Override
    public final Object h(Object result) {
        Window window = this.fragment.requireActivity().getWindow();
        int visibleFrameTop = AppHelpersKt.getVisibleFrameTop(window);
        ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.requireActivity().findViewById(R.id.cl_search);
        // The top is measured now but applied through post, so it runs from the view's message
        // queue rather than inline.
        constraintLayout.post(new PaddingRunnable(constraintLayout, visibleFrameTop));
        return me.l_2.a;
    }

    public SearchContainerMarginJob(SearchFragment searchFragment, qe.d_2 completion) {
        super(2, completion);
        this.fragment = searchFragment;
    }
}
