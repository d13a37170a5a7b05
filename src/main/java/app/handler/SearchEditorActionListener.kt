/*
 * Checks the keyboard search action on AggregateSearchActivity. For IME_NULL or IME_ACTION_SEARCH
 * an empty trimmed text shows the empty-search toast and returns false. Non-empty text returns
 * true, consuming the action, and this listener starts nothing itself.
 */
package app.handler

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.hjq.toast.Toaster
import com.zaldeto.jyrs.section.search.AggregateSearchActivity

class SearchEditorActionListener(val activity: AggregateSearchActivity) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_NULL, EditorInfo.IME_ACTION_SEARCH -> {
                if (TextUtils.isEmpty(activity.binding.editSearch.text.toString().trim())) {
                    Toaster.showShort("搜索内容不能为空")
                    false
                } else {
                    true
                }
            }
            else -> {
                false
            }
        }
    }
}
