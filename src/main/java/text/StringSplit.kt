package text

/** The parts of this string between occurrences of [separator]. */
fun String.splitBy(separator: String): List<String> = split(separator)
