/*
 * Names a four-argument function type that takes and returns nullable Any values.
 */
package app.function

typealias FourArgCallback = (Any?, Any?, Any?, Any?) -> Any?
