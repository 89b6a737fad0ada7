package app.viewmodel

/** A road of the route that MapViewModel2 highlights. */
class Road
