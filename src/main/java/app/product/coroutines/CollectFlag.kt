package app.product.coroutines

/** The "collected" flag as the server sends it: "1" collected, "0" not. */
enum class CollectFlag(val value: String) {
    COLLECTED("1"), NOT_COLLECTED("0");

    companion object {
        /** null for any other value. */
        fun fromValue(value: String?): CollectFlag? = entries.firstOrNull { it.value == value }
    }
}
