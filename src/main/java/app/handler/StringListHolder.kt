/*
 * ListHolderBase with a string list that must be assigned before it is read; flags is ignored.
 */
package app.handler

public class StringListHolder(@Suppress("UNUSED_PARAMETER") flags: Int) : ListHolderBase() {
    /**
     * Reading before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var items: List<String>
}
