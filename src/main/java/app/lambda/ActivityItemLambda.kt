package app.lambda

import android.content.Context
import android.support.v4.media.RefreshStateText
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

/**
 * The default refresh header creator role of app.auth.GeneralUtils, which lists this as a supertype and which
 * MyApplication hands to SmartRefreshLayout.setDefaultRefreshHeaderCreator: the app's pull header.
 */
interface ActivityItemLambda : DefaultRefreshHeaderCreator {
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader =
        RefreshStateText(context, true)
}
