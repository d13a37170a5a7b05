package app.product.coroutines

/** The collect flag read back before toggling it: "1" collected, "0" not. */
enum class RetryHandler(val flag: String) {
    COLLECTED("1"), NOT_COLLECTED("0");

    companion object {
        /** null for any other flag. */
        fun fromFlag(flag: String?): RetryHandler? = entries.firstOrNull { it.flag == flag }
    }
}
