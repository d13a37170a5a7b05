package com.github.lorbelix.image.glide

import B4.y_2
import C.t_2
import L.a_2
import android.content.Context
import cache.CacheInterceptor
import cache.RequestCache
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import java.util.concurrent.ConcurrentHashMap
import l0.b_2

class AppGlideModuleIml : a_2() {
    override fun a(context: Context, glide: Glide, registry: Registry) {
        val exist: ConcurrentHashMap<String, (Boolean, Int, Long, Long) -> Unit> = RequestCache.callbacks
        val builder = y_2.a_2()
        val interceptor = CacheInterceptor.getInstance()
        // The interceptor goes into the builder before y_2(builder) is called, so the built
        // instance includes it.
        builder.d_3.add(interceptor)
        val client = y_2(builder)
        val factory = b_2.a_2(client)
        // 用带拦截器的客户端替换默认加载器
        val tracker: t_2 = registry.a
        // Both steps run under one lock on tracker, so the factory swap and the clearing are never
        // interleaved with other code holding that lock.
        synchronized(tracker) {
            tracker.a.g(factory)
            // 清除缓存
            tracker.b.a.clear()
        }
    }

    override fun b(context: Context, builder: GlideBuilder) {
    }

    override fun c(): Boolean {
        throw NullPointerException()
    }
}
