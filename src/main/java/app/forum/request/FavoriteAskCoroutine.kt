/*
 * Posts the given params as JSON to the favorite-ask endpoint through the view model's progress
 * launcher, which shows a dialog and an error toast; the success data is ignored.
 */
package app.forum.request

import com.zaldeto.jyrs.section.forum.viewmodel.ProblemHelpViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class FavoriteAskCoroutine(private val viewModel: ProblemHelpViewModel, private val params:Map<String, String> ) {

   suspend  operator fun invoke(){
      viewModel.launchWithProgress(
            showDialog = true,
            request = RxHttp.postJson("/business/ask/front/favoriteAsk")
               .addAll(params)
               .toAwaitResponse<String>(),
         onSuccess = {data->

         },
         showErrorToast = true
      )
    }
}
