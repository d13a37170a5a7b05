/*
 * Works as one of two callbacks, chosen by mode. With mode 0 it handles a banner tap by taking the
 * slide at the tapped position and passing its jumpTypeId, jumpType and title to
 * JumpMange.jumpActivity. With any other mode it sets up a RecyclerView adapter for
 * RecommendSelectCourse items, with their item binding and title clicks.
 */
package app.home.hot

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.common.entity.RecommendSelectCourse
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.section.home.fragment.HomeHotFragment
import app.course.coroutine.CourseItemBinder
import app.callback.AdapterSetupLambda
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class HomeHotBannerBinder(
    private val fragment: HomeHotFragment,
    private val mode: Int
) : (Any, Any) -> Unit {

    override fun invoke(first: Any, second: Any): Unit {
        when (mode) {
            0 -> {
                val v = first as View
                val position = (second as Int)
                // The tapped position indexes the banner's data list, so it must lie inside that
                // list, and the element there must be a RecommendCourseSlideVo or the cast throws.
                val item = fragment.binding.bannerView.data[position] as RecommendCourseSlideVo
                JumpMange.jumpActivity(
                    fragment.requireActivity(),
                    item.jumpTypeId,
                    item.jumpType,
                    item.title
                )
            }
            else -> {
                // This mode expects the adapter in first and its RecyclerView in second.
                val adapter = first as BindingAdapter
                (second as RecyclerView)
                if (Modifier.isInterface(RecommendSelectCourse::class.java.modifiers)) {
                    adapter.interfacePool.put(typeOf<RecommendSelectCourse>(), AdapterSetupLambda(2))
                } else {
                    adapter.typePool.put(typeOf<RecommendSelectCourse>(), AdapterSetupLambda(2))
                }
                adapter.onBind(CourseItemBinder(6))
                adapter.onClick(R.id.tvCoverTitle, block = HomeHotItemHandler(fragment, 2))
            }
        }
        return Unit
    }
}
