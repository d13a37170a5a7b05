package app.function

/**
 * Same type as a three-parameter function; parameter order is P1, P2, P3.
 */
typealias ThreeArgCallback<P1, P2, P3, R> = (P1, P2, P3) -> R
