/*
 * Handles clicks on two MenuFragment menu entries, chosen by kind, and each one first logs an
 * analytics event. Kind 0 closes the activity's drawer and navigates to the charging history
 * dashboard. Any other kind opens a logout confirmation dialog. Its OK button runs
 * MenuLogoutListener kind 0, and its cancel button uses MenuDialogListener.SEARCH_CANCEL.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.bravania.bp.R;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.ui.fragments.MenuFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.util.AppHelpersKt;
import app.ui.util.FragmentExtensionsKt;

public final class MenuClickListener implements View.OnClickListener {
    public final MenuFragment fragment;
    public final int kind;
    public MenuClickListener(MenuFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                final MenuFragment f = this.fragment;
                Intrinsics.checkNotNullParameter(f, "this$0");
                final FirebaseAnalyticsEvent menu_charginghistory = FirebaseAnalyticsEvent.menu_charginghistory;
                // getContext may return null when detached; the value is passed to the logging
                // helper unchecked.
                final Context context = f.getContext();
                AppHelpersKt.logAnalyticsEvent(
                        menu_charginghistory,
                        context
                );
                final FragmentActivity requireActivity = f.requireActivity();
                // R.id.drawerLayout must exist in the activity's layout; otherwise findViewById
                // yields null and closeDrawers throws.
                final DrawerLayout drawerLayout = requireActivity.findViewById(R.id.drawerLayout);
                drawerLayout.closeDrawers();
                FragmentExtensionsKt.navigateSafely(f, R.id.action_tabFragment_to_charging_history_dashboard);
                return;
            default:
                final MenuFragment f2 = this.fragment;
                Intrinsics.checkNotNullParameter(f2, "this$0");
                final FirebaseAnalyticsEvent menu_logout = FirebaseAnalyticsEvent.menu_logout;
                final Context context2 = f2.getContext();
                AppHelpersKt.logAnalyticsEvent(
                        menu_logout,
                        context2
                );
                // requireContext throws when the fragment is detached, so the dialog is only built
                // for an attached fragment.
                final Context requireContext = f2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                final String string = f2.getString(R.string.menu_logout);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.menu_logout)");
                final String string2 = f2.getString(R.string.menu_logout_text);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.menu_logout_text)");
                // Kind 0 makes the listener cast to MenuFragment and run its logout branch.
                final MenuLogoutListener listener = new MenuLogoutListener(f2, 0);
                final String string3 = f2.getString(R.string.common_ok);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.common_ok)");
                AppHelpersKt.buildConfirmDialog(
                        requireContext,
                        string,
                        string2,
                        listener,
                        string3,
                        MenuDialogListener.SEARCH_CANCEL,
                        f2.getString(R.string.common_cancel)
                ).show();
                return;
        }
    }
}
