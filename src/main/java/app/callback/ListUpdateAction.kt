/*
 * Applies either a loaded list or a tapped comment row to one screen, picked by an integer branch
 * fixed at construction, with its own branch numbering separate from the refresh dispatcher. Most
 * branches unwrap a ClassifyData or LiveClassifyData and pass its list to RecyclerUtils; a few
 * skip the call when the list is empty, and branches 2, 3 and 10 switch a StateLayout between its
 * empty and content views. Branch 11 instead reads the model behind a BindingViewHolder, copies
 * its position and id into PostDetailsActivity fields, then hides the soft keyboard. As in the
 * refresh class, what payload and target hold depends on the branch.
 */
package app.callback

import app.recycler.RecyclerUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import util.LogUtil
import com.drake.brv.BindingAdapter
import com.drake.statelayout.StateLayout
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.forum.fragment.QuestionsAnswersFragment
import com.zaldeto.jyrs.section.live.activity.LiveHomepageActivity
import com.zaldeto.jyrs.section.live.fagment.LiveHomeFragment
import com.zaldeto.jyrs.section.live.fagment.ReplayFragment
import com.zaldeto.jyrs.section.my.activity.FeedbackRecordActivity
import com.zaldeto.jyrs.section.my.fragment.BookmarkMeetingFragment
import com.zaldeto.jyrs.section.my.fragment.BookmarkProductsFragment
import com.zaldeto.jyrs.section.my.fragment.MyApplyPostFragment
import com.zaldeto.jyrs.section.my.fragment.MyCourseFragment
import com.zaldeto.jyrs.section.search.fragment.ExhibitionSearchFragment
import com.zaldeto.jyrs.section.search.fragment.SearchShowroomFragment
import com.zaldeto.jyrs.section.wallet.activity.CashOutDetailActivity

