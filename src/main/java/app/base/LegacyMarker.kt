/*
 * Declares LegacyMarker as a subtype of LegacyBase that adds no members of its own.
 */
package app.base

interface LegacyMarker : LegacyBase
