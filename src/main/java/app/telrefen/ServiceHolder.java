/*
 * Immutable wrapper holding one ChargeSessionViewModel reference, which is set once in the
 * constructor.
 */
package app.telrefen;

import app.repository.ChargeSessionViewModel;

public final class ServiceHolder {
    public final ChargeSessionViewModel $service;

    public ServiceHolder(ChargeSessionViewModel chargeSessionViewModel) {
        this.$service = chargeSessionViewModel;
    }
}
