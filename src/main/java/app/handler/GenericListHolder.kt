/*
 * ListHolderBase with an initially empty mutable list of M; the marker is ignored.
 */
package app.handler

class GenericListHolder<M : Any>(@Suppress("UNUSED_PARAMETER") marker: Any?) : ListHolderBase() {

    val items: MutableList<M> = mutableListOf()

    constructor() : this(null)
}
