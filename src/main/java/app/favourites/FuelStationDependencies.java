package app.favourites;

import app.repository.UserRepository;

public final class FuelStationDependencies {
    /**
     * The repository is fixed at construction; the field is final and public.
     */
    public final UserRepository userRepository;

    public FuelStationDependencies(UserRepository repository) {
        this.userRepository = repository;
    }
}
