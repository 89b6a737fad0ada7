package app.callbacks;

import android.graphics.drawable.Drawable;
import android.content.SharedPreferences;
import android.os.HandlerThread;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.ui.util.AppHelpersKt;
import app.ui.util.DefaultAnimatorListener;
import app.ui.util.FragmentExtensionsKt;

import com.journeyapps.barcodescanner.a_2;
import com.bravania.bp.R;
import com.bravania.wl.domain.TelreFenStatus;
import com.bravania.wl.ui.fragments.TabFragment;
import com.bravania.wl.ui.fragments.station.ScannerFragment;

import java.util.Collections;

/**
 * One Runnable that branches on kind. The target must have the type that kind's branch casts it
 * to, or run throws ClassCastException.
 */
public final class SwitchTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        boolean charging = false;
        switch (this.kind) {
            case 0:
                ((capture.CameraState) this.target).callback.complete();
                return;
            case 1:
                ((imaging.ImageHolder) this.target).update();
                return;
            case 2:
                ((HandlerThread) this.target).quitSafely();
                return;
            case 3:
                imaging.CameraResourceManager resources = (imaging.CameraResourceManager) this.target;
                // Holding the lock and checking released makes every run after the first do
                // nothing, so the reader, surface and processor are closed at most once.
                synchronized (resources.lock) {
                    if (!resources.released) {
                        resources.reader.close();
                        resources.surface.release();
                        resources.processor.stop();
                        // This is set only after all three calls return. If one throws, released
                        // stays false and a later run starts again from the reader.
                        resources.released = true;
                    }
                }
                return;
            case 4:
                androidx.camera.view.d_2 viewImpl = (androidx.camera.view.d_2) this.target;
                androidx.camera.view.c_2.a_2 surfaceListener = viewImpl.g;
                if (surfaceListener != null) {
                    ((preview.SurfaceReleaseListener) surfaceListener).onSurfaceReleased();
                    // Cleared after the call, so one assigned listener is notified once.
                    viewImpl.g = null;
                }
                return;
            case 5:
                actions.ActionDispatcher.Listener actionListener = ((actions.ActionHost) this.target).listener;
                Collections.emptyList();
                actionListener.onUpdated();
                return;
            case 6:
                controllers.ActionController controller = (controllers.ActionController) this.target;
                Object lock = controllers.ActionController.LOCK;
                controller.refresh(false);
                return;
            case 7:
                storage.PreferenceStore store = (storage.PreferenceStore) this.target;
                // Holding the list's monitor keeps it from changing while it is joined. For
                // example, items a and b with separator ";" are stored as "a;b;".
                synchronized (store.items) {
                    SharedPreferences.Editor editor = store.preferences.edit();
                    String key = store.key;
                    String separator = store.separator;
                    // Persist all items as a single string, each followed by the separator
                    StringBuilder builder = new StringBuilder();
                    for (String item : store.items) {
                        builder.append(item);
                        builder.append(separator);
                    }
                    // commit() writes synchronously on this thread while the lock is still held.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 8:
                a_2.a(((a_2.c) this.target).this$0);
                return;
            case 9:
                TabFragment tabFragment = (TabFragment) this.target;
                // The top of the visible frame becomes the container's top padding.
                int topInset = AppHelpersKt.getVisibleFrameTop(tabFragment.requireActivity().getWindow());
                View navigationContainer = (ConstraintLayout) tabFragment.findViewCached(R.id.cl_tabs_navigation_container);
                if (navigationContainer != null) {
                    navigationContainer.setPadding(0, topInset, 0, 0);
                }
                // Both lookups are checked for null on their own, so a missing container skips
                // each step.
                View navigationContainer2 = (ConstraintLayout) tabFragment.findViewCached(R.id.cl_tabs_navigation_container);
                if (navigationContainer2 != null) {
                    // A null status counts as not charging, so the navigation stays shown.
                    if (tabFragment.getFilterViewModel().chargeStatus.getValue() == TelreFenStatus.CHARGING) {
                        charging = true;
                    }
                    // The navigation is hidden while charging
                    navigationContainer2.setVisibility(charging ? 8 : 0);
                }
                FragmentActivity activity = tabFragment.requireActivity();
                widgets.TabBar tabBar = (widgets.TabBar) activity.findViewById(R.id.tabs_main);
                Drawable background = activity.getDrawable(R.drawable.tabs_background);
                if (tabBar != null) {
                    // Fades the tab bar to full opacity over 500 ms.
                    tabBar.animate().alpha(1.0F).setDuration(500L).setListener(new DefaultAnimatorListener());
                }
                return;
            // Any kind other than 0 to 9 is treated as a ScannerFragment target.
            default:
                ScannerFragment scannerFragment = (ScannerFragment) this.target;
                int zeroIndex = ScannerFragment.ZERO_INDEX;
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
