package app.login

import android.content.Intent
import com.zaldeto.jyrs.section.home.fragment.HomeFragment
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity
import com.zaldeto.jyrs.section.message.activity.MessageActivity

/**
 * What runs once the user is logged in, by kind. Kind 0: the live details screen loads the live
 * again for the logged-in user. Kind 6: the home page's message icon opens the messages.
 */
class LoginCallback(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as LiveDetailsActivity).initData()
            else -> {
                val fragment = target as HomeFragment
                fragment.startActivity(Intent(fragment.requireActivity(), MessageActivity::class.java))
            }
        }
    }
}
