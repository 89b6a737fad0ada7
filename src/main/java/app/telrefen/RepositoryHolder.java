/*
 * Immutable wrapper holding one ChargeSessionViewModel reference, which is set once in the
 * constructor.
 */
package app.telrefen;

import app.repository.ChargeSessionViewModel;

public final class RepositoryHolder {
    public final ChargeSessionViewModel repository;

    public RepositoryHolder(ChargeSessionViewModel chargeSessionViewModel) {
        this.repository = chargeSessionViewModel;
    }
}
