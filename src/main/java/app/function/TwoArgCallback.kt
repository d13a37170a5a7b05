/*
 * Names a two-argument function type that takes and returns nullable Any values.
 */
package app.function

typealias TwoArgCallback = (Any?, Any?) -> Any?
