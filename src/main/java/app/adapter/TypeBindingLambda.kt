package app.adapter

/**
 * The item-layout resolvers and adapter setups chosen by kind are [ActivityItemLambda]; this name
 * reaches the same class.
 */
typealias TypeBindingLambda = ActivityItemLambda
