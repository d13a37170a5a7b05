/*
 * Names a one-argument function type that takes and returns a nullable Any.
 */
package app.function

typealias OneArgCallback = (Any?) -> Any?
