package app.forum.refresh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.handler.SetupAction
import com.drake.brv.utils.*
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.SelectLevitationMenuData
import com.zaldeto.jyrs.section.forum.fragment.ForumFragment
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import I3.p_2

class ForumMenuBinder(
    private val fragment: ForumFragment
) : OnBindView<CustomDialog>(R.layout.layout_forum_menu) {
    /**
     * Each bind creates a fresh list of three fixed entries.
     */
    override fun onBind(dialog: CustomDialog, v: View) {
        val recyclerView = v.findViewById<RecyclerView>(R.id.rvMenu)
        recyclerView.linear()
        // Each entry has a label, an icon and a distinct number. SetupAction receives this
        // fragment and dialog to handle the clicks.
        recyclerView.setup(SetupAction(6, fragment, dialog)).models =
            p_2.h(
                SelectLevitationMenuData(
                    "草稿箱",
                    R.mipmap.x_icon_pop_bottom,
                    3
                ), SelectLevitationMenuData(
                    "问答",
                    R.mipmap.x_icon_pop_ask,
                    2
                ), SelectLevitationMenuData(
                    "发布帖子",
                    R.mipmap.x_icon_pop_publish_post,
                    1
                )
            )
    }
}
