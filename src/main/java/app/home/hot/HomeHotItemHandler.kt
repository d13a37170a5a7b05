/*
 * Dispatches clicks from HomeHotFragment's lists and price banner by the mode fixed in unitPrice,
 * casting the untyped arguments differently per mode. Mode 0 asks for login and then jumps to the
 * user-forum page of the clicked ForumData. Mode 1 opens the encyclopedia charge page for the
 * banner entry at the given index. Mode 2 jumps using the clicked course's own jump type, id and
 * title. Any other mode configures the passed BindingAdapter for subject category rows.
 */
package app.home.hot

import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.RecommendPricesItem
import com.zaldeto.jyrs.common.entity.RecommendSelectCourse
import com.zaldeto.jyrs.common.entity.SelectCourseCategoryVo
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.home.fragment.HomeHotFragment

/**
 * HomeHotFragment 内 ClickListeners；处理点击事件。
 */
class HomeHotItemHandler(
    private val fragment: HomeHotFragment,
    private val unitPrice: Int,
) : (Any, Any) -> Unit {
    override fun invoke(p0: Any, p1: Any) {
        // p0 is a view holder in modes 0 and 2 and an adapter otherwise; p1 is read only in mode
        // 1, where it is the banner index.
        when(unitPrice){
            0->{
                val item = p0 as BindingAdapter.BindingViewHolder
                fragment.requireActivity().toLoginActivity(
                  online =
                  {
                      fragment.requireActivity().apply {
                          JumpMange.jumpActivity(this,item.getModel<ForumData>().forumId,JumpTypeEnum.USER_FORUM.type,"")
                      }})
            }
            1->{
                val index = p1 as Int
                // The index must lie within bannerPriceView.data and the entry must be a
                // RecommendPricesItem; its id and title become the groupId and title URL
                // parameters.
                val item = fragment.binding.bannerPriceView.data[index] as RecommendPricesItem
                JSHtmlActivity.startJSHtmlActivity(
                    fragment.requireActivity(),
                    UrlUtils.appendParametersToUrl(ApiCon.ENCYCLOPEDIA_CHARGE,
                        mutableMapOf(Pair("groupId",item.id),Pair("title",item.title))), ""
                )
            }
            2->{
                val item = p0 as BindingAdapter.BindingViewHolder
                JumpMange.jumpActivity(
                    fragment.requireActivity(),
                    item.getModel<RecommendSelectCourse>().jumpTypeId,
                    item.getModel<RecommendSelectCourse>().jumpType,
                    item.getModel<RecommendSelectCourse>().title
                )
            }
            else->{
                p0 as BindingAdapter
                p0.addType<SelectCourseCategoryVo> { R.layout.home_dialog_item_subject }
                p0.onBind {

                }
                // Both the subject label and its child label route clicks to HomeHotForumBinder
                // built with mode 1.
                p0.onClick(R.id.tv_subject, block = HomeHotForumBinder(fragment, 1))
                p0.onClick(R.id.tv_subject_child, block = HomeHotForumBinder(fragment, 1))
            }
        }
    }
}
