/*
 * Prepares a delayed readiness signal on the main activity. It installs a Handler bound to the
 * main looper and a Runnable that marks the activity ready. The body does not post the Runnable
 * itself, so scheduling is left to code that uses mHandler and mRunnable. It has no suspension
 * points and completes in one pass.
 */
package app.ui.base;

import android.os.Handler;
import android.os.Looper;

import com.bravania.wl.ui.MainActivity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

@DebugMetadata(c = "com.bravania.wl.ui.MainActivity$runCountdown$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class RunCountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        // Binding the handler to the main looper makes the Runnable run on the UI thread,
        // whichever dispatcher launched this coroutine.
        mainActivity.mHandler = new Handler(Looper.getMainLooper());
        MainActivity mainActivity2 = this.activity;
        // setReady(true) runs only when something posts this Runnable. Creating it changes
        // nothing.
        mainActivity2.mRunnable = () -> mainActivity2.setReady(true);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        RunCountdownCoroutine coroutine = new RunCountdownCoroutine(this.activity, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public RunCountdownCoroutine(MainActivity mainActivity, Continuation<? super RunCountdownCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RunCountdownCoroutine(this.activity, (Continuation) continuation);
    }
}
