package android.support.v4.media

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer
import rxhttp.BaseRxHttp
import rxhttp.wrapper.coroutines.CallAwait

/**
 * An instance is the app's default SmartRefreshLayout initializer (MyApplication). The statics are the
 * request helpers the view models share: the reply envelope is read by the app's response parser and its
 * data returned as the given type; j serves GET requests, i postJson ones, h a list page
 * (h(T, List, ClassifyData) reads ClassifyData<List<T>>).
 */
class b_2 : DefaultRefreshInitializer {
    /** A short list shows no load-more footer under it (SearchListPostsFragment turns that back on for its list). */
    override fun initialize(context: Context, layout: RefreshLayout) {
        layout.setEnableLoadMoreWhenContentNotFull(false)
    }

    companion object {
        @JvmStatic
        fun <T> j(type: Class<T>, companion: BaseRxHttp.Companion, rxHttp: BaseRxHttp): CallAwait<T> =
            CallAwait(rxHttp, BaseRxHttp.wrapResponseParser(type))

        @JvmStatic
        fun <T> i(type: Class<T>, companion: BaseRxHttp.Companion, rxHttp: BaseRxHttp): CallAwait<T> =
            CallAwait(rxHttp, BaseRxHttp.wrapResponseParser(type))

        @JvmStatic
        fun <T> h(item: Class<T>, list: Class<*>, page: Class<*>, companion: BaseRxHttp.Companion, rxHttp: BaseRxHttp): CallAwait<ClassifyData<List<T>>> {
            val listType = TypeToken.getParameterized(list, item).type
            return CallAwait(rxHttp, BaseRxHttp.wrapResponseParser(TypeToken.getParameterized(page, listType).type))
        }
    }
}
