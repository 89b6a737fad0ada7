/*
 * Injection hook that HiltMyExpiredCardsFragment calls once, on the fragment's first attach.
 */
package app.ui.cards;

public interface MyExpiredCardsInjection{
    public void injectMyExpiredCardsFragment();
}
