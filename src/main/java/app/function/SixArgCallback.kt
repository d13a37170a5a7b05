/*
 * Names a six-parameter function type whose parameter and result types are all generic.
 */
package app.function

typealias SixArgCallback<P1, P2, P3, P4, P5, P6, R> = (P1, P2, P3, P4, P5, P6) -> R
