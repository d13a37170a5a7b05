package handler

import android.view.View
import com.zaldeto.jyrs.common.entity.CourseHomePage
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.section.adapter.CourseBannerImageAdapter
import com.zaldeto.jyrs.section.course.activity.CourseHomeActivity
import com.zhpan.bannerview.BannerViewPager

/**
 * A LiveData value; target is the screen that shows it.
 * Kind 12: CourseHomeActivity got the course home page: its slides fill the banner (set up on the
 * first value); a tapped slide opens its target through JumpMange.
 */
class DataHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            12 -> {
                val activity = target as CourseHomeActivity
                val page = value as CourseHomePage
                @Suppress("UNCHECKED_CAST")
                val banner = activity.binding.bannerView as BannerViewPager<RecommendCourseSlideVo>
                if (banner.adapter == null) {
                    banner.setAdapter(CourseBannerImageAdapter()).setLifecycleRegistry(activity.lifecycle)
                    banner.setOnPageClickListener { _: View, position: Int ->
                        val slide = banner.data[position]
                        JumpMange.jumpActivity(activity, slide.jumpTypeId, slide.jumpType, slide.title)
                    }
                    banner.create(page.recommendCourseSlideVo)
                } else {
                    banner.refreshData(page.recommendCourseSlideVo)
                }
            }
            else -> throw IllegalArgumentException("DataHandler: unknown kind $kind")
        }
    }
}
