package app.util

/** Blank checks and splitting of the app's comma-joined strings. */
object StringUtils2 {
    /** True for null, empty or whitespace-only text. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun split(text: String, separator: String): List<String> = text.split(separator)
}
