package android.support.v4.media

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import kotlin.jvm.internal.Intrinsics

/**
 * An instance is the app's default refresh footer creator (MyApplication). [itemLayout] is the shared body of the
 * BRV addType lambdas: the model receiver must not be null, and the layout id is the item's layout.
 */
class RefreshFooterCreator : DefaultRefreshFooterCreator {
    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter =
        RefreshStateText(context, false)

    companion object {
        @JvmStatic
        fun itemLayout(position: Number, model: Any?, paramName: String, layoutId: Int): Int {
            Intrinsics.checkNotNullParameter(model, paramName)
            return layoutId
        }
    }
}
