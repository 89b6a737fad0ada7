/*
 * Injection hook that HiltSelectCardFragment calls once, on the fragment's first attach, through
 * the generated component.
 */
package app.ui.cards;

public interface SelectCardInjection{
    public void injectSelectCardFragment();
}
