/*
 * Holds the user repository that the favourites code receives at construction.
 */
package app.favourites;

import app.repository.UserRepository;

public final class FavouritesDependencies {
    public final UserRepository repository;

    public FavouritesDependencies(UserRepository repository) {
        this.repository = repository;
    }
}
