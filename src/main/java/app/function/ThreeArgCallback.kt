/*
 * Names a three-argument function type that takes and returns nullable Any values.
 */
package app.function

typealias ThreeArgCallback = (Any?, Any?, Any?) -> Any?
