package app.charging;

import android.view.View;

import androidx.fragment.app.t0_2;

import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment;

import h6.CoroutineContextKt;

import app.ui.util.AppHelpersKt;

import oh.CoroutineJob;
import oh.JobHandle;

import app.databinding.ScreenBinding;

import app.dialog.ExportChargingHistoryDialog;

import ze.Intrinsics;

/**
 * Two dashboard buttons share this class. Mode 0 opens the export dialog; any other mode shows the
 * time tooltip.
 */
public final class DashboardClickListener implements View.OnClickListener {
    public final ChargingHistoryDashboardFragment fragment;

    public DashboardClickListener(ChargingHistoryDashboardFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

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
                exportDialog.show(dashboard.getChildFragmentManager(), "overlay_export_charging_history");
                // The collector is started after show() and receives that same dialog instance.
                CoroutineContextKt.launch(t0_2.h(dashboard.getViewLifecycleOwner()), null, new ExportModalCollector(exportDialog, dashboard, null), 3);
                break;
            }
            default: {
                ChargingHistoryDashboardFragment dashboard = fragment;
                int none = ChargingHistoryDashboardFragment.NONE;

                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                ScreenBinding screenBinding = dashboard.binding;
                // A null binding means the fragment's view is not set up. Access fails immediately
                // instead of touching a view.
                if (screenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View root = (View) screenBinding.tooltipTime;
                Intrinsics.checkNotNullExpressionValue(root, "binding.tvChargingHistoryDashboardTooltipTime");

                root.setVisibility(View.VISIBLE);
                // A stored job means an earlier tooltip may still be up. That job is cancelled and
                // the energy tooltip hidden before the time tooltip is shown.
                if (dashboard.tooltipJob != null) {
                    CoroutineJob tooltipJob = dashboard.tooltipJob;

                    tooltipJob.cancel(null);
                    screenBinding = dashboard.binding;
                    if (screenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    root = (View) screenBinding.tooltipEnergy;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.tvChargingHistoryDashboardTooltipEnergy");

                    root.setVisibility(View.GONE);
                }
                // The new hide job replaces the stored one, so the next tap can cancel it.
                dashboard.tooltipJob = (JobHandle) CoroutineContextKt.launch(t0_2.h(dashboard), null, new HideTimeTooltipAction(dashboard, null), 3);
                break;
            }
        }
    }
}
