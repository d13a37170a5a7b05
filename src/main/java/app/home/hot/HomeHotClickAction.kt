/*
 * Handles click-style callbacks for the home hot page, chosen by kind. Kind 0 restyles the given
 * view and can swap the search box background. Kind 1 opens the encyclopedia home page in
 * JSHtmlActivity. Any other kind launches RefreshToFollowCoroutine in the fragment's lifecycle
 * scope.
 */
package app.home.hot

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.margin
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import kotlinx.coroutines.launch

class HomeHotClickAction(
    val fragment: NewHomeHotFragment<*, *>,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * 按 kind 分发调用
     * @param p View 或 String
     */
    override fun invoke(p: Any?) {
        return when (kind) {
            0 -> invoke(p as View)
            1 -> openEncyclopedia(p as View)
            else -> invoke(p as String)
        }
    }

    /**
     * 设置视图的边距和背景
     * @param p Landroid/view/View;
     */
    operator fun invoke(p: View) {
        // Gives 16dp left and right margins and zero top and bottom margins.
        p.margin(16.dp, 0, 16.dp, 0)
        p.setBackgroundColor(Color.WHITE)
        p.findViewById<View>(R.id.view_horizontal_line2).visible()
        // The value of initialPage() serves both as a flag and as a drawable resource id: 0 keeps
        // the current background, and any other value is loaded as the drawable.
        if (fragment.initialPage() != 0) {
            p.findViewById<View>(R.id.ll_search_edit).background =
                ContextCompat.getDrawable(fragment.requireActivity(), fragment.initialPage())
        }
    }

    /**
     * 打开百科首页
     */
    fun openEncyclopedia(p: View) {
        val url = ApiCon.ENCYCLOPEDIA_HOME;
        // The parameter map is empty, so the URL gains no extra query parameters.
        val params = mutableMapOf<String, String?>()
        JSHtmlActivity.startJSHtmlActivity(
            fragment.requireActivity(),
            UrlUtils.appendParametersToUrl(url, params), ""
        );
    }

    /**
     * @param p 这里没有用到
     */
    operator fun invoke(p: String) {
        // The coroutine is launched in the fragment's lifecycleScope, so it is cancelled when the
        // fragment's lifecycle is destroyed; the coroutine object is built and then invoked at
        // once.
        fragment.lifecycleScope.launch { RefreshToFollowCoroutine(fragment)() }
    }

}
