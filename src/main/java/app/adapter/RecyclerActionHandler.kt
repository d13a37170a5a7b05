/*
 * Handles two callbacks that need a row holder. Kind 0 styles a DefaultDecoration as a grid
 * divider. Any other kind treats the argument as the clicked View and opens the brand detail
 * screen for the holder's BannerBrand model.
 */
package app.adapter

import com.zaldeto.jyrs.R
import android.view.View
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.zaldeto.jyrs.common.entity.BannerBrand
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity

/**
 * The holder is captured at creation, so kind 0 can read a colour through holder.context and other kinds
 * can reach its value from f().
 */
class RecyclerActionHandler(val holder: BindingAdapter.BindingViewHolder, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val decoration: DefaultDecoration = arg as DefaultDecoration
                decoration.orientation = com.drake.brv.annotaion.DividerOrientation.GRID
                decoration.setDivider(6, true)
                // With both outer edges turned off, divider lines appear only between grid cells,
                // not around the grid's border.
                decoration.startVisible = false
                decoration.endVisible = false
                decoration.setColor(ContextCompat.getColor(holder.context, R.color.color_label_selected_text))
                return
            }
            else -> {
                val view: View = arg as View
                // The model is read when the click fires, so it reflects the item bound at that
                // moment, and it must be a BannerBrand.
                BrandDetailActivity.Launcher.launch(id = (holder.getModel<Any?>() as BannerBrand).id)
                return
            }
        }
    }
}
