/*
 * Opens a screen from the My fragment: mode 0 starts FeedbackActivity, and any other mode starts
 * FansActivity with fan type 0.
 */
package app.my

import app.function.ZeroArgCallback
import android.content.Intent
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.section.my.activity.FansActivity
import com.zaldeto.jyrs.section.my.activity.FeedbackActivity
import com.zaldeto.jyrs.section.my.fragment.MyFragment

class MyFragmentNavigation(
    val fragment: MyFragment,
    val mode: Int,
) : ZeroArgCallback {

    override fun invoke(): Any? {
        when (mode) {
            0 ->{

                val self = fragment
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this must run while it is attached.
                val intent = Intent(self.requireContext(), FeedbackActivity::class.java)
                self.startActivity(intent)
            }

            else ->{


                val self = fragment
                val intent = Intent(self.requireContext(), FansActivity::class.java)
                intent.putExtra(Constant.INTENT_FANS_TYPE, 0)
                self.startActivity(intent)
            }
        }
        return Unit
    }


}
