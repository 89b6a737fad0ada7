package app.chargemap;

import app.repository.MapRepository;

/**
 * Holds one MapRepository; the field is final, so it never changes after construction.
 */
public final class WalletHolder {
    public final MapRepository client;

    public WalletHolder(MapRepository client) {
        this.client = client;
    }
}
