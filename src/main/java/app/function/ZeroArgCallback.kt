/*
 * Names a function type that takes no arguments and returns a nullable Any.
 */
package app.function

typealias ZeroArgCallback = () -> Any?
