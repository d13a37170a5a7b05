/*
 * Builds a mutable ArrayList from varargs, as a static method for Java callers.
 */
package app.util

object CollectionUtils {
    @JvmStatic
    fun <E> arrayListOf(vararg elements: E): ArrayList<E> = kotlin.collections.arrayListOf(*elements)
}
