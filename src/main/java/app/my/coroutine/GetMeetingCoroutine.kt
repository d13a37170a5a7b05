/*
 * Loads the collected meetings into MeetingViewModel.meetings, passing false as the first
 * launchWithProgress argument and asking for an error toast on failure.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.MeetingData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.my.viewmodel.MeetingViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * Takes no params map, so the request carries no fields supplied by the caller.
 */
suspend fun MeetingViewModel.getMeetingCoroutine() {
    launchWithProgress(
        false,
        RxHttp.get("/business/meeting/meeting/front/myCollect")
            .addIndex(this)
            .toAwaitResponse<ClassifyData<List<MeetingData>>>(),
        showErrorToast = true)
    {
        meetings.value = it
    }
}
