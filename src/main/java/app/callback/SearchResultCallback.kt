package app.callback

import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.section.live.viewmodel.ReplayFragmentViewModel

/**
 * Success block of the replay list's search; [kind] 3: the page of found broadcasts is shown in
 * [model]'s replay list.
 */
class SearchResultCallback(val model: ReplayFragmentViewModel, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        model.replayListData.value = p1 as LiveClassifyData<List<LiveListData>>
    }
}
