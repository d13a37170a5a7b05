package app.callback

/**
 * The one-argument item callbacks by kind are [ItemBinder]'s; this name reaches the same class.
 */
typealias SetupRecommendCallback = ItemBinder
