/*
 * Fills the My fragment's header from a FullinfoVO in mode 0, or in any other mode opens login
 * with a block that runs ActionThunk mode 4. Mode 0 first saves the whole object as JSON through
 * UserManage. It then applies the user base fields and the statistics only when each part is
 * non-null, so a missing part leaves those views with their previous values. The VIP badge is set
 * in every case.
 */
package app.my

import app.binding.callbacks.ImageHelper
import app.callback.ActionThunk
import app.function.OneArgCallback
import util.JsonConverter
import com.zaldeto.jyrs.MainActivity
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.FullinfoVO
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.invisible
import com.zaldeto.jyrs.common.ext.setVipImage
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.section.my.fragment.MyFragment

class MyUserInfoCallback(
    val fragment: MyFragment,
    val mode: Int,
) : OneArgCallback {

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val it = arg as FullinfoVO
                val self = fragment
                // The cast requires the host activity to be MainActivity; any other host throws
                // ClassCastException.
                val activity = self.requireActivity() as MainActivity

                UserManage.saveUserInfo(JsonConverter.toJson(it))
                it.userBase?.run {
                    self.binding.include.tvName.text = this.nickName
                    if (this.avatarUrl?.isNotEmpty() == true) {
                        ImageHelper.loadImageWithPlaceholder(
                            self.binding.include.eivAvatar, this.avatarUrl
                        )
                    }
                    // This call sets cimi as both the placeholder and the error image, so a null
                    // or failing avatarUrl still shows the default drawable.
                    ImageHelper.loadImageWithPlaceholder(
                        self.binding.include.eivAvatar,
                        this.avatarUrl,
                        placeholderRes = R.drawable.cimi,
                        errorRes = R.drawable.cimi
                    )
                    // status is converted with toInt, so only the value 2 shows the certification
                    // title and hides tvFailed. A null or any other value hides the identity with
                    // invisible, which keeps its space, and shows tvFailed.
                    if (this.status?.toInt() == 2) {
                        self.binding.include.tvIdentity.visible()
                        self.binding.include.tvFailed.gone()
                        self.binding.include.tvIdentity.text =
                            if (it.userExt == null) "" else it.userExt?.certificationTitle
                    } else {
                        self.binding.include.tvIdentity.invisible()
                        self.binding.include.tvFailed.visible()
                    }
                    self.binding.include.tvAccomplishment.text = "检验人声ID：${this.userCodeStr}"
                }

                it.userStatistics?.run {
                    self.binding.include.tvNumberOfFollowers.text = this.attentionUserNum.toString()
                    self.binding.include.tvMyNumberOfFollowers.text =
                        this.followerUserNum.toString()
                    self.binding.include.tvNumberOfLikes.text = this.voteupNum.toString()
                    self.binding.include.tvNumberOfPosts.text = this.forumPostNum.toString()
                }
                self.binding.include.ivLogotype.setVipImage(it.showVipFlag)
            }

            else -> {
                val self = fragment
                self.requireActivity().toLoginActivity {
                    ActionThunk(self, 4).invoke()
                }
            }
        }
        return Unit
    }
}
