/*
 * Immutable wrapper holding one ChargeSessionViewModel reference, which is set once in the
 * constructor.
 */
package app.telrefen;

import app.repository.ChargeSessionViewModel;

public final class SessionHolder {
    public final ChargeSessionViewModel $session;

    public SessionHolder(ChargeSessionViewModel chargeSessionViewModel) {
        this.$session = chargeSessionViewModel;
    }
}
