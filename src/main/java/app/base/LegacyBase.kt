package app.base

/** Supertype of LegacyMarker; it has no members. */
interface LegacyBase
