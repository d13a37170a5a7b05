/*
 * Looks up a view on each call: type 0 returns the ViewGroup R.id.ll_parent, any other type the
 * View R.id.view_tab, either null when absent.
 */
package app.handler

import android.view.View
import android.view.ViewGroup

import app.function.ZeroArgCallback

import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.section.search.BaseSearchActivity

class SearchViewFinder(val activity : BaseSearchActivity<*, *, *>, val type: Int) : ZeroArgCallback {
    override fun invoke(): Any? {
        return when (type) {
            0 -> activity.findViewById<ViewGroup>(R.id.ll_parent)
            else -> activity.findViewById<View>(R.id.view_tab)
        }
    }
}
