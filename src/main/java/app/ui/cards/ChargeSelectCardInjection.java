/*
 * Injection hook that HiltChargeSelectCardFragment calls once, on the fragment's first attach.
 */
package app.ui.cards;

public interface ChargeSelectCardInjection{
    public void injectChargeSelectCardFragment();
}
