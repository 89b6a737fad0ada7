package app.viewmodel

/** A place the user picked on the search screen, as MapViewModel2 keeps it. */
class DomainPlace
