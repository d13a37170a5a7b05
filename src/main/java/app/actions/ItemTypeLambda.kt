package app.actions

/**
 * The item-type resolvers chosen by kind (showroom menu rows, ...) are [LiveBindingLambda]'s; this
 * name reaches the same class.
 */
typealias ItemTypeLambda = LiveBindingLambda
