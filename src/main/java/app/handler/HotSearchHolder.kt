/*
 * ListHolderBase holding hot-search entries in a mutable list that starts empty; the constructor
 * argument is ignored.
 */
package app.handler

import com.zaldeto.jyrs.common.entity.ShowroomHotSearch

class HotSearchHolder(@Suppress("UNUSED_PARAMETER") marker: Any?) : ListHolderBase() {
    val hotSearches: MutableList<ShowroomHotSearch> = mutableListOf()

    constructor() : this(null)
}
