/*
 * Keeps the favourites state: two flows that start out null, one for the favourite stations and
 * one for their status, plus the session flow taken from the repository.
 */
package app.favourites;

import app.repository.UserRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FavouritesState {
    public final UserRepository repository;
    public final MutableStateFlow favouriteStations;
    public final MutableStateFlow favouriteStatus;
    public final MutableStateFlow userSession;

    public FavouritesState(UserRepository repository) {
        this.repository = repository;
        this.favouriteStations = StateFlowKt.MutableStateFlow(null);
        this.favouriteStatus = StateFlowKt.MutableStateFlow(null);
        // Stores the repository's own portalUser flow object, so a value written through either
        // reference is seen through both; a null repository throws here.
        this.userSession = repository.portalUser;
    }
}
