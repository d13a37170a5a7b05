/*
 * Names an eleven-parameter function type whose parameter and result types are all generic.
 */
package app.function

typealias ElevenArgCallback<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> = (P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11) -> R
