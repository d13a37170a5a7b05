/*
 * Names a five-parameter function type whose parameter and result types are all generic.
 */
package app.function

typealias FiveArgCallback<P1, P2, P3, P4, P5, R> = (P1, P2, P3, P4, P5) -> R
