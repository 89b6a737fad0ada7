package androidx.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.util.AppHelpersKt;

/** NavHostFragment.findNavController and the app's loading-overlay helpers under the shrunk names the first commit calls them by. */
public final class m_2 {
    public static void c(FragmentManager fragmentManager) {
        AppHelpersKt.showLoading(fragmentManager);
    }

    public static NavController d(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static void h(FragmentManager fragmentManager) {
        AppHelpersKt.hideLoading(fragmentManager);
    }
}
