package app.state

import androidx.lifecycle.MutableLiveData
import com.zaldeto.jyrs.common.entity.ClassifyData

/** Hands a loaded page on to the screen's live data. */
object StateUpdater {
    /** Puts the rows of [page] into [live]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> update(page: ClassifyData<*>, live: MutableLiveData<T>) {
        live.value = page.data as T
    }
}
