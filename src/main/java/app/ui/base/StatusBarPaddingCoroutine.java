/*
 * Pushes three views in the main activity down by the height that getVisibleFrameTop reports for
 * the window. The menu icon container gets that height as its only padding. The toast container
 * and the search placeholder have it added to their current top padding, so each run shifts them
 * further. The first two are found and cast without a null check and must exist in the layout. The
 * placeholder is optional and is updated in a posted Runnable.
 */
package app.ui.base;

import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravania.bp.R;
import com.bravania.wl.ui.MainActivity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.ui.util.AppHelpersKt;

import kotlin.Unit;


import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.Checks;

@DebugMetadata(c = "com.bravania.wl.ui.MainActivity$setStatusBarPaddings$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class StatusBarPaddingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Window window = this.activity.getWindow();
        Checks.checkValueNotNull(window, "window");
        int statusBarHeight = AppHelpersKt.getVisibleFrameTop(window);
        ((LinearLayout) this.activity.findViewById(R.id.ll_menu_icon_container)).setPadding(0, statusBarHeight, 0, 0);
        MainActivity mainActivity = this.activity;
        // The start padding is reused for both sides and the bottom is zeroed. The top grows by
        // the height: a top of 16 with h = 63 becomes 79, and a second run makes it 142.
        int paddingStart = ((LinearLayout) mainActivity.findViewById(R.id.ll_toast_container)).getPaddingStart();
        int paddingTop = ((LinearLayout) mainActivity.findViewById(R.id.ll_toast_container)).getPaddingTop() + statusBarHeight;
        ((LinearLayout) mainActivity.findViewById(R.id.ll_toast_container)).setPadding(paddingStart, paddingTop, paddingStart, 0);
        MainActivity mainActivity2 = this.activity;
        // Only this view is null-checked, so the screen may lack it.
        TextView textView = (TextView) mainActivity2.findViewById(R.id.tv_tabs_search_placeholder);
        if (textView != null) {
            // The Runnable reads the padding when it runs, not when it is posted, so it adds the
            // height to whatever top padding the view has at that moment.
            textView.post(() -> textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop() + statusBarHeight, textView.getPaddingRight(), textView.getPaddingBottom()));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        StatusBarPaddingCoroutine coroutine = new StatusBarPaddingCoroutine(this.activity, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public StatusBarPaddingCoroutine(MainActivity mainActivity, Continuation<? super StatusBarPaddingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StatusBarPaddingCoroutine(this.activity, (Continuation) continuation);
    }
}
