package app.base

/** Supertype of the Marker interfaces; it has no members. */
interface MarkerBase
