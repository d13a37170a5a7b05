/*
 * Holds one CenterLoadingView per owner. It is created on the first showLoading and then reused,
 * with its title updated on each call.
 */
package com.zaldeto.jyrs.common.utils

import android.app.Activity
import android.content.Context
import com.zaldeto.jyrs.common.loading.CenterLoadingView

/**
 * 加载框: 一个页面一个CenterLoadingView，按需创建
 */
class LoadingUtils(private val context: Context) {
    private var loadingView: CenterLoadingView? = null

    fun showLoading(msg: String) {
        // A finishing or destroyed activity gets no dialog.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        val view = loadingView ?: CenterLoadingView(context, 0).also { loadingView = it }
        view.setTitle(msg)
        if (!view.isShowing) view.show()
    }

    fun dismissLoading() {
        val view = loadingView ?: return
        // A dialog that is not showing, or whose activity is already destroyed, is left alone.
        if (view.isShowing && !(context is Activity && context.isDestroyed)) view.dismiss()
    }
}
