/*
 * Starts the showroom "more" search screen with the fragment's current search value. It passes
 * type 1 for case index 0 and type 0 for any other index.
 */
package app.click

import android.os.Bundle
import app.function.OneArgCallback
import util.ActivityNavigator
import com.zaldeto.jyrs.section.search.ShowroomSearchMoreActivity
import com.zaldeto.jyrs.section.search.fragment.SearchShowroomFragment

/** Opens the showroom "more" search screen with the fragment's current search value; [caseIndex] picks the type. */
internal class ShowroomSearchLauncher(private val fragment: SearchShowroomFragment, private val caseIndex: Int) : OneArgCallback {
    /**
     * The argument is never used, and the case index alone picks the type.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> openMoreTypeOne(p1)
            else -> openMoreTypeZero(p1)
        }
    }

    private fun openMoreTypeZero(p1: Any?): Any? {
        val searchValue = fragment.mViewModel.searchValue
        val bundle = Bundle()
        // Both launchers build the same bundle keys, type and searchValue, and differ only in the
        // type value.
        bundle.putInt("type", 0)
        bundle.putString("searchValue", searchValue)
        ActivityNavigator.startActivity(ShowroomSearchMoreActivity::class.java, bundle)
        return Unit
    }

    private fun openMoreTypeOne(p1: Any?): Any? {
        val searchValue = fragment.mViewModel.searchValue
        val bundle = Bundle()
        bundle.putInt("type", 1)
        bundle.putString("searchValue", searchValue)
        ActivityNavigator.startActivity(ShowroomSearchMoreActivity::class.java, bundle)
        return Unit
    }
}
