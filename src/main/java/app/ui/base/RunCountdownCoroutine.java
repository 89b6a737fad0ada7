package app.ui.base;

import android.os.Handler;
import android.os.Looper;

import com.bravania.wl.ui.MainActivity;

import continuations.SuspendContinuation;

import functions.TwoArgFunction;

import lang.UnitValue;

import runnables.IndexedRunnable;

import scopes.CoroutineScope;

import suspendlambdas.BaseSuspendLambda;
import suspendlambdas.CoroutineDebugInfo;

import utils.ResultChecks;

@CoroutineDebugInfo(c = "com.bravania.wl.ui.MainActivity$runCountdown$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class RunCountdownCoroutine extends BaseSuspendLambda implements TwoArgFunction {
    public final MainActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        mainActivity.mHandler = new Handler(Looper.getMainLooper());
        MainActivity mainActivity2 = this.activity;
        mainActivity2.pendingRunnable = new IndexedRunnable(mainActivity2, 2);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SuspendContinuation continuation = (SuspendContinuation) obj2;
        RunCountdownCoroutine coroutine = new RunCountdownCoroutine(this.activity, continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public RunCountdownCoroutine(MainActivity mainActivity, SuspendContinuation<? super RunCountdownCoroutine> continuation) {
        super(2, (SuspendContinuation) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final SuspendContinuation<UnitValue> create(Object obj, SuspendContinuation<?> continuation) {
        return (SuspendContinuation<UnitValue>) (SuspendContinuation) new RunCountdownCoroutine(this.activity, (SuspendContinuation) continuation);
    }
}
