package app.ui.handlers;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.IndexedRunnable;

import com.bravania.wl.ui.fragments.TabFragment;

/**
 * A suspend block for TabFragment that posts a task onto the tabs parent layout.
 */
@se.e_2(c = "com.bravania.wl.ui.fragments.TabFragment$setTabsNavigationMargin$1", f = "TabFragment.kt", l = {}, m = "invokeSuspend")
public final class TabsMarginLambda extends se.h_2 implements ye.p_2 {
    public final View rootView;
    public final TabFragment tabFragment;

    @Override
    public final Object s(Object value, Object completion) {
        oh.c0_2 coroutineScope = (oh.c0_2) value;
        qe.d_2 continuation = (qe.d_2) completion;
        // Each invocation builds a fresh copy with the same view and fragment, then runs it.
        TabsMarginLambda copy = new TabsMarginLambda(this.rootView, this.tabFragment, continuation);
        me.l_2 unit = me.l_2.a;
        copy.h(unit);
        return unit;
    }

    public TabsMarginLambda(View view, TabFragment tabFragment, qe.d_2<? super TabsMarginLambda> continuation) {
        super(2, (qe.d_2) continuation);
        this.rootView = view;
        this.tabFragment = tabFragment;
    }

    @Override
    public final qe.d_2<me.l_2> a(Object value, qe.d_2<?> continuation) {
        return (qe.d_2<me.l_2>) (qe.d_2) new TabsMarginLambda(this.rootView, this.tabFragment, (qe.d_2) continuation);
    }

    @Override
    public final Object h(Object result) {
        e.e_2.u(result);
        // If the root view has no cl_tabs_parent, the block does nothing.
        ConstraintLayout constraintLayout = (ConstraintLayout) this.rootView.findViewById(com.bravania.bp.R.id.cl_tabs_parent);
        if (constraintLayout != null) {
            // post puts the IndexedRunnable on the layout's message queue instead of running it
            // inline.
            constraintLayout.post(new IndexedRunnable(this.tabFragment, 9));
        }
        return me.l_2.a;
    }
}
