package search

/**
 * The search callback a list page starts with, before a search screen hands it its own: it ignores
 * whether the result was empty. Two of the same [kind] are equal, so a page can tell it still has it.
 */
data class DefaultSearchCallback(val kind: Int) : (Boolean) -> Unit {
    override fun invoke(empty: Boolean) {}
}
