package items

/** Shared body of the BRV addType lambdas: the model must not be null; the item's layout is [layoutId]. */
object ItemLayouts {
    @JvmStatic
    fun layoutOf(position: Number, model: Any?, paramName: String, layoutId: Int): Int {
        if (model == null) throw NullPointerException("Parameter specified as non-null is null: $paramName")
        return layoutId
    }
}
