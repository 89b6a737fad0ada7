/*
 * Dispatches LiveData changes for six fragments through one Observer: kind picks the branch, and
 * the stored fragment is cast to the type that branch expects. A kind paired with the wrong
 * fragment therefore fails with ClassCastException on the first change. Most branches read views
 * through the fragment's binding and end in an exception when that binding is null, so changes
 * must only arrive while the fragment's view exists. Kinds 0 to 5 each have their own branch, and
 * every other value runs the change-password request.
 */
package app.ui.handlers;

import android.os.RemoteException;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.databinding.ActivityTelreFenBinding;
import app.databinding.ChangePasswordBindingBase;
import app.databinding.RegistrationCardBaseBinding;
import app.dialog.NoDefaultCardDialog;
import app.onboarding.RegistrationCardFragment2;
import app.ui.util.FragmentExtensionsKt;
import app.viewmodel.MapViewModel2;
import app.viewmodel.coroutines.ChangePasswordCoroutine;

import com.google.android.gms.maps.model.LatLng;
import com.bravania.bp.R;
import com.bravania.wl.database.TelreFenSession;
import com.bravania.wl.database.User;
import com.bravania.wl.domain.CardValidationStatus;
import com.bravania.wl.domain.ChangePasswordBody;
import com.bravania.wl.domain.Evse;
import com.bravania.wl.ui.components.PowerIndicatorComponent;
import com.bravania.wl.ui.fragments.RefactoredMapFragment;
import com.bravania.wl.ui.fragments.telrefen.TelreFenActiveFragment;
import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment;
import com.bravania.wl.ui.fragments.station.DetailsFragment;
import com.bravania.wl.ui.fragments.station.StationsListFragment;
import com.bravania.wl.ui.fragments.user.ChangePasswordFragment;
import com.bravania.wl.viewmodel.accountmanagement.ChangePasswordViewModel;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.AppHelpersKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

/**
 * Implements the raw Observer type, so onChanged receives Object and each branch casts the value
 * to what its LiveData carries; a wrong value type throws at runtime instead of failing to
 * compile.
 */
public final class FragmentObserver implements Observer {

