/*
 * Starts a personal screen from the My fragment: mode 0 opens PersonalInformationActivity, and any
 * other mode opens IdentityActivity with the personal-information extra set.
 */
package app.my

import app.function.ZeroArgCallback
import android.content.Intent
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.section.authentication.activity.IdentityActivity
import com.zaldeto.jyrs.section.my.activity.PersonalInformationActivity
import com.zaldeto.jyrs.section.my.fragment.MyFragment

class MyPersonalNavigation(
    val fragment: MyFragment,
    val mode: Int,
) : ZeroArgCallback {

    override fun invoke(): Any? {
        when (mode) {
            0 ->{

                val self = fragment
                val intent = Intent(self.requireContext(), PersonalInformationActivity::class.java)
                self.startActivity(intent)
            }

            else ->{

                val self = fragment
                val intent = Intent(self.requireContext(), IdentityActivity::class.java)
                // The extra is the String "1", not an Int, so the receiving screen must read it as
                // a string.
                intent.putExtra(Constant.INTENT_PERSONAL_INFORMATION, "1")
                self.startActivity(intent)
            }
        }
        return Unit
    }


}
