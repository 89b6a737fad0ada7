/*
 * Coroutine body that looks up the cl_tabs_parent ConstraintLayout inside rootView and posts a
 * SwitchTask for tabFragment onto it. It has no suspension points, so invokeSuspend finishes in a
 * single call and returns Unit. create and invoke each build a fresh instance from the stored view
 * and fragment, so every start gets its own copy bound to its own continuation.
 */
package app.ui.handlers;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.SwitchTask;

import com.bravania.wl.ui.fragments.TabFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bravania.wl.ui.fragments.TabFragment$setTabsNavigationMargin$1", f = "TabFragment.kt", l = {}, m = "invokeSuspend")
public final class TabsMarginLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View rootView;
    public final TabFragment tabFragment;

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        // The copy is bound to the given continuation and runs to completion here, so invoke
        // returns Unit only after the post has been queued.
        TabsMarginLambda copy = new TabsMarginLambda(this.rootView, this.tabFragment, continuation);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    public TabsMarginLambda(View view, TabFragment tabFragment, Continuation<? super TabsMarginLambda> continuation) {
        super(2, (Continuation) continuation);
        this.rootView = view;
        this.tabFragment = tabFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TabsMarginLambda(this.rootView, this.tabFragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e.e_2.u(result);
        ConstraintLayout constraintLayout = (ConstraintLayout) this.rootView.findViewById(com.bravania.bp.R.id.cl_tabs_parent);
        // findViewById returns null when rootView has no such view, and then nothing is posted.
        if (constraintLayout != null) {
            // post puts the SwitchTask on the layout's message queue instead of running it
            // inline.
            constraintLayout.post(new SwitchTask(this.tabFragment, 9));
        }
        return Unit.INSTANCE;
    }
}
