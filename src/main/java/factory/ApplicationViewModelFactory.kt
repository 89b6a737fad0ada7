package factory

/** The factory RegistrationCardFragment names; it builds the same ChargeSessionViewModel. */
typealias ApplicationViewModelFactory = ChargeSessionViewModelFactory
