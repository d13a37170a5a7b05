/*
 * Updates the My fragment for login state. Mode 0 clears the stored sign and resets the header to
 * its logged-out look. Any other mode sends the user to login with a block that opens personal
 * information through MyPersonalNavigation mode 0.
 */
package app.my

import app.binding.callbacks.ImageHelper
import app.function.OneArgCallback
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.setVipImage
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.section.my.fragment.MyFragment

class MyLogoutCallback(
    val fragment: MyFragment,
    val mode: Int,
) : OneArgCallback {

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val self = fragment
                UserManage.clearSign()
                ImageHelper.loadImageDefault(self.binding.include.eivAvatar, R.drawable.cimi)
                self.binding.include.tvName.text = "点击登录"
                self.binding.include.tvAccomplishment.text = "登录后可查看更多医学内容"
                self.binding.include.tvPersonalCenter.gone()
                // The identity text is emptied rather than hidden, unlike tvPersonalCenter.
                self.binding.include.tvIdentity.text = ""
                self.binding.include.ivLogotype.setVipImage(4)
            }

            else -> {
                val self = fragment
                self.requireActivity().toLoginActivity {
                    MyPersonalNavigation(self, 0).invoke()
                }
            }
        }
        return Unit
    }
}
