package app.function

/**
 * Alias of the four-parameter function type; parameter order matches P1 to P4.
 */
typealias FourArgCallback<P1, P2, P3, P4, R> = (P1, P2, P3, P4) -> R
