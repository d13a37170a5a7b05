/*
 * Declares identity, content and change callbacks for an old and new item; the default object
 * answers both checks with equality and ignores changes.
 */
package app.util.listeners

interface EqualityChecker {
    fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean
    fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean
    fun onChanged(oldItem: Any?, newItem: Any?)

    object DefaultEqualityChecker : EqualityChecker {
        override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
            // Equality calls equals, so two nulls count as the same item and null against a
            // non-null item does not.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
            return oldItem == newItem
        }

        override fun onChanged(oldItem: Any?, newItem: Any?) {
        }
    }
}
