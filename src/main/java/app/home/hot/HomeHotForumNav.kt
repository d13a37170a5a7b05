/*
 * Mode 0 opens ForumActivity from a clicked View. Any other mode takes a String, marks the
 * category at the fragment's selectedPosition as followed by setting its attentionFlag to "1", and
 * then redraws the whole list.
 */
package app.home.hot

import android.content.Intent
import android.view.View
import com.drake.brv.utils.models
import com.zaldeto.jyrs.common.entity.SelectCourseCategoryVo
import com.zaldeto.jyrs.section.forum.activity.ForumActivity
import com.zaldeto.jyrs.section.home.fragment.HomeHotFragment

class HomeHotForumNav(
    private val fragment: HomeHotFragment,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(value: Any): Unit {
        when (mode) {
            0 -> {
                val it = value as View
                fragment.startActivity(Intent(fragment.requireContext(), ForumActivity::class.java))
            }
            else -> {
                val id = value as String
                val rv = fragment.binding.rvClassifyForum
                val categoryData = rv.models
                (categoryData?.get(fragment.selectedPosition) as SelectCourseCategoryVo).attentionFlag = "1"
                fragment.binding.rvClassifyForum.adapter!!.notifyDataSetChanged()
            }
        }
        return Unit
    }
}
