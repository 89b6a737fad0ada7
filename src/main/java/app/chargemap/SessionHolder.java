package app.chargemap;

import app.repository.MapRepository;

/**
 * Holds one MapRepository; the field is final, so it never changes after construction.
 */
public final class SessionHolder {
    public final MapRepository client;

    public SessionHolder(MapRepository client) {
        this.client = client;
    }
}
