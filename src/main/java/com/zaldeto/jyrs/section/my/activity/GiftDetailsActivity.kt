/*
 * Shows a gift course taken from the launching intent, along with the list of items in that gift.
 * initView reads the course, fills the header, requests the details keyed by its userBuyCourseId
 * and sets up the list. The giftDetailsAlias observer then puts presentDetailList into that list.
 * Tapping the info layer opens CourseDetailActivity with the course id.
 */
package com.zaldeto.jyrs.section.my.activity

import app.binding.callbacks.AdapterSetupHandler
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.*
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityGiftDetailsBinding
import com.zaldeto.jyrs.section.my.viewmodel.GiftDetailsViewModel
import app.binding.callbacks.loadImage

class GiftDetailsActivity : BaseVMActivity<ActivityGiftDetailsBinding, GiftDetailsViewModel>() {

    /**
     * Set in initView from the intent and null before then; recommendCoursePopularCourseVo throws
     * if it is read while this is still null.
     */
    private var course: RecommendCoursePopularCourseVo? = null

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The extra is required: if it is missing or of another type, the cast throws and the
        // screen fails to open.
        val vo = intent.getSerializableExtra(Constant.INTENT_COURSE_COURSE_ENTITY) as RecommendCoursePopularCourseVo
        course = vo
        binding.apply {
            eivCover.loadImage(vo.picUrl)
            tvNumber.text = "${vo.studyUserNum} 人加入学习"
            // A null or blank title falls back to courseTitle; for example, a title of "  " with
            // courseTitle "Yoga" shows "Yoga".
            tvTitle.text = if (vo.title.isNullOrBlank()) {
                vo.courseTitle
            } else {
                vo.title
            }

            tvName.text = vo.lecturerUser
            // Requests the details with true as the first argument and an ordered map that holds
            // one key, userBuyCourseId.
            mViewModel.getGiftDetailsAlias(
                true,
                linkedMapOf(Pair("userBuyCourseId", vo.userBuyCourseId))
            )

            rvLabel.run {
                linear()
                // Uses white dividers between rows and after the last row, with none above the
                // first.
                addItemDecoration(DefaultDecoration(context).apply {
                    setDivider()
                    startVisible = false
                    endVisible = true
                    setColor(ContextCompat.getColor(this@GiftDetailsActivity, R.color.app_white))
                })
                setup(AdapterSetupHandler(this@GiftDetailsActivity, 2))
            }
        }

    }

    override fun createObserver() {
        mViewModel.apply {
            giftDetailsAlias.observe(this@GiftDetailsActivity) {
                binding.rvLabel.models = it.presentDetailList
            }
        }

    }

    override fun initListener() {
        binding.apply {
            titleBar.setOnBackPressListener {
                finish()
            }
            // 进入 课程目录
            layerInfo.onClick {
                // The course screen, whose catalogue lists the stages, opened by course id.
                startActivity(Intent(this@GiftDetailsActivity, CourseDetailActivity::class.java).apply {
                    // The safe call puts a null id into the intent if course is still unset.
                    putExtra(Constant.INTENT_COURSE_ID, course?.courseId)
                })
            }

        }
    }


    /** The course this screen shows, as read from the intent. */
    val recommendCoursePopularCourseVo: RecommendCoursePopularCourseVo get() = course!!
}
