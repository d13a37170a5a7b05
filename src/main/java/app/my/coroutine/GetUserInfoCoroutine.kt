/*
 * Runs the same two-request sequence as getHitUserInfo, except that the first request targets
 * myUserCenter instead of hisUserCenter. Both callbacks are empty, and no paging index is added.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.AllOfficialAccountsData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.FullinfoVO
import com.zaldeto.jyrs.section.my.viewmodel.UserInformationViewModel

import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun getUserInfo(
    mViewModel: UserInformationViewModel,
    showDialog: Boolean,
    map: MutableMap<String, String>
) {
    // The callback is empty, so this function does not write the FullinfoVO result anywhere.
    mViewModel.launchWithProgress(
        showDialog,
        RxHttp.get("/business/user/member/front/myUserCenter")
            .addAll(map).toAwaitResponse<FullinfoVO>(),
        showErrorToast = true
    ) {

    }

    // the same map is reused for the official accounts request
    map["type"] = "2"
    // map is the caller's own object, so type remains "2" once this function returns.
    mViewModel.launchWithProgress(
        showDialog,
        RxHttp.get("/business/news/news/front/allOfficialAccounts")
            .addAll(map).toAwaitResponse<ClassifyData<List<AllOfficialAccountsData>>>(),
        showErrorToast = true
    ) {

    }
}
