/*
 * Handles the keyboard search action for a BaseSearchActivity. On IME_NULL or IME_ACTION_SEARCH it
 * trims the search box text, toasts that the search content cannot be empty when nothing remains,
 * and otherwise passes the text to BaseSearchActivity.sendSearch.
 */
package app.handler

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.hjq.toast.Toaster
import com.zaldeto.jyrs.section.search.BaseSearchActivity

class BaseSearchEditorActionListener(val activity: BaseSearchActivity<*, *, *>) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_NULL, EditorInfo.IME_ACTION_SEARCH -> {
                val content =
                    activity.binding.editSearch.text.toString().trim()
                if (TextUtils.isEmpty(content)) {
                    Toaster.showShort("搜索内容不能为空")
                    false
                } else {
                    BaseSearchActivity.sendSearch(activity, content)
                    true
                }
            }
            else -> {
                false
            }
        }
    }
}
