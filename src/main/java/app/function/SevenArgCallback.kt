/*
 * Names a seven-parameter function type whose parameter and result types are all generic.
 */
package app.function

typealias SevenArgCallback<P1, P2, P3, P4, P5, P6, P7, R> = (P1, P2, P3, P4, P5, P6, P7) -> R
