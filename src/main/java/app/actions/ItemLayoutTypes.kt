package app.actions

/**
 * The row layouts picked by kind (category products, lecturers, ...) are [LiveBindingLambda]'s;
 * this name reaches the same class.
 */
typealias ItemLayoutTypes = LiveBindingLambda
