package app.helpcenter2;

import app.repository.AppContextHolder;
import fg.k_2;
import ne.s_2;
import rh.p_2;

public final class ServiceBundle {
    public final AppContextHolder repository;
    public final p_2 primaryProvider;
    public final p_2 secondaryProvider;

    public ServiceBundle(AppContextHolder repository) {
        this.repository = repository;
        this.primaryProvider = (p_2) k_2.a(s_2.n);
        this.secondaryProvider = (p_2) k_2.a(s_2.n);
    }
}
