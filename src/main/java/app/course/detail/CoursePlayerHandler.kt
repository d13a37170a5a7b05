/*
 * Either opens the claim-code screen behind a login check, passing activity.courseTitle as the
 * course id extra, or switches the detail screen from its background layer to the video player and
 * starts playing a WareDetailData. The second path reads only the tencentVideo part of the ware:
 * its appId, fileId and psign are copied into a SuperPlayerModel that is handed to
 * playWithModelNeedLicence.
 */
package app.course.detail

import android.content.Intent
import android.view.View
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.section.course.activity.ClaimCodeActivity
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
     * Branch 0 opens the claim-code screen after login; any other branch plays the given ware.
     */
    override fun invoke(it: Any?): Any? {
        return when (branch) {
            0 ->
                run {
                    val it = it as View
                    activity.toLoginActivity {
                        // 输入密码: the claim-code screen redeems a gifted code for this course.
                        activity.startActivity(
                            Intent(activity, ClaimCodeActivity::class.java)
                                .putExtra(Constant.INTENT_COURSE_ID, activity.courseTitle),
                        )
                    }
                }

            else ->
                run {
                    val it = it as WareDetailData
                    activity.binding.layerBackground.visibility = View.GONE
                    activity.binding.superplayerview.visibility = View.VISIBLE

                    // bringToFront raises the player above its siblings in the same parent, so it
                    // is drawn over them.
                    activity.binding.superplayerview.bringToFront()

                    activity.binding.superplayerview.playWithModelNeedLicence(
                        SuperPlayerModel().apply {
                            // appId is held as text and converted here. A value that is not a
                            // decimal integer throws NumberFormatException before playback starts.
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
