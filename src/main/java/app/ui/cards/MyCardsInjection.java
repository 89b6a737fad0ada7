package app.ui.cards;

/** Injector of MyCardsFragment, implemented by the fragment component. */
public interface MyCardsInjection {
    void injectMyCardsFragment();
}
