package app.search.task

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.MeetingData
import com.zaldeto.jyrs.section.my.viewmodel.MeetingViewModel
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 全局搜索-会议: the collected meetings filtered by the caller's params (searchValue), one page at
 * a time (the view model's pageIndex advances after each page); results reach meetings.
 */
fun MeetingViewModel.loadMeetingList(params: Map<String, String>) {
    viewModelScope.launch {
        launchWithProgress(
            false,
            RxHttp.get("/business/meeting/meeting/front/myCollect")
                .addAll(params)
                .add("pageSize", pageSize)
                .add("pageNum", pageIndex)
                .toAwaitResponse<ClassifyData<List<MeetingData>>>(),
            isPaging = true,
            showErrorToast = true
        ) { meetings.value = it }
    }
}
