/*
 * Watches a search field and resets the activity to SEARCH_INIT whenever an edit leaves the text
 * empty or whitespace-only; the other two callbacks do nothing. A null Editable stringifies to
 * "null", which is not blank, so it causes no reset.
 */
package app.handler

import android.text.Editable
import android.text.TextWatcher
import com.zaldeto.jyrs.section.search.BaseSearchActivity

class SearchTextWatcher(
    val activity: BaseSearchActivity<*, *, *>,
    ) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    /**
     * Runs after every edit, so clearing the field by any means returns the screen to its initial
     * search state.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isBlank()) {
            activity.updateSearchState(BaseSearchActivity.SearchState.SEARCH_INIT)
        }
    }
}
