/*
 * Fetches the full member info for MyViewModel with a GET that can be served from the RxHttp cache
 * under the given mode, runs it through launchWithProgress with isShowDialog and the error page
 * enabled, and posts the FullinfoVO to fullInfo.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.FullinfoVO
import com.zaldeto.jyrs.section.my.viewmodel.MyViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import rxhttp.wrapper.cache.CacheMode

class UserInfoCoroutine(private val viewModel: MyViewModel,
                        private val isShowDialog: Boolean,
                        private val mode: CacheMode,
                        private val m: Map<String, String>){
    suspend fun invokeSuspend() {
        // The cache valid time of 43200000 ms is 12 hours; whether a cached copy is used depends
        // on mode.
        viewModel.launchWithProgress(
            isShowDialog,
            RxHttp.get("/business/user/member/front/fullinfo")
                .setCacheValidTime(43200000L)
                .setCacheMode(mode)
                .addAll(m)
                .toAwaitResponse<FullinfoVO>(),
            isShowErrorPage = true
        ) {
            viewModel.fullInfo.postValue(it)
        }
    }
}
