/*
 * Backs two callbacks on the personal information screen. One styles the divider of the label
 * grid, and the other copies a FullinfoVO into the text views, avatar, VIP badge and tag list. The
 * mode given at construction picks the path and fixes the argument type, since any other type
 * fails at the cast.
 */
package app.adapter

import androidx.core.content.ContextCompat
import app.binding.callbacks.ImageHelper
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.models
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.FullinfoVO
import com.zaldeto.jyrs.common.entity.UserBase
import com.zaldeto.jyrs.common.ext.setVipImage
import com.zaldeto.jyrs.section.my.activity.PersonalInformationActivity

// mode 0 styles the label divider, any other mode fills the page from the user's full info
class PersonalInfoHandler(
    val activity: PersonalInformationActivity,
    val mode: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val dslAdapter = p1 as DefaultDecoration
                dslAdapter.orientation = DividerOrientation.GRID
                // The divider is 7 dp thick, because the second argument marks the width as dp.
                dslAdapter.setDivider(7, true)
                // Hiding the start and end dividers leaves no line along the outer edges of the
                // grid.
                dslAdapter.startVisible = false
                dslAdapter.endVisible = false
                dslAdapter.setColor(ContextCompat.getColor(activity, R.color.color_f7f7f7))
                return Unit
            }

            else -> {
                val fullinfoVO: FullinfoVO = p1 as FullinfoVO
                val userBase: UserBase? = fullinfoVO.userBase
                // Without a userBase, only the certification line changes, and the other views
                // keep their current content.
                if (userBase != null) {
                    activity.binding.tvNickName.text = userBase.nickName
                    // A null or empty avatar URL skips loading, so the current image stays.
                    if (!userBase.avatarUrl.isNullOrEmpty()) {
                        ImageHelper.loadImageWithPlaceholder(
                            activity.binding.ivAvatar,
                            userBase.avatarUrl
                        )
                    }
                    activity.binding.tvNumbering.text = userBase.userCodeStr.toString()
                    // A sex of 0 shows 男, and any other value shows 女.
                    activity.binding.tvGender.text =
                        if (userBase.sex == 0) "男" else "女"
                    activity.binding.tvBiography.text = userBase.intro
                    setVipImage(activity.binding.ivLogotype, userBase.showVipFlag)
                    val userTagIdsStr = userBase.userTagIdsStr
                    if (userTagIdsStr != null) {
                        // A string such as "a,b" becomes two label models; an empty string still
                        // yields one empty entry.
                        activity.binding.rvLabel.models = userTagIdsStr.split(",")
                    }
                }
                // A null userExt or a null or blank title shows 未认证.
                activity.binding.tvCertificationStatus.text =
                    if (fullinfoVO.userExt?.certificationTitle.isNullOrBlank()) {
                        "未认证"
                    } else {
                        fullinfoVO.userExt?.certificationTitle
                    }
                return Unit
            }
        }
    }
}
