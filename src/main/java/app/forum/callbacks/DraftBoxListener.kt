/*
 * Routes the draft box title bar's back button to the activity's back handling. Pull-to-refresh
 * asks the activity's view model to fetch the drafts again, passing false as the first flag and an
 * empty parameter map.
 */
package app.forum.callbacks

import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zaldeto.jyrs.common.widget.TitleBar
import com.zaldeto.jyrs.section.forum.activity.DraftBoxActivity

/**
 * 草稿箱页面的监听器
 */
internal class DraftBoxListener(
    private val activity: DraftBoxActivity
) : TitleBar.OnBackPressListener, OnRefreshListener {

    override fun onBackPress(v: View) { activity.onBackPressed() }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val viewModel = activity.mViewModel
        viewModel.fetchDraftsCoroutine(false, LinkedHashMap<String, String>())
    }

}
