package app.function

/**
 * Interchangeable with (P1, P2) -> R; no wrapper or conversion is involved.
 */
typealias TwoArgCallback<P1, P2, R> = (P1, P2) -> R
