/*
 * Loads the paged live homepage list with a GET carrying the caller's params and addIndex's
 * additions from the model. The pending response and a LambdaCallback handler go to
 * launchWithProgress.
 */
package app.ui.binder

import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.live.viewmodel.LiveHomepageViewModel
import app.callback.LambdaCallback
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

internal class LiveHomepageFetch(
    private val model: LiveHomepageViewModel,
    private val showProgress: Boolean,
    private val params: Map<String, String>
) {
    suspend operator fun invoke() {
        model.launchWithProgress(
            showProgress,
            RxHttp.get("/business/live/index/front/index")
                .addAll(params)
                .addIndex(model)
                .toAwaitResponse<LiveClassifyData<List<LiveListData>>>(),
            isPaging = true,
            onSuccess = LambdaCallback(model, 8)
        )
    }
}
