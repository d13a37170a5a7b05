package app.callback

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.entity.MeetingRecommend
import com.zaldeto.jyrs.common.entity.RecommendDiamondArea
import com.zaldeto.jyrs.common.entity.RecommendSelectCourse
import androidx.fragment.app.Fragment

/**
 * Item hooks of BRV adapters, chosen by [kind]:
 * 0 (HomeDistrictInspectorFragment, onCreate): a row that is itself a list lays its items out horizontally;
 * 2 (HomeHotFragment's teacher row, the hot page's course rows, addType): the layout of a RecommendSelectCourse row;
 * 3 (the hot page's meeting rows, addType): the layout of a MeetingRecommend row;
 * 8 (CancelAccount2Activity, addType): the layout of an AuthenticationData reason row;
 * 16 (home page, addType): the layout of a RecommendDiamondArea row.
 */
class AdapterSetupLambda(private val owner: Any?, private val kind: Int) : (Any, Int) -> Any? {

    constructor(kind: Int) : this(null, kind)

    override fun invoke(p1: Any, p2: Int): Any? = when (kind) {
        0 -> {
            val holder = p1 as BindingAdapter.BindingViewHolder
            val fragment = owner as Fragment
            (holder.itemView as? RecyclerView)?.layoutManager =
                LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
            Unit
        }
        2 -> {
            p1 as RecommendSelectCourse
            R.layout.item_home_recommend_teacher
        }
        3 -> {
            p1 as MeetingRecommend
            R.layout.item_home_meeting
        }
        8 -> {
            p1 as AuthenticationData
            R.layout.item_cancel
        }
        16 -> {
            p1 as RecommendDiamondArea
            R.layout.item_recommend_diamond_area
        }
        else -> throw IllegalArgumentException("AdapterSetupLambda: no kind $kind")
    }
}
