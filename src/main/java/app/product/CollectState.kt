package app.product

/** The "collected" flag of an apply/product entry: "1" collected, "0" not. */
enum class CollectState(val flag: String) {
    TRUE("1"), FALSE("0");

    companion object {
        /** null for a flag that is neither "1" nor "0" (or null). */
        fun fromFlag(flag: String?): CollectState? = entries.firstOrNull { it.flag == flag }
    }
}
