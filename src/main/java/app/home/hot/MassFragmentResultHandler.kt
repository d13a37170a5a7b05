package app.home.hot

import android.view.View
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.databinding.FragmentMassRecyclerViewBinding
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel

// kind 0: shows loaded list, otherwise: opens the guideline list page
class MassFragmentResultHandler(val fragment: HomeMassSpectrometryFragment,val kind: Int) : (Any?) -> Unit {
    /**
     * Kind 0 takes the loaded list and kind 1 takes the clicked view; a different argument type
     * throws ClassCastException.
     */
    override fun invoke(p0: Any?) {
        when(kind){
            0-> {
                p0 as List<Any?>
                // The loading state and the refresh are finished before the models are replaced.
                // If the head adapter has not been made, it is made now.
                fragment.dismissLoading()
                (fragment.binding as FragmentMassRecyclerViewBinding).smartRefreshLayout.finishRefresh()
                fragment.headAdapter.models = p0
            }
            else-> {
                // The clicked view is not read. The page id comes from the view model's
                // bannerTitle, sent as the "id" parameter.
                p0 as View
                JSHtmlActivity.startJSHtmlActivity(
                    fragment.requireActivity(), UrlUtils.appendParametersToUrl(
                        ApiCon.ENCYCLOPEDIA_HOME_GUIDELINE_LIST,
                        mapOf(Pair("id", (fragment.mViewModel as HomeHotViewModel).guideTopicId))
                    )
                )
            }
        }
    }
}