// Runs the list update selected by [branch]; what [payload] and [target] hold depends on the branch.
class ListUpdateAction(
    private val branch: Int,
    private val payload: Any?,
    private val target: Any?
) : () -> Unit {
    /**
     * No cast is checked against the branch beforehand, so a wrong argument type throws
     * ClassCastException at its first cast. Because of erasure, `as List<Any?>` checks only the
     * List type, not the element types.
     */
    override fun invoke() {
        when (branch) {
            // Branches 0 and 1 do nothing on an empty list, so an empty response keeps whatever
            // the recycler already shows. Branch 0 passes the list to setModels; branch 1 passes
            // it to the adapter's addModels with the second argument true.
            0 -> run {
                val data = payload as LiveClassifyData<*>
                val list = data.data as List<Any?>
                if (list.isNotEmpty()) {
                    RecyclerUtils.setModels((target as LiveHomepageActivity).binding.rvZone, list)
                }
            }

            1 -> run {
                val data = payload as LiveClassifyData<*>
                val list = data.data as List<Any?>
                if (list.isNotEmpty()) {
                    RecyclerUtils.getBindingAdapter((target as LiveHomeFragment).binding.rvZone).addModels(list, true)
                }
            }

            // Here payload is the wrapper and target the ReplayFragment. An empty list switches to
            // the empty view without touching the recycler; a non-empty one shows content first
            // and then passes the list to setModels.
            2 -> run {
                val data = payload as LiveClassifyData<*>
                val list = data.data as List<Any?>
                if (list.isEmpty()) {
                    ((target as ReplayFragment).binding.stateLayout).showEmpty()
                } else {
                    ((target as ReplayFragment).binding.stateLayout).showContent()
                    RecyclerUtils.setModels((target as ReplayFragment).binding.rvZone, list)
                }
            }

            3 -> run {
                val data = payload as ClassifyData<*>
                val list = data.data as List<Any?>
                if (list.isEmpty()) {
                    ((target as FeedbackRecordActivity).binding.stateLayout).showEmpty()
                } else {
                    ((target as FeedbackRecordActivity).binding.stateLayout).showContent()
                    RecyclerUtils.setModels((target as FeedbackRecordActivity).binding.rvZone, list)
                }
            }

            // Branches 4–8 and else reverse the roles: target is the ClassifyData and payload the
            // fragment. None of them checks for an empty list, so every page, empty or not, goes
            // to RecyclerUtils.addModels.
            4 -> run {
                val list = (target as ClassifyData<*>).data as List<Any?>
                val rvZone = (payload as BookmarkMeetingFragment).binding.rvZone
                RecyclerUtils.addModels(rvZone, list)
            }

            5 -> run {
                val list = (target as ClassifyData<*>).data as List<Any?>
                val rvZone = (payload as BookmarkProductsFragment).binding.rvZone
                RecyclerUtils.addModels(rvZone, list)
            }

            6 -> run {
                val list = (target as ClassifyData<*>).data as List<Any?>
                val rvZone = (payload as MyApplyPostFragment).binding.rvZone
                RecyclerUtils.addModels(rvZone, list)
            }

            7 -> run {
                val list = (target as ClassifyData<*>).data as List<Any?>
                val rvZone = (payload as MyCourseFragment).binding.rvZone
                RecyclerUtils.addModels(rvZone, list)
            }

            8 -> run {
                val list = (target as ClassifyData<*>).data as List<Any?>
                val rvZone = (payload as ExhibitionSearchFragment).binding.rvZone
                RecyclerUtils.addModels(rvZone, list)
            }

            // payload is the plain list rather than a wrapper, and an empty list is skipped, as in
            // branch 1.
            9 -> {
                val list = payload as List<Any?>
                if (list.isNotEmpty()) {
                    RecyclerUtils.getBindingAdapter((target as SearchShowroomFragment).binding.rvSearchProduct)
                        .addModels(list, true)
                }
            }

            // Same empty/content switch as branch 3, here for CashOutDetailActivity.
            10 -> {
                val data = payload as ClassifyData<*>
                val list = data.data as List<Any?>
                if (list.isEmpty()) {
                    ((target as CashOutDetailActivity).binding.stateLayout).showEmpty()
                } else {
                    ((target as CashOutDetailActivity).binding.stateLayout).showContent()
                    RecyclerUtils.setModels((target as CashOutDetailActivity).binding.rvZone, list)
                }
            }

            // payload is the view holder of a tapped row. target is cast to PostDetailsActivity
            // only when the model is one of the two comment types.
            11 -> run {
                val holder = payload as BindingAdapter.BindingViewHolder
                // A CommentsChildrenData model stores three values: content gets the adapter
                // position as text, selectedIndex the model position, and collectState the item
                // id. For example, a holder at adapter position 4 yields content "4".
                if (holder.getModel<Any?>() is CommentsChildrenData) {
                    val item = holder.getModel<Any?>() as CommentsChildrenData
                    LogUtil.log("${holder.bindingAdapterPosition}")
                    (target as PostDetailsActivity).let {
                        it.content = "${holder.bindingAdapterPosition}"
                        it.selectedIndex = holder.modelPosition
                        it.collectState = item.id
                    }
                }
                // A CommentsData model sets only content and collectState, so selectedIndex keeps
                // whatever an earlier call stored. The two checks are independent ifs, and a model
                // of neither type changes no field.
                if (holder.getModel<Any?>() is CommentsData) {
                    val item = holder.getModel<Any?>() as CommentsData
                    LogUtil.log("${holder.bindingAdapterPosition}")
                    (target as PostDetailsActivity).let {
                        it.content = "${holder.bindingAdapterPosition}"
                        it.collectState = item.id
                    }
                }
                // Runs for every model type; if there is no top activity, the keyboard call is
                // skipped.
                ActivityUtils.getTopActivity()?.let { KeyboardUtils.hideSoftInput(it) }
            }

            else -> run {
                // Any branch value other than 0–11, such as 12 or -1, ends here, with target as
                // ClassifyData and payload as QuestionsAnswersFragment.
                val list = (target as ClassifyData<*>).data as List<Any?>
                val rvZone = (payload as QuestionsAnswersFragment).binding.rvZone
                RecyclerUtils.addModels(rvZone, list)
            }
        }
        return Unit
    }
}
