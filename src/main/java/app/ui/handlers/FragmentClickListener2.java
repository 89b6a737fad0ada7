/*
 * Runs the confirm action of a dialog for one of three fragment types, chosen by kind. Kind 0
 * navigates up from SearchFragment and launches two coroutines on its search view model. Kind 1
 * submits the odometer reading with the current UTC timestamp. Any other kind records DETAILS as
 * the login source and navigates from DetailsFragment to login. Each branch casts fragment to its
 * own type, so the fragment passed in must match the kind.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.bravania.bp.R;
import com.bravania.wl.domain.LoginSource;
import com.bravania.wl.ui.fragments.SearchFragment;
import com.bravania.wl.ui.fragments.odometer.OdometerInputNotificationFragment;
import com.bravania.wl.ui.fragments.station.DetailsFragment;

import kotlin.jvm.internal.Intrinsics;
import preferences.PreferenceHelper;
import app.ui.util.AppHelpersKt;
import app.ui.util.FragmentExtensionsKt;
import app.viewmodel.MapClearLastSearchesRoutine;
import app.viewmodel.MapRemoveAllUserPredictionsRoutine;
import app.viewmodel.MapViewModel2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FragmentClickListener2 implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final int kind;
    public FragmentClickListener2(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch(kind) {
            case 0:
                final SearchFragment f0 = (SearchFragment)fragment;
                final int defaultIndex = SearchFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(f0, "this$0");
                FragmentExtensionsKt.navigateUp(f0);
                final MapViewModel2 searchViewModel = f0.getSearchViewModel();
                // Both routines are launched on the view model's scope after navigateUp, and
                // onClick does not wait for either of them.
                BuildersKt.launch(searchViewModel.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MapRemoveAllUserPredictionsRoutine(searchViewModel, null));
                final MapViewModel2 searchViewModel2 = f0.getSearchViewModel();
                BuildersKt.launch(searchViewModel2.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MapClearLastSearchesRoutine(searchViewModel2, null));
                return;
            case 1:
                final OdometerInputNotificationFragment f1 = (OdometerInputNotificationFragment)fragment;
                final int defaultFlag = OdometerInputNotificationFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(f1, "this$0");
                // The timestamp is taken at click time, not when the dialog was built.
                f1.submitOdometer(AppHelpersKt.currentUtcTimestamp());
                return;
            default:
                final DetailsFragment f2 = (DetailsFragment)fragment;
                Intrinsics.checkNotNullParameter(f2, "this$0");
                final PreferenceHelper f21 = f2.favouritesStore;
                // If favouritesStore was never set, this throws Kotlin's uninitialized-property
                // error under the name preferenceHelper and does not navigate.
                if(f21 != null) {
                    f21.setLoginSource(LoginSource.DETAILS);
                    FragmentExtensionsKt.navigateSafely(f2, R.id.action_tabFragment_to_login);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                    throw null;
                }
                return;
        }
    }
}