    // Selects which fragment's observer body runs.
    public final int kind;
    /**
     * Held for as long as the observer stays registered; the branches reach directly into its
     * public binding, colors and view models.
     */
    public final Fragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                RefactoredMapFragment mapFragment = (RefactoredMapFragment) fragment;
                LatLng target = (LatLng) obj;
                int i = RefactoredMapFragment.FLAG_NONE;
                ze.i_2.f(mapFragment, "this$0");
                // A null target is ignored, and so is a target that arrives before mMap is set.
                if (target != null) {
                    GoogleMap googleMap = mapFragment.mMap;
                    if (googleMap != null) {
                        MapCameraListener listener = new MapCameraListener(mapFragment);
                        // Zoom 16 is fixed, so the camera lands on the target at that level
                        // whatever zoom the user had; MapCameraListener receives the animation's
                        // finish or cancel callback.
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(target, 16f);
                        googleMap.animateCamera(cameraUpdate, listener);
                        // Reached only when the map exists, so a target delivered before mMap is
                        // set is not cleared by this branch and stays in the view model.
                        mapFragment.getMapViewModel().setCameraTarget(null);
                    }
                }
                break;
            }
            case 1: {
                RegistrationCardFragment2 cardFragment = (RegistrationCardFragment2) fragment;
                // The branch choice depends on the enum's declaration order through ordinal(), so
                // reordering the CardValidationStatus constants changes which styling each status
                // gets. A null status changes nothing and skips the validity update.
                CardValidationStatus status = (CardValidationStatus) obj;
                if (status != null) {
                    int ordinal = status.ordinal();
                    // Ordinal 0 restores the normal look: normal background, grey text, enabled
                    // register button, no layout error, and the error text set to GONE (8) so it
                    // takes no space.
                    if (ordinal == 0) {
                        RegistrationCardBaseBinding backgroundBinding = cardFragment.binding;
                        if (backgroundBinding == null) {
                            ze.i_2.l("binding");
                            throw null;
                        }
                        backgroundBinding.numberInput.setBackground(cardFragment.normalBackground);
                        RegistrationCardBaseBinding colorBinding = cardFragment.binding;
                        if (colorBinding == null) {
                            ze.i_2.l("binding");
                            throw null;
                        }
                        TextView numberInput = colorBinding.numberInput;
                        Integer greyColor = cardFragment.greyColor;
                        // greyColor is a nullable Integer; it must be set before the first status
                        // with ordinal 0 arrives, or this step fails.
                        ze.i_2.c(greyColor);
                        numberInput.setTextColor(greyColor.intValue());
                        RegistrationCardBaseBinding buttonBinding = cardFragment.binding;
                        if (buttonBinding == null) {
                            ze.i_2.l("binding");
                            throw null;
                        }
                        buttonBinding.registerButton.setEnabled(true);
                        RegistrationCardBaseBinding layoutBinding = cardFragment.binding;
                        if (layoutBinding == null) {
                            ze.i_2.l("binding");
                            throw null;
                        }
                        layoutBinding.numberLayout.setError(null);
                        RegistrationCardBaseBinding errorBinding = cardFragment.binding;
                        if (errorBinding == null) {
                            ze.i_2.l("binding");
                            throw null;
                        }
                        errorBinding.numberErrorText.setVisibility(8);
                    } else if (ordinal != 2) {
                        RegistrationCardBaseBinding buttonBinding = cardFragment.binding;
                        if (buttonBinding == null) {
                            ze.i_2.l("binding");
                            throw null;
                        }
                        buttonBinding.registerButton.setEnabled(false);
                        RegistrationCardBaseBinding backgroundBinding = cardFragment.binding;
                        if (backgroundBinding == null) {
                            ze.i_2.l("binding");
                            throw null;
                        }
                        backgroundBinding.numberInput.setBackground(cardFragment.invalidBackground);
                        RegistrationCardBaseBinding colorBinding = cardFragment.binding;
                        if (colorBinding == null) {
                            ze.i_2.l("binding");
                            throw null;
                        }
                        TextView numberInput = colorBinding.numberInput;
                        Integer warningColor = cardFragment.warningColor;
                        // warningColor must be set before any status with a non-zero ordinal
                        // arrives, or this step fails.
                        ze.i_2.c(warningColor);
                        numberInput.setTextColor(warningColor.intValue());
                        RegistrationCardBaseBinding errorBinding = cardFragment.binding;
                        if (errorBinding == null) {
                            ze.i_2.l("binding");
                            throw null;
                        }
                        errorBinding.numberErrorText.setVisibility(0);
                        RegistrationCardBaseBinding textBinding = cardFragment.binding;
                        if (textBinding != null) {
                            textBinding.numberErrorText.setText(cardFragment.getString(R.string.card_scan_error));
                        } else {
                            ze.i_2.l("binding");
                            throw null;
                        }
                    } else {
                        // Ordinal 2 runs the same invalid-styling steps as the branch above, in
                        // the same order.
                        RegistrationCardBaseBinding buttonBinding = cardFragment.binding;
                        if (buttonBinding == null) {
                            ze.i_2.l("binding");
                            throw null;
                        }
                        buttonBinding.registerButton.setEnabled(false);
                        RegistrationCardBaseBinding backgroundBinding = cardFragment.binding;
                        if (backgroundBinding == null) {
                            ze.i_2.l("binding");
                            throw null;
                        }
                        backgroundBinding.numberInput.setBackground(cardFragment.invalidBackground);
                        RegistrationCardBaseBinding colorBinding = cardFragment.binding;
                        if (colorBinding == null) {
                            ze.i_2.l("binding");
                            throw null;
                        }
                        TextView numberInput = colorBinding.numberInput;
                        Integer warningColor = cardFragment.warningColor;
                        ze.i_2.c(warningColor);
                        numberInput.setTextColor(warningColor.intValue());
                        RegistrationCardBaseBinding errorBinding = cardFragment.binding;
                        if (errorBinding == null) {
                            ze.i_2.l("binding");
                            throw null;
                        }
                        errorBinding.numberErrorText.setVisibility(0);
                        RegistrationCardBaseBinding textBinding = cardFragment.binding;
                        if (textBinding != null) {
                            textBinding.numberErrorText.setText(cardFragment.getString(R.string.card_scan_error));
                        } else {
                            ze.i_2.l("binding");
                            throw null;
                        }
                    }
                    int i = RegistrationCardFragment2.DEFAULT_INT;
                    // Runs after the views are updated, once for every non-null status.
                    // The status stays set: the register tap reads it.
                    cardFragment.getViewModel().updateValidity();
                }
                break;
            }
            case 2: {
                TelreFenActiveFragment activeFragment = (TelreFenActiveFragment) fragment;
                TelreFenSession session = (TelreFenSession) obj;
                int i = TelreFenActiveFragment.DEFAULT_INDEX;
                ze.i_2.f(activeFragment, "this$0");
                // A null session leaves the three views as they are.
                if (session != null) {
                    ActivityTelreFenBinding powerBinding = activeFragment.binding;
                    if (powerBinding == null) {
                        ze.i_2.l("binding");
                        throw null;
                    }
                    PowerIndicatorComponent powerIndicatorComponent = powerBinding.powerIndicator;
                    String connectorPower = session.getConnectorPower();
                    // connectorPower arrives as text and is parsed here, e.g. "22" becomes 22.0f.
                    // A null value passes null to the indicator, and text that is not a float
                    // makes parseFloat throw NumberFormatException out of onChanged.
                    powerIndicatorComponent.setPowerValue(connectorPower != null ? Float.valueOf(Float.parseFloat(connectorPower)) : null);
                    ActivityTelreFenBinding connectorBinding = activeFragment.binding;
                    if (connectorBinding == null) {
                        ze.i_2.l("binding");
                        throw null;
                    }
                    // All three views are refreshed on every non-null session, even when only one
                    // field has changed.
                    connectorBinding.connectorView.setConnector(session.getPlugType());
                    ActivityTelreFenBinding evseBinding = activeFragment.binding;
                    if (evseBinding == null) {
                        ze.i_2.l("binding");
                        throw null;
                    }
                    evseBinding.timeText.setText(session.getEvseId());
                }
                break;
            }
            case 3: {
                TelreFenInitiatingFragment initiatingFragment = (TelreFenInitiatingFragment) fragment;
                Boolean ready = (Boolean) obj;
                ze.i_2.f(initiatingFragment, "this$0");
                ze.i_2.e(ready, "it");
                // A null value never reaches startCharging. False does nothing, and each true that
                // is delivered calls startCharging again.
                if (ready.booleanValue()) {
                    initiatingFragment.startCharging();
                }
                break;
            }
            case 4: {
                DetailsFragment detailsFragment = (DetailsFragment) fragment;
                Evse evse = (Evse) obj;
                ze.i_2.f(detailsFragment, "this$0");
                if (evse != null) {
                    User user = detailsFragment.getUserViewModel().user.getValue();
                    // Nothing happens for a null evse, when no user is loaded, or when the user
                    // has no IdP user id.
                    if (user != null && user.getIdpUserId() != null) {
                        // The current value of getOtherCards is cast to a raw List and must not be
                        // null. An empty list shows the no-default-card dialog under the tag
                        // overlay_no_default_card_dialog and resets the charging view model's
                        // state; any card navigates to the remote charge instructions.
                        if (((List) detailsFragment.getUserViewModel().getOtherCards().getValue()).isEmpty()) {
                            new NoDefaultCardDialog().show(detailsFragment.getChildFragmentManager(), "overlay_no_default_card_dialog");
                            detailsFragment.getTelreFenViewModel().resetState();
                        } else {
                            FragmentExtensionsKt.navigateSafely(detailsFragment, R.id.remote_charge_instructions);
                        }
                    }
                }
                break;
            }
            case 5: {
                StationsListFragment stationsFragment = (StationsListFragment) fragment;
                LatLng latLng = (LatLng) obj;
                int i = StationsListFragment.INITIAL_VALUE;
                ze.i_2.f(stationsFragment, "this$0");
                Objects.requireNonNull(stationsFragment.getStateViewModel());
                if (latLng != null) {
                    ze.i_2.l("mMap");
                    throw null;
                }
                break;
            }
            default: {
                // Any kind outside 0 to 5 lands here; the request is built from the two input
                // fields, not from the delivered User.
                ChangePasswordFragment passwordFragment = (ChangePasswordFragment) fragment;
                User user = (User) obj;
                int i = ChangePasswordFragment.DEFAULT_VALUE;
                ze.i_2.f(passwordFragment, "this$0");
                FragmentManager childFragmentManager = passwordFragment.getChildFragmentManager();
                ze.i_2.e(childFragmentManager, "childFragmentManager");
                // The loading indicator is shown through the child fragment manager before the
                // inputs are read and the request launched; nothing in this handler hides it
                // again.
                AppHelpersKt.showLoading(childFragmentManager);
                ChangePasswordBindingBase passwordBinding = passwordFragment.binding;
                if (passwordBinding == null) {
                    ze.i_2.l("binding");
                    throw null;
                }
                String password = passwordBinding.passwordInput.getText().toString();
                ChangePasswordBindingBase newPasswordBinding = passwordFragment.binding;
                if (newPasswordBinding == null) {
                    ze.i_2.l("binding");
                    throw null;
                }
                // The passwordInput text goes first and the newPasswordInput text second; swapping
                // the arguments swaps the two fields in the request.
                ChangePasswordBody changePasswordBody = new ChangePasswordBody(password, newPasswordBinding.newPasswordInput.getText().toString());
                ChangePasswordViewModel viewModel = passwordFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // The request runs on viewModelScope, which outlives the fragment's view and is
                // cancelled only when the view model is cleared; CoroutineStart.DEFAULT schedules
                // it at once on the scope's dispatcher.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangePasswordCoroutine(viewModel, changePasswordBody, null));
                break;
            }
        }
    }

    /**
     * kind values 0 to 5 pick the matching branch, and anything else selects the change-password
     * branch; the fragment passed must be the type that branch casts to.
     */
    public FragmentObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
