package app.chargemap;

import app.repository.MapRepository;

/**
 * Holds one MapRepository; the field is final, so it never changes after construction.
 */
public final class ChargeMapHolder {
    public final MapRepository client;

    public ChargeMapHolder(MapRepository dbData) {
        this.client = dbData;
    }
}
