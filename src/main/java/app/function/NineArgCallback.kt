/*
 * Names a nine-parameter function type whose parameter and result types are all generic.
 */
package app.function

typealias NineArgCallback<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> = (P1, P2, P3, P4, P5, P6, P7, P8, P9) -> R
