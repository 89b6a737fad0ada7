package app.ui.base;

import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravania.bp.R;
import com.bravania.wl.ui.MainActivity;

import continuations.SuspendContinuation;

import functions.TwoArgFunction;

import app.ui.util.AppHelpersKt;

import lang.UnitValue;

import runtime.Checks;

import scopes.CoroutineScope;

import suspendlambdas.BaseSuspendLambda;
import suspendlambdas.CoroutineDebugInfo;

import tasks.PlaceholderPaddingRunnable;

import utils.ResultChecks;

@CoroutineDebugInfo(c = "com.bravania.wl.ui.MainActivity$setStatusBarPaddings$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class StatusBarPaddingCoroutine extends BaseSuspendLambda implements TwoArgFunction {
    public final MainActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        Window window = this.activity.getWindow();
        Checks.checkValueNotNull(window, "window");
        int statusBarHeight = AppHelpersKt.getStatusBarHeight(window);
        ((LinearLayout) this.activity.findCachedViewById(R.id.ll_menu_icon_container)).setPadding(0, statusBarHeight, 0, 0);
        MainActivity mainActivity = this.activity;
        int paddingStart = ((LinearLayout) mainActivity.findCachedViewById(R.id.ll_toast_container)).getPaddingStart();
        // The height is added to the toast container's current top, so each run raises it again.
        // Start padding is reused for left and right, and bottom becomes 0. For example, start 16,
        // top 8 and bar 24 give (16, 32, 16, 0).
        int paddingTop = ((LinearLayout) mainActivity.findCachedViewById(R.id.ll_toast_container)).getPaddingTop() + statusBarHeight;
        ((LinearLayout) mainActivity.findCachedViewById(R.id.ll_toast_container)).setPadding(paddingStart, paddingTop, paddingStart, 0);
        MainActivity mainActivity2 = this.activity;
        TextView textView = (TextView) mainActivity2.findViewById(R.id.tv_tabs_search_placeholder);
        // The placeholder may be absent. Its update is queued with post and gets the same height.
        if (textView != null) {
            textView.post(new PlaceholderPaddingRunnable(mainActivity2, statusBarHeight, textView));
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SuspendContinuation continuation = (SuspendContinuation) obj2;
        StatusBarPaddingCoroutine coroutine = new StatusBarPaddingCoroutine(this.activity, continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public StatusBarPaddingCoroutine(MainActivity mainActivity, SuspendContinuation<? super StatusBarPaddingCoroutine> continuation) {
        super(2, (SuspendContinuation) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final SuspendContinuation<UnitValue> create(Object obj, SuspendContinuation<?> continuation) {
        return (SuspendContinuation<UnitValue>) (SuspendContinuation) new StatusBarPaddingCoroutine(this.activity, (SuspendContinuation) continuation);
    }
}
