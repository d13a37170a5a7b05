package app.adapter2

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.widget.ContentLoadingProgressBar
import com.drake.brv.BindingAdapter
import com.google.android.material.bottomappbar.BottomAppBar
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailHomeFragment

/**
 * The kind value selects the branch, and target must be the type that branch casts to, or run
 * throws ClassCastException.
 */
class ViewActionRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // When a_5 is null, nothing is invalidated.
                BindingAdapter.x.run {
                    (target as BindingAdapter).a_5?.let { recyclerView ->
                        recyclerView.invalidateItemDecorations()
                    }
                }
            }
            1 -> {
                ActivityCompat.a(target as Activity)
            }
            2 -> {
                ContentLoadingProgressBar.b(target as ContentLoadingProgressBar)
            }
            3 -> {
                (target as View).requestLayout()
            }
            else -> {
                // Any kind other than 0 to 3 lands here, so target must be a
                // BrandDetailHomeFragment.
                target as BrandDetailHomeFragment
                target.binding.nestedScrollView.scrollTo(target.savedScrollX, target.savedScrollY)
            }
        }
        
    }
}
