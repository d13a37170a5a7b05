/*
 * Sends an already-loaded page of list data into one screen's recycler view, picked by an integer
 * branch fixed at construction. Each call reads the list out of a LiveClassifyData or ClassifyData
 * wrapper (branch 10 takes a plain list instead), casts the other constructor argument to the
 * screen that owns the recycler, and passes the list to RecyclerUtils. Branches whose screen has a
 * StateLayout also switch it between its empty and content views, depending on whether the list
 * has items. Which of target and payload carries the data differs by branch, so callers must pass
 * them in the order the chosen branch expects.
 */
package app.callback

import app.recycler.RecyclerUtils
import com.drake.statelayout.StateLayout
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.section.forum.activity.QuestionCommentsActivity
import com.zaldeto.jyrs.section.live.activity.LiveHomepageActivity
import com.zaldeto.jyrs.section.live.fagment.LiveHomeFragment
import com.zaldeto.jyrs.section.live.fagment.ReplayFragment
import com.zaldeto.jyrs.section.my.activity.FansActivity
import com.zaldeto.jyrs.section.my.activity.FeedbackRecordActivity
import com.zaldeto.jyrs.section.my.fragment.SearchGuideFragment
import com.zaldeto.jyrs.section.my.fragment.SearchProvincialFeesFragment
import com.zaldeto.jyrs.section.my.fragment.SearchSignificanceFragment
import com.zaldeto.jyrs.section.product.activity.ProductListsActivity
import com.zaldeto.jyrs.section.product.fragment.IssueForumApplyFragment
import com.zaldeto.jyrs.section.search.fragment.SearchShowroomFragment
import com.zaldeto.jyrs.section.wallet.activity.BalanceDetailActivity
import com.zaldeto.jyrs.section.wallet.activity.CashOutDetailActivity

// Runs the list refresh selected by [branch]; what [target] and [payload] hold depends on the branch.
class ListRefreshAction(
    private val branch: Int,
    private val target: Any?,
    private val payload: Any?
) : () -> Unit {
    /**
     * No cast is checked against the branch beforehand, so an argument of the wrong type throws
     * ClassCastException at its cast. Because of erasure, `as List<Any?>` checks only that the
     * value is a List, not the types of its elements.
     */
    override fun invoke() {
        when (branch) {
            // Branches 0–2 take the wrapper from payload and the screen from target. They make no
            // empty check, so an empty page still goes to addModels and the screen's state view is
            // left as it is.
            0 -> {
                val list = (payload as LiveClassifyData<*>).data as List<Any?>
                RecyclerUtils.addModels((target as LiveHomepageActivity).binding.rvZone, list)
            }

            1 -> {
                val list = (payload as LiveClassifyData<*>).data as List<Any?>
                RecyclerUtils.addModels((target as LiveHomeFragment).binding.rvZone, list)
            }

            2 -> {
                val list = (payload as LiveClassifyData<*>).data as List<Any?>
                RecyclerUtils.addModels((target as ReplayFragment).binding.rvZone, list)
            }

            // From here the roles flip: target holds the ClassifyData and payload the
            // FansActivity, and data.data must be a non-null List. An empty list only shows the
            // empty view and leaves the recycler's current models alone; otherwise content is
            // shown before the list goes to setModels.
            3 -> run {
                val data = target as ClassifyData<*>
                val list = data.data as List<Any?>
                if (list.isEmpty()) {
                    ((payload as FansActivity).binding.stateLayout).showEmpty()
                } else {
                    ((payload as FansActivity).binding.stateLayout).showContent()
                    RecyclerUtils.setModels((payload as FansActivity).binding.rvList, list)
                }
            }

            4 -> {
                val list = (payload as ClassifyData<*>).data as List<Any?>
                RecyclerUtils.addModels((target as FeedbackRecordActivity).binding.rvZone, list)
            }

            // Branches 5–7 follow the same pattern as branch 3, with target holding the data, each
            // for a different search fragment.
            5 -> run {
                val data = target as ClassifyData<*>
                val list = data.data as List<Any?>
                if (list.isEmpty()) {
                    ((payload as SearchGuideFragment).binding.stateLayout).showEmpty()
                } else {
                    (payload as SearchGuideFragment).let {
                        it.binding.stateLayout.showContent()
                        RecyclerUtils.setModels(it.binding.rvZone, list)
                    }
                }
            }

            6 -> run {
                val data = target as ClassifyData<*>
                val list = data.data as List<Any?>
                if (list.isEmpty()) {
                    ((payload as SearchProvincialFeesFragment).binding.stateLayout).showEmpty()
                } else {
                    (payload as SearchProvincialFeesFragment).let {
                        it.binding.stateLayout.showContent()
                        RecyclerUtils.setModels(it.binding.rvZone, list)
                    }
                }
            }

            7 -> run {
                val data = target as ClassifyData<*>
                val list = data.data as List<Any?>
                if (list.isEmpty()) {
                    ((payload as SearchSignificanceFragment).binding.stateLayout).showEmpty()
                } else {
                    (payload as SearchSignificanceFragment).let {
                        it.binding.stateLayout.showContent()
                        RecyclerUtils.setModels(it.binding.rvZone, list)
                    }
                }
            }

            // Branch 8 reads the data from payload like branch 4 but calls setModels, with no
            // empty check or state switch.
            8 -> run {
                val list = (payload as ClassifyData<*>).data as List<Any?>
                RecyclerUtils.setModels((target as ProductListsActivity).binding.rvZone, list)
            }

            // Unlike the other ClassifyData branches, data.data is tested through a nullable cast,
            // so both a null and an empty list end in showEmpty. Only a non-empty list is cast
            // again to List and passed to setModels.
            9 -> run {
                val data = target as ClassifyData<*>
                if (!(data.data as Collection<*>?).isNullOrEmpty()) {
                    ((payload as IssueForumApplyFragment).binding.stateLayout).showContent()
                    RecyclerUtils.setModels((payload as IssueForumApplyFragment).binding.rvZone, data.data as List<Any?>)
                } else {
                    ((payload as IssueForumApplyFragment).binding.stateLayout).showEmpty()
                }
            }

            // Here payload is the bare list itself, not a wrapper.
            10 -> run {
                val list = payload as List<Any?>
                RecyclerUtils.addModels((target as SearchShowroomFragment).binding.rvSearchProduct, list)
            }

            11 -> run {
                val data = target as ClassifyData<*>
                val list = data.data as List<Any?>
                if (list.isEmpty()) {
                    ((payload as BalanceDetailActivity).binding.stateLayout).showEmpty()
                } else {
                    (payload as BalanceDetailActivity).let {
                        it.binding.stateLayout.showContent()
                        RecyclerUtils.setModels(it.binding.rvZone, list)
                    }
                }
            }

            // Branch 12 mirrors branch 4: payload carries the data and target the
            // CashOutDetailActivity.
            12 -> {
                val list = (payload as ClassifyData<*>).data as List<Any?>
                RecyclerUtils.addModels((target as CashOutDetailActivity).binding.rvZone, list)
            }

            else -> run {
                // Any branch value outside 0–12, for example 13 or -1, lands here and treats
                // target as ClassifyData and payload as QuestionCommentsActivity.
                val data = target as ClassifyData<*>
                val list = data.data as List<Any?>
                if (list.isEmpty()) {
                    ((payload as QuestionCommentsActivity).binding.stateLayout).showEmpty()
                } else {
                    (payload as QuestionCommentsActivity).let {
                        it.binding.stateLayout.showContent()
                        RecyclerUtils.setModels(it.binding.rvZone, list)
                    }
                }
            }
        }
        return Unit
    }
}
