/*
 * Routes item clicks from the home hot page by kind. Kinds 0 and 1 take a View and a position and
 * look the clicked item up in the fragment's course slide banner or price banner. Kind 2 opens a
 * forum post. Any other kind sends the holder through the login activity, wrapped in
 * AfterLoginAction. All routes start activities from the fragment's activity or the holder's
 * context.
 */
package app.home.hot

import android.view.View
import app.callback.AfterLoginAction
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.common.entity.RecommendPricesItem
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment

class HomeHotItemClickAction(
    val fragment: NewHomeHotFragment<*, *>,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    /**
     * 按 kind 分发调用
     * @param p0 View 或 BindingAdapter.BindingViewHolder
     * @param p1 Int
     */
    override fun invoke(p0: Any?, p1: Any?) {
        // p1 is cast to Int only for kinds 0 and 1; kind 2 and above ignore it.
        return when (kind) {
            0 -> invoke(p0 as View, p1 as Int)
            1 -> onPriceBannerClick(p0 as View, p1 as Int)
            2 -> invoke(p0 as BindingAdapter.BindingViewHolder)
            else -> openAfterLogin(p0 as BindingAdapter.BindingViewHolder)
        }
    }

    /**
     * 课程轮播点击
     * @param v View
     * @param position Int
     */
    operator fun invoke(v: View, position: Int) {
        // The position indexes the banner's own data list. A null banner or null data yields null,
        // and the cast to a non-null RecommendCourseSlideVo then throws.
        val item = fragment.courseSlideBanner?.data?.get(position) as RecommendCourseSlideVo
        JumpMange.jumpActivity(
            fragment.requireActivity(),
            item.jumpTypeId,
            item.jumpType,
            item.title
        )
    }

    /**
     * 百科价格轮播点击
     * @param v View
     * @param position Int
     */
    fun onPriceBannerClick(v: View, position: Int) {
        // The same lookup as the course banner, with the same null behaviour, but here the element
        // must be a RecommendPricesItem.
        val item = fragment.priceBanner?.data?.get(position) as RecommendPricesItem
        val groupId = item.id
        val name = item.title
        val priceId = item.pricesId
        val url = ApiCon.ENCYCLOPEDIA_CHARGE;
        // The keys do not mirror the field names: item.id is sent as groupId and item.pricesId as
        // id. So an item with id 5 and pricesId 9 gives groupId=5 and id=9.
        val params: Map<String, String?> =
            mapOf("groupId" to groupId, "title" to name, "id" to priceId)
        JSHtmlActivity.startJSHtmlActivity(
            fragment.requireActivity(),
            UrlUtils.appendParametersToUrl(url, params), ""
        );
    }

    /**
     * 论坛帖子跳转
     * @param p BindingAdapter.BindingViewHolder
     */
    operator fun invoke(p: BindingAdapter.BindingViewHolder) {
        // The post author's userId and the row position are stored on the fragment before the
        // details screen opens.
        fragment.followUserId =
            p.getModel<ForumData>().userId
        // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) if the holder is no longer
        // bound to the adapter.
        fragment.selectedIndex = p.bindingAdapterPosition
        PostDetailsActivity.Launcher.start(
            p.context, p.getModel<ForumData>().id
        )
    }

    /**
     * 确保登录后再执行
     * @param p BindingAdapter.BindingViewHolder
     */
    fun openAfterLogin(p: BindingAdapter.BindingViewHolder) {
        // The holder is passed on inside AfterLoginAction with code 16, together with the
        // fragment.
        fragment.requireActivity().toLoginActivity(
            online = AfterLoginAction(16, fragment, p)
        )
    }
}
