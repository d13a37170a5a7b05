/*
 * Configures the encyclopedia list adapter and handles category clicks, selected by kind. Kind 0
 * registers RecommendGuide items and their bind callback on the given adapter, and routes clicks
 * on cl_forum_content to HotBindingHandler. Any other kind reads the clicked row's
 * SelectCourseCategoryVo and opens the forum classification page for its id.
 */
package app.home.hot

import com.zaldeto.jyrs.R
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ActivityItemLambda
import app.course.coroutine.CourseItemBinder
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.entity.SelectCourseCategoryVo
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment

class HomeHotSetupAction(
    val fragment: NewHomeHotFragment<*, *>,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    /**
     * 按 kind 分发调用
     * @param p0 BindingAdapter 或 BindingAdapter.BindingViewHolder
     * @param p1 RecyclerView 或 Int
     */
    override fun invoke(p0: Any?, p1: Any?) {
        return when (kind) {
            // Both arguments are cast for kind 0; other kinds use only p0 and ignore p1.
            0 -> invoke(p0 as BindingAdapter, p1 as RecyclerView)
            else -> invoke(p0 as BindingAdapter.BindingViewHolder)
        }
    }

    /**
     * 百科的条目渲染
     */
    operator fun invoke(p0: BindingAdapter, p1: RecyclerView) {
        // 百科条目样式
        p0.addType<RecommendGuide>(ActivityItemLambda(28))
        // Set on the same adapter right after the type is added, so it applies to the
        // RecommendGuide rows registered above.
        p0.onBind(CourseItemBinder(7))
        // 百科点击事件
        p0.onClick(R.id.cl_forum_content, block = HotBindingHandler(fragment, 1))
    }

    /**
     * 点击分类打开论坛分类页
     * @param p BindingAdapter.BindingViewHolder
     */
    operator fun invoke(p: BindingAdapter.BindingViewHolder) {
        // The row's model must be a SelectCourseCategoryVo; its id is the only value passed to the
        // classification page.
        ForumClassificationActivity.start(
            fragment.requireActivity(),
            p.getModel<SelectCourseCategoryVo>().id
        )
    }
}
