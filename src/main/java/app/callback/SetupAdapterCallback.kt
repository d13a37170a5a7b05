package app.callback

/**
 * The one-argument callbacks by kind (item binders, request results) are [LambdaDispatcher]'s;
 * this name reaches the same class.
 */
typealias SetupAdapterCallback = LambdaDispatcher
