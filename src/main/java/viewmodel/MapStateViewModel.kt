package viewmodel

/** The map state StationsListFragment observes is the activity's MapViewModel2. */
typealias MapStateViewModel = app.viewmodel.MapViewModel2
