package maps

/** Request parameters from key-value pairs, in the order given. */
object MapUtils {
    @JvmStatic
    fun <V> buildParams(vararg pairs: Pair<String, V>): HashMap<String, V> = linkedMapOf(*pairs)
}
