/*
 * Handles two kinds of click on the charging history dashboard, chosen by the mode given at
 * construction. Mode 0 logs an analytics event, shows the export dialog and launches an
 * ExportModalCollector coroutine with that dialog and the fragment. Any other mode shows the time
 * tooltip and launches a HideTimeTooltipAction coroutine. It stores that coroutine in the
 * fragment's tooltipJob field, the same field DashboardNavClickListener uses for the energy
 * tooltip, so only the latest tooltip job is kept.
 */
package app.charging;

import android.view.View;


import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment;


import app.ui.util.AppHelpersKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import app.databinding.ScreenBinding;

import app.dialog.ExportChargingHistoryDialog;

import ze.Intrinsics;

public final class DashboardClickListener implements View.OnClickListener {
    public final ChargingHistoryDashboardFragment fragment;

    public DashboardClickListener(ChargingHistoryDashboardFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * 0 selects the export action; every other value selects the time tooltip.
     */
    public final int mode;

    @Override
    public final void onClick(View view)  {
        switch (mode) {
            case 0: {
                ChargingHistoryDashboardFragment dashboard = fragment;
                int none = ChargingHistoryDashboardFragment.NONE;

                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.charginghistory_exportdata, dashboard.getContext());
                ExportChargingHistoryDialog exportDialog = new ExportChargingHistoryDialog();
                // The dialog is shown as a child of this fragment under a fixed tag.
                exportDialog.show(dashboard.getChildFragmentManager(), "overlay_export_charging_history");
                // Runs in the view lifecycle scope, so the collector is cancelled when the
                // fragment's view is destroyed. It receives the same dialog instance that was just
                // shown.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(dashboard.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ExportModalCollector(exportDialog, dashboard, null));
                break;
            }
            default: {
                ChargingHistoryDashboardFragment dashboard = fragment;
                int none = ChargingHistoryDashboardFragment.NONE;

                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                ScreenBinding screenBinding = dashboard.binding;
                // binding is read straight from the fragment; when it is null the branch ends in a
                // throw before any view is touched.
                if (screenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View root = (View) screenBinding.tvChargingHistoryDashboardTooltipTime;
                Intrinsics.checkNotNullExpressionValue(root, "binding.tvChargingHistoryDashboardTooltipTime");

                root.setVisibility(View.VISIBLE);
                // An earlier tooltip job is cancelled and the energy tooltip hidden, so only the
                // time tooltip remains visible. With no earlier job, the energy tooltip is left as
                // it is.
                if (dashboard.tooltipJob != null) {
                    Job tooltipJob = dashboard.tooltipJob;

                    tooltipJob.cancel(null);
                    screenBinding = dashboard.binding;
                    if (screenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    root = (View) screenBinding.tvChargingHistoryDashboardTooltipEnergy;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.tvChargingHistoryDashboardTooltipEnergy");

                    root.setVisibility(View.GONE);
                }
                // Runs in the fragment's lifecycle scope rather than the view's. The stored
                // reference replaces the old one so the next tooltip click can cancel it.
                dashboard.tooltipJob = (Job) kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(dashboard), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HideTimeTooltipAction(dashboard, null));
                break;
            }
        }
    }
}
