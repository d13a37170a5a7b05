package android.support.v4.media

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer

/**
 * The app's default SmartRefreshLayout initializer (MyApplication).
 */
class RefreshLayoutInitializer : DefaultRefreshInitializer {
    /** A short list shows no load-more footer under it (SearchListPostsFragment turns that back on for its list). */
    override fun initialize(context: Context, layout: RefreshLayout) {
        layout.setEnableLoadMoreWhenContentNotFull(false)
    }
}
