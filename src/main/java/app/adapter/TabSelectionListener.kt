/*
 * Reacts to tab changes on several screens by casting owner according to kind and then updating
 * that screen's state or views. Kinds 0 to 3 select a feedback activity, a purchased-course
 * fragment, a brand detail activity and a forum classification activity, and any other value
 * treats owner as a forum fragment. Every branch acts only when fromUser is false, kinds 0 and 1
 * also require selected, and fromIndex is not read. If kind does not match owner's real type, the
 * cast throws ClassCastException.
 */
package app.adapter

import android.content.Intent
import android.view.View
import app.forum.callbacks.ForumClassificationActions

import com.zaldeto.jyrs.common.ext.addTextView
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.fragment.ForumFragment
import com.zaldeto.jyrs.section.my.activity.FeedbackActivity
import com.zaldeto.jyrs.section.my.fragment.PurchaseCourseFragment
import com.zaldeto.jyrs.section.search.IssueSearchActivity

// Tab selection callback shared by several screens; kind picks which screen owner is.
class TabSelectionListener(@JvmField val owner: Any, @JvmField val kind: Int) :
    (Int, Int, Boolean, Boolean) -> Unit {
    override fun invoke(fromIndex: Int, index: Int, fromUser: Boolean, selected: Boolean) {
        when (kind) {
            0 -> {
                val obj = owner as FeedbackActivity
                if (selected && !fromUser) {
                    // The double-bang throws if authentications holds no list, and index must lie
                    // within that list.
                    obj.issueContent = obj.mViewModel.authentications.value!![index].dictValue
                }
            }
            1 -> {
                val obj = owner as PurchaseCourseFragment
                if (selected && !fromUser) {
                    // Tab 0 fills the second tab row with one pair of labels and any other tab
                    // with another pair; tabIndex records which pair is shown.
                    if (index == 0) {
                        obj.binding.dslTabLayout1.removeAllViews()
                        obj.binding.dslTabLayout1.addTextView(obj.requireActivity(), listOf("学习中", "已学完"))
                        obj.tabIndex = 0
                    } else {
                        obj.binding.dslTabLayout1.removeAllViews()
                        obj.binding.dslTabLayout1.addTextView(obj.requireActivity(), listOf("待赠送", "已赠送"))
                        obj.tabIndex = 1
                    }
                }
            }
            2 -> {
                val obj = owner as BrandDetailActivity
                if (!fromUser) {
                    // Shown only on tab 0 when showFlag converts to true and detailsUrl is
                    // non-blank; a null brand detail or null URL gives GONE.
                    obj.binding.dlGetMoreInfo.visibility =
                        if (index == 0 && netInt2Boolean(obj.mViewModel.brandDetail.value?.details?.showFlag) &&
                            !obj.mViewModel.brandDetail.value?.details?.detailsUrl.isNullOrBlank()
                        ) View.VISIBLE else View.GONE
                    obj.binding.rp2Zone.currentItem = index
                }
            }
            3 -> {
                val obj = owner as ForumClassificationActivity
                if (!fromUser) {
                    obj.binding.vp2.currentItem = index
                    // The search icon's action follows the tab: tab 0 delegates to
                    // ForumClassificationActions with kind 1, and other tabs open
                    // IssueSearchActivity.
                    if (index == 0) {
                        obj.binding.ivSearch.onClick {
                            ForumClassificationActions(obj, 1).invoke(it)
                        }
                    } else {
                        obj.binding.ivSearch.onClick {
                            obj.startActivity(Intent(obj, IssueSearchActivity::class.java))
                        }
                    }
                }
            }
            else -> {
                val obj = owner as ForumFragment
                if (!fromUser) obj.binding.viewpager.currentItem = index
            }
        }
    }
}
