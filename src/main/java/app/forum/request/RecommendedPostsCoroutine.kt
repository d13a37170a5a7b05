/*
 * Loads a page of questions for QuestionsViewModel from one of three endpoints chosen by
 * searchInfo, then passes the ClassifyData of ForumData to notifyResult with 0, null and false.
 */
package app.forum.request

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.forum.viewmodel.QuestionsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun QuestionsViewModel.RecommendedPostsCoroutine(
    showLoadingDialog: Boolean,
    searchInfo: MutableMap<String, String>
) {
    val url: String
    // A collection value of "1" takes priority over any palteId; otherwise palteId decides. A
    // missing palteId reads as null, which is not equal to "", so it selects pageAskForumPlate.
    if (searchInfo["collection"]=="1"){
        url = "/business/ask/front/myFavoriteAsk"
    }else{
        if (searchInfo["palteId"] == "") {
            url = "/business/ask/front/getAskPage"
        } else {
            url = "/business/ask/front/pageAskForumPlate"
        }
    }
    launchWithProgress(
        showDialog = showLoadingDialog,
        request = RxHttp.get(url)
            .addIndex(this@RecommendedPostsCoroutine)
            .addAll(searchInfo)
            .toAwaitResponse<ClassifyData<List<ForumData>>>(),
        showErrorToast = true,
        onSuccess = {//这里的it就是我们请求完成之后返回的数据
            it.let {
                notifyResult(
                    0,
                    null,
                    it,
                    false
                )
            }
        }
    )
}
