package app.callbacks;

import android.graphics.drawable.Drawable;
import android.content.SharedPreferences;
import android.os.HandlerThread;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import app.ui.util.AppHelpersKt;
import app.ui.util.DefaultAnimatorListener;
import app.ui.util.FragmentExtensionsKt;

import com.bravania.bp.R;
import com.bravania.wl.domain.TelreFenStatus;
import com.bravania.wl.ui.fragments.TabFragment;
import com.bravania.wl.ui.fragments.station.ScannerFragment;

import java.util.Collections;

/**
 * One Runnable that branches on kind. The target must have the type that kind's branch casts it
 * to, or run throws ClassCastException.
 * Kind 2 quits a HandlerThread, kind 9 lays out the tab screen; any other kind hides the back
 * arrow over the scanner.
 */
public final class SwitchTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        boolean charging = false;
        switch (this.kind) {
            case 2:
                ((HandlerThread) this.target).quitSafely();
                return;
            case 9:
                TabFragment tabFragment = (TabFragment) this.target;
                // The top of the visible frame becomes the container's top padding.
                int topInset = AppHelpersKt.getVisibleFrameTop(tabFragment.requireActivity().getWindow());
                View navigationContainer = (ConstraintLayout) tabFragment.requireView().findViewById(R.id.cl_tabs_navigation_container);
                if (navigationContainer != null) {
                    navigationContainer.setPadding(0, topInset, 0, 0);
                }
                // Both lookups are checked for null on their own, so a missing container skips
                // each step.
                View navigationContainer2 = (ConstraintLayout) tabFragment.requireView().findViewById(R.id.cl_tabs_navigation_container);
                if (navigationContainer2 != null) {
                    // A remote session is stored only while charging; without one the navigation
                    // stays shown.
                    if (tabFragment.getFilterViewModel().remoteSession.getValue() != null) {
                        charging = true;
                    }
                    // The navigation is hidden while charging
                    navigationContainer2.setVisibility(charging ? 8 : 0);
                }
                FragmentActivity activity = tabFragment.requireActivity();
                TabLayout tabBar = (TabLayout) activity.findViewById(R.id.tabs_main);
                Drawable background = activity.getDrawable(R.drawable.tabs_background);
                if (tabBar != null) {
                    // Fades the tab bar to full opacity over 500 ms.
                    tabBar.animate().alpha(1.0F).setDuration(500L).setListener(new DefaultAnimatorListener());
                }
                return;
            // Any kind other than 2 and 9 is treated as a ScannerFragment target.
            default:
                ScannerFragment scannerFragment = (ScannerFragment) this.target;
                FragmentActivity scannerActivity = scannerFragment.requireActivity();
                FragmentExtensionsKt.hideBackArrow(scannerActivity);
                return;
        }
    }

    public SwitchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
