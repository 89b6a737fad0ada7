package app.favourites;

import app.repository.UserRepository;

import values.NullableValues;

import state.LiveValue;
import state.UserSession;

public final class FavouritesState {
    public final UserRepository repository;
    public final LiveValue favouriteStations;
    public final LiveValue favouriteStatus;
    public final UserSession userSession;

    public FavouritesState(UserRepository repository) {
        this.repository = repository;
        this.favouriteStations = (LiveValue) NullableValues.orNull(null);
        this.favouriteStatus = (LiveValue) NullableValues.orNull(null);
        // The session reference is read once here, so a later reassignment of
        // repository.portalUser is not seen.
        this.userSession = repository.portalUser;
    }
}
