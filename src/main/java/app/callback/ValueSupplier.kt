/*
 * Returns a value on each call, chosen by the kind fixed at construction. Kinds 0 to 4 map to
 * Unit, an authentication object, the UserManage object, a new ListCoursesFragment or an inflated
 * layout. Any other kind creates a new ConcernFragment.
 */
package app.callback

import android.view.ViewGroup
import app.function.ZeroArgCallback
import app.util.inflate
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.section.course.fragment.ListCoursesFragment
import com.zaldeto.jyrs.section.forum.fragment.ConcernFragment

class ValueSupplier(val kind: Int) : ZeroArgCallback {

    override fun invoke(): Any {
        return when (kind) {
            0 -> Unit
            1 -> {
                BaseViewModel.UiLoadingChange.createAuthentication()
            }
            2 -> {
                UserManage
            }
            3 -> {
                ListCoursesFragment()
            }
            4 -> {
                // Inflates fragment_my_children again on each call and casts the root to
                // ViewGroup.
                R.layout.fragment_my_children.inflate() as ViewGroup

            }
            else -> {
                ConcernFragment()
            }
        }
    }
}
