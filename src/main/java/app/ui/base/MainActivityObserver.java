/*
 * Serves as the Observer for two MainActivity streams, picked by action. Action 0 receives User
 * values and leads to a user refresh; any other action receives Boolean values and calls
 * openPlayStore on true. Each emission is cast to its branch's type, so an instance must be
 * registered on a matching stream.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import com.bravania.wl.database.User;
import com.bravania.wl.ui.MainActivity;


import kotlin.jvm.internal.Intrinsics;

import viewmodel.UserRefreshCoroutine;
import app.viewmodel.ChargeSessionViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import h6.y8_2;

public final class MainActivityObserver implements Observer {
    public final int action;
    public final MainActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                MainActivity mainActivity = this.activity;
                User user = (User) obj;
                int staticValue = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Null emissions are ignored; only a present user reaches the refresh call below.
                if (user != null) {
                    ChargeSessionViewModel userViewModel = mainActivity.userViewModel;
                    // userViewModel must be set before a non-null user arrives, or an
                    // uninitialized-property exception is thrown.
                    if (userViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userViewModel");
                        throw null;
                    }
                    y8_2.f(userViewModel.coroutineScope, null, new UserRefreshCoroutine(userViewModel, null), 3);
                    return;
                }
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                Boolean bool = (Boolean) obj;
                int staticValue2 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                // The Boolean must be non-null, or this check throws; false does nothing.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    mainActivity2.openPlayStore();
                    return;
                }
                return;
        }
    }

    public MainActivityObserver(MainActivity mainActivity, int i4) {
        this.action = i4;
        this.activity = mainActivity;
    }
}
