package app.course.detail

import android.view.View
import com.zaldeto.jyrs.common.entity.WareDetailData
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId

class CoursePlayerHandler(
    val activity: CourseDetailActivity,
    val branch: Int,
) : (Any?) -> Any? {
    /**
     * Branch 0 retries after login and a countdown; any other branch plays the given ware.
     */
    override fun invoke(it: Any?): Any? {
        return when (branch) {
            0 ->
                run {
                    val it = it as View
                    activity.toLoginActivity {
                        // The original reloaded through a countdown on the screen's commonDialog,
                        // which this screen no longer has; the detail reloads right after login.
                        activity.mViewModel.loadCourseDetail(activity.pendingParams)
                    }
                }

            else ->
                run {
                    val it = it as WareDetailData
                    // The background layer is hidden and the player shown before playback.
                    // bringToFront keeps the player above its siblings.
                    activity.binding.layerBackground.visibility = View.GONE
                    activity.binding.superplayerview.visibility = View.VISIBLE

                    activity.binding.superplayerview.bringToFront()

                    activity.binding.superplayerview.playWithModelNeedLicence(
                        SuperPlayerModel().apply {
                            appId = it.tencentVideo.appId.toInt()
                            videoId = SuperPlayerVideoId().apply {
                                fileId = it.tencentVideo.fileId
                                pSign = it.tencentVideo.psign
                            }
                        },
                    )
                }

        }
    }
}
