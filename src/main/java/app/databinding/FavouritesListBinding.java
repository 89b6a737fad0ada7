/*
 * Keeps a favourites screen in step with ActivityUserViewModel. Login state sets the visibility of
 * three views, and two StateFlow lists feed two RecyclerViews. setViewModel, the onFieldChange
 * handlers and invalidateAll record changes as bits in mDirtyFlags, and the first and last of
 * these also request a rebind. executeBindings then snapshots and clears the bits under the lock
 * and refreshes only the views whose inputs changed. The two flows are passed with local ids 0 and
 * 1 during executeBindings, the same ids onFieldChange switches on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravania.bp.R;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;

import kotlinx.coroutines.flow.StateFlow;
import app.ui.util.StationViewBinders;

import java.util.List;

public final class FavouritesListBinding extends ActivityUserBinding2 {
  /**
   * Maps layout ids to their slots in the bindings array. Slots 0 to 5 have no entry here: they
   * hold the root and the five views that executeBindings updates, and the constructor casts them
   * directly.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bit set of pending changes, as listed in the flag mapping below. Its initial value of -1 marks
   * everything dirty until the constructor replaces it with 0x10.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.llSectionChargePointsList, 6);
    sViewsWithIds.put(R.id.cl_favourites_list_header, 7);
    sViewsWithIds.put(R.id.tv_favourites_list_title, 8);
    sViewsWithIds.put(R.id.ll_favourites_list_station_selector_wrapper, 9);
    sViewsWithIds.put(R.id.ll_favourites_list_charging_stations_selector, 10);
    sViewsWithIds.put(R.id.cl_favourites_list_charging_station_selector_body, 11);
    sViewsWithIds.put(R.id.iv_favourites_list_charging_station_icon, 12);
    sViewsWithIds.put(R.id.tv_favourites_list_toggler_charging_station, 13);
    sViewsWithIds.put(R.id.ll_favourites_list_fuel_stations_selector, 14);
    sViewsWithIds.put(R.id.cl_favourites_list_fuel_station_selector_body, 15);
    sViewsWithIds.put(R.id.iv_favourites_list_charging_fuel_icon, 16);
    sViewsWithIds.put(R.id.tv_favourites_list_toggler_fuel_station, 17);
    sViewsWithIds.put(R.id.view17, 18);
    sViewsWithIds.put(R.id.cl_favourites_list_loader, 19);
    sViewsWithIds.put(R.id.av_favourites_list_spinner, 20);
    sViewsWithIds.put(R.id.cl_favourites_list_empty_wrapper, 21);
    sViewsWithIds.put(R.id.iv_favourites_list_empty_background, 22);
  }

  public FavouritesListBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 23 is one past the highest slot number, 22, which both the table and the casts in the
    // private constructor use.
    this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 23, sViewsWithIds));
  }
  private FavouritesListBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Each cast maps a slot to a field: slot 3 becomes button, slot 0 (the root) becomes
    // linearContainer, slot 5 becomes recyclerPrimary and slot 4 becomes recyclerSecondary.
    // Reordering these casts would send updates to the wrong views.
    super(bindingComponent, root
        , (Button) bindings[3]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[21]
        , (ConstraintLayout) bindings[15]
        , (ConstraintLayout) bindings[19]
        , (ImageView) bindings[16]
        , (ImageView) bindings[12]
        , (ImageView) bindings[22]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[13]
        , (TextView) bindings[17]
        );
    // Tags are cleared only on the six views in slots 0 to 5, the ones without an entry in
    // sViewsWithIds.
    this.button.setTag(null);
    this.linearContainer.setTag(null);
    this.recyclerPrimary.setTag(null);
    this.recyclerSecondary.setTag(null);
    this.textPrimary.setTag(null);
    this.textQuaternary.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so code holding only the root view
    // can get it back.
    root.setTag(R.id.dataBinding, this);
    // Flag 0x10 ("all") is part of every mask executeBindings tests (0x17, 0x14, 0x15 and 0x16).
    // The first pass therefore refreshes the visibility and both lists.
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any set bit counts as pending, including the initial 0x10 before the first executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void setViewModel(@Nullable final ActivityUserViewModel ViewModel) {
    // The field is stored before the flag is set, so a pass triggered by the rebind request reads
    // the new view model. Bit 0x4 falls in masks 0x14, 0x15 and 0x16, so a new view model re-reads
    // the login state and both flows.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final void refreshBindings() {
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId follows the ids passed in executeBindings: 0 for favouriteChargeStations and 1
    // for favouriteFuelStations. Any other id is ignored and returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelFavouriteChargeStations((StateFlow) object, fieldId);
        case 1 :
            return onChangeViewModelFavouriteFuelStations((StateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelFavouriteChargeStations(StateFlow ViewModelFavouriteChargeStations, int fieldId) {
    // Only fieldId 0 marks the list dirty. For example, an emission sets 0x1, which matches mask
    // 0x15 but not 0x14 or 0x16, so only recyclerPrimary is resubmitted and the visibility is left
    // alone.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelFavouriteFuelStations(StateFlow ViewModelFavouriteFuelStations, int fieldId) {
    // Works like the charge-station handler: bit 0x2 matches only mask 0x16, so only
    // recyclerSecondary is resubmitted.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared in one locked step. A bit set by another thread after the
    // snapshot therefore stays in mDirtyFlags for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The view model is read once into a local, so every branch of this pass sees the same one
    // even if setViewModel runs meanwhile.
    ActivityUserViewModel viewModel = mViewModel;
    List viewModelFavouriteChargeStationsViewModelFavouriteChargeStationsValue = null;
    StateFlow viewModelFavouriteChargeStations = null;
    List viewModelFavouriteFuelStationsViewModelFavouriteFuelStationsValue = null;
    boolean viewModelIsLoggedIn = false;
    StateFlow viewModelFavouriteFuelStations = null;
    int viewModelIsLoggedInViewGoneViewVisible = 0;
    int viewModelIsLoggedInViewVisibleViewGone = 0;

    if ((dirtyFlags & 0x17L) != 0) {
            // With a null view model, viewModelIsLoggedIn stays false, so button and
            // textQuaternary become VISIBLE and textPrimary becomes GONE.
            if ((dirtyFlags & 0x14L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoggedIn
                        viewModelIsLoggedIn = viewModel.isLoggedIn();
                    }
                    if((dirtyFlags & 0x14L) != 0) {
                        if(viewModelIsLoggedIn) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }

                // read viewModel.isLoggedIn ? View.GONE : View.VISIBLE
                viewModelIsLoggedInViewGoneViewVisible = ((viewModelIsLoggedIn) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.isLoggedIn ? View.VISIBLE : View.GONE
                viewModelIsLoggedInViewVisibleViewGone = ((viewModelIsLoggedIn) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favouriteChargeStations
                        viewModelFavouriteChargeStations = viewModel.favouriteChargeStations;
                    }
                    // The flow, or null when there is no view model, is passed with local id 0.
                    // That is the id onFieldChange maps to the charge-station handler.
                    androidx.databinding.k_2.a(this, 0, viewModelFavouriteChargeStations);

                // If the view model or its flow is null, the list stays null, and null is what
                // gets submitted to recyclerPrimary.
                if (viewModelFavouriteChargeStations != null) {
                    // read viewModel.favouriteChargeStations.getValue()
                    viewModelFavouriteChargeStationsViewModelFavouriteChargeStationsValue = (List) viewModelFavouriteChargeStations.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favouriteFuelStations
                        viewModelFavouriteFuelStations = viewModel.favouriteFuelStations;
                    }
                    // Local id 1 here pairs with case 1 in onFieldChange.
                    androidx.databinding.k_2.a(this, 1, viewModelFavouriteFuelStations);

                if (viewModelFavouriteFuelStations != null) {
                    // read viewModel.favouriteFuelStations.getValue()
                    viewModelFavouriteFuelStationsViewModelFavouriteFuelStationsValue = (List) viewModelFavouriteFuelStations.getValue();
                }
            }
    }
    // When logged in, button is GONE, textPrimary VISIBLE and textQuaternary GONE. Logged out
    // reverses all three.
    if ((dirtyFlags & 0x14L) != 0) {
            this.button.setVisibility(viewModelIsLoggedInViewGoneViewVisible);
            this.textPrimary.setVisibility(viewModelIsLoggedInViewVisibleViewGone);
            this.textQuaternary.setVisibility(viewModelIsLoggedInViewGoneViewVisible);
    }
    if ((dirtyFlags & 0x15L) != 0) {
            // Runs when bit 0x1, 0x4 or 0x10 is set.
            StationViewBinders.submitStationsByDistance(this.recyclerPrimary, viewModelFavouriteChargeStationsViewModelFavouriteChargeStationsValue);
    }
    if ((dirtyFlags & 0x16L) != 0) {
            // Runs when bit 0x2, 0x4 or 0x10 is set.
            StationViewBinders.submitFuelStationsByDistance(this.recyclerSecondary, viewModelFavouriteFuelStationsViewModelFavouriteFuelStationsValue);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.favouriteChargeStations
        flag 1 (0x2L): viewModel.favouriteFuelStations
        flag 2 (0x4L): viewModel
        flag 4 (0x10L): all
        flag 5 (0x20L), flag 7 (0x80L): !viewModel.isLoggedIn
        flag 6 (0x40L), flag 8 (0x100L): viewModel.isLoggedIn
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are reset to the single "all" bit rather than OR-ed, since 0x10 alone
            // already selects every update in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; the view model can be set only through setViewModel.
        return false;
    }
}
