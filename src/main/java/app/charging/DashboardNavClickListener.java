/*
 * Handles two kinds of click on the charging history dashboard, chosen by a mode value. Mode 0
 * pops the back stack to the tab fragment destination. Any other mode mirrors the time-tooltip
 * branch of DashboardClickListener with the roles swapped. It shows the energy tooltip, cancels
 * any earlier tooltipJob while hiding the time tooltip, and stores a new HideEnergyTooltipAction
 * job in the same shared field.
 */
package app.charging;

import android.view.View;


import com.bravania.bp.R;
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment;


import app.ui.util.FragmentExtensionsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import app.databinding.ScreenBinding;

import ze.Intrinsics;

public final class DashboardNavClickListener implements View.OnClickListener {
    public final ChargingHistoryDashboardFragment fragment;

    public DashboardNavClickListener(ChargingHistoryDashboardFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * 0 selects back navigation; every other value selects the energy tooltip.
     */
    public final int mode;

    @Override
    public final void onClick(View view)  {
        switch (mode) {
            case 0: {
                ChargingHistoryDashboardFragment dashboard = fragment;
                int none = ChargingHistoryDashboardFragment.NONE;

                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                FragmentExtensionsKt.popBackStackTo(dashboard, R.id.tabFragment, false);
                break;
            }
            default: {
                ChargingHistoryDashboardFragment dashboard = fragment;
                int none = ChargingHistoryDashboardFragment.NONE;

                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                // When binding is null this branch ends in a throw before any view is changed.
                ScreenBinding screenBinding = dashboard.binding;
                if (screenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View root = (View) screenBinding.tvChargingHistoryDashboardTooltipEnergy;
                Intrinsics.checkNotNullExpressionValue(root, "binding.tvChargingHistoryDashboardTooltipEnergy");

                root.setVisibility(View.VISIBLE);
                // Both tooltip handlers share tooltipJob, so a click here also cancels a
                // time-tooltip job started by the other handler. The time tooltip is hidden along
                // with it, so after this click only the energy tooltip shows.
                if (dashboard.tooltipJob != null) {
                    Job tooltipJob = dashboard.tooltipJob;

                    tooltipJob.cancel(null);
                    screenBinding = dashboard.binding;
                    if (screenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    root = (View) screenBinding.tvChargingHistoryDashboardTooltipTime;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.tvChargingHistoryDashboardTooltipTime");

                    root.setVisibility(View.GONE);
                }
                // Started in the fragment's lifecycle scope; the stored reference lets the next
                // tooltip click on either handler cancel it.
                dashboard.tooltipJob = (Job) kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(dashboard), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HideEnergyTooltipAction(dashboard, null));
                break;
            }
        }
    }
}
