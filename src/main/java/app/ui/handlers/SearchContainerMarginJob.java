/*
 * A coroutine body that measures the top of the activity window's visible frame. It hands that
 * offset, with the cl_search layout, to a PaddingRunnable posted on that layout. create builds a
 * copy bound to a new continuation, and invoke builds such a copy and runs its body at once; the
 * body never suspends.
 */
package app.ui.handlers;

import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravania.bp.R;
import com.bravania.wl.ui.fragments.SearchFragment;

import app.ui.util.AppHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bravania.wl.ui.fragments.SearchFragment$setUpSearchContainerMargin$1", f = "SearchFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchContainerMarginJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment fragment;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SearchContainerMarginJob(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ((SearchContainerMarginJob) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // requireActivity throws IllegalStateException if the fragment is detached, so the job
        // must run while it is attached.
        Window window = this.fragment.requireActivity().getWindow();
        int visibleFrameTop = AppHelpersKt.getVisibleFrameTop(window);
        ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.requireActivity().findViewById(R.id.cl_search);
        // Posting queues the runnable on the view's message queue instead of running it inside the
        // coroutine, so it runs after work already queued on the UI thread.
        constraintLayout.post(new PaddingRunnable(constraintLayout, visibleFrameTop));
        return Unit.INSTANCE;
    }

    public SearchContainerMarginJob(SearchFragment searchFragment, Continuation completion) {
        super(2, completion);
        this.fragment = searchFragment;
    }
}
