/*
 * Performs one of two actions on a forum list holder, chosen by the type fixed at construction.
 * With type 0 it reads the ForumData model and opens the author's profile screen. With any other
 * type it turns the row's nested RecyclerView into a three-column image grid with spaced dividers
 * and sets up its adapter.
 */
package app.forum.adapter

import android.app.Activity

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import app.adapter.AdapterSetupAction
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import app.function.TwoArgCallback
import com.drake.brv.annotaion.DividerOrientation

import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity

class ForumItemHandler(
    context: FragmentActivity,
    //0:点击跳转用户信息,其他:初始化图片列表
    private val type: Int
) : TwoArgCallback {

    /**
     * Kept as an Activity because it serves both as the start context for the profile screen and
     * for resolving the divider color.
     */
    private val context: Activity = context
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every type other than 0, negative values included, takes the image-grid branch.
        when (type) {
            0 -> {
                val data = (p1 as BindingAdapter.BindingViewHolder).getModel<ForumData>()
                // Anonymous posts open no profile; otherwise the profile opens only when
                // userBaseAppVo is present.
                if (data.anonymityFlag != "1") {
                    data.userBaseAppVo?.let { UserInformationActivity.ActivityLauncher.start(context, it.userId) }
                }
            }
            else -> {
                // The row layout must contain a RecyclerView with id recycler_View; otherwise the
                // calls that follow fail with a NullPointerException.
                val recyclerView = (p1 as BindingAdapter.BindingViewHolder).itemView.findViewById<RecyclerView>(R.id.recycler_View)
                recyclerView.grid(3)
                recyclerView.addItemDecoration(DefaultDecoration(recyclerView.context).apply {
                    orientation = DividerOrientation.GRID
                    // Draws gaps of 6 with the second flag set to true, only between cells, since
                    // startVisible and endVisible turn off the outer edges.
                    setDivider(6, true)
                    startVisible = false
                    endVisible = false
                    setColor(ContextCompat.getColor(context, R.color.c_FFFFFFFF))
                })
                // Adapter creation is passed on to AdapterSetupAction, which receives the fixed
                // argument 18.
                recyclerView.setup(AdapterSetupAction(18))
            }

        }
        // Returns Unit because the callback type requires a value.
        return Unit
    }
}
