/*
 * Runs one of five view actions chosen by kind, casting target to the type that action needs. The
 * actions are invalidating item decorations, recreating an activity, hiding a progress bar,
 * requesting a layout, or restoring a fragment's saved scroll position.
 */
package app.adapter2

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.widget.ContentLoadingProgressBar
import com.drake.brv.BindingAdapter
import com.google.android.material.bottomappbar.BottomAppBar
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailHomeFragment

class ViewActionRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        // A target whose type does not match its kind throws ClassCastException.
        when (kind) {
            0 -> {
                // When rv is null, nothing is invalidated.
                run {
                    (target as BindingAdapter).rv?.let { recyclerView ->
                        recyclerView.invalidateItemDecorations()
                    }
                }
            }
            1 -> {
                (target as Activity).let { if (!it.isFinishing) it.recreate() }
            }
            2 -> {
                (target as ContentLoadingProgressBar).hide()
            }
            3 -> {
                (target as View).requestLayout()
            }
            else -> {
                // Every kind other than 0 to 3 lands here, and this bare cast smart-casts target
                // for the scroll call below.
                target as BrandDetailHomeFragment
                target.binding.nestedScrollView.scrollTo(target.savedScrollX, target.savedScrollY)
            }
        }
        
    }
}
