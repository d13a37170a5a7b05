/*
 * Acts as both the title bar's back listener and the post details pull-to-refresh listener. Back
 * defers to the activity's onBackPressed, and a refresh requests comments from the view model with
 * forumPostId as the only parameter.
 */
package app.forum.callbacks

import android.view.View
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zaldeto.jyrs.common.widget.TitleBar
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

class PostDetailsRefreshListener(private val activity: PostDetailsActivity) :
    TitleBar.OnBackPressListener, OnRefreshListener {

    override fun onBackPress(v: View) =
        activity.onBackPressed()

    override fun onRefresh(refreshLayout: RefreshLayout) =
        activity.mViewModel.postCommentPage(
            linkedMapOf(
                "forumPostId" to activity.forumPostId
            )
        )
}
