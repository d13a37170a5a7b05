/*
 * Declares Marker and its nested ChildMarker, both extending MarkerBase with no members.
 */
package app.base

interface Marker : MarkerBase {
    interface ChildMarker : MarkerBase
}
