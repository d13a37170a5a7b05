/*
 * Handles a brand list result or binds a recommended header row. For a result, it shows the empty
 * view only when both lists are empty. It then hands the page to pagination on the fragment's
 * SmartRefreshLayout. A ListRefreshAction that pushes the items into the fragment's adapter goes
 * with it, plus a callback that calls loadData(false). For a header row, it fills name, image,
 * flags and VR icon from the holder's RecommendShowroomBrand.
 */
package app.callbacks

import com.zaldeto.jyrs.R
import android.view.View
import app.binding.callbacks.loadRoundCornerImage
import util.AppInfo
import com.zaldeto.jyrs.common.ext.dp
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.RecommendShowroomBrand
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.databinding.ItemBrandHeaderBinding
import com.zaldeto.jyrs.section.exhibition.fragment.BrandShowroomFragment
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandShowroomViewModel

/**
 * Mode 0 handles a brand list result from the view model,
 * any other mode binds a recommended brand header item.
 */
class BrandShowroomHandler(
    private val fragment: BrandShowroomFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val result = p1 as BrandShowroomViewModel.BrandListResult
                val items = result.brandList?.data
                // Example: no brands but two recommended brands hides the empty view, since the
                // recommended header still has content; no brands and no recommended brands shows
                // it.
                if (items.isNullOrEmpty()) {
                    if (result.recommendBrandList.isNullOrEmpty()) {
                        fragment.emptyView.visible()
                    } else {
                        fragment.emptyView.gone()
                    }
                } else {
                    fragment.emptyView.gone()
                }
                val brandList = result.brandList
                // Pagination runs only when both the result and its data list are present;
                // otherwise only the empty view and the auto-load setting change.
                if (brandList != null) {
                    val currentItems = brandList.data
                    if (currentItems != null) {
                        brandList.pagination(
                            fragment.binding.smartRefreshLayout,
                            ListRefreshAction(currentItems, fragment, result)
                        ) { fragment.loadData(false) }
                    }
                }
                // Auto load-more is switched off again after every result, whether or not
                // pagination ran.
                fragment.binding.smartRefreshLayout.setEnableAutoLoadMore(false)
            }

            else -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val binding = holder.getBinding<ItemBrandHeaderBinding>()
                val brand = holder.getModel<RecommendShowroomBrand>()
                binding.tvName.text = brand.title
                binding.eiv.loadRoundCornerImage(brand.picIdStr, 20f.dp)
                binding.ivFlag.setFlagImage(
                    brand.iconHotFlag,
                    brand.iconMoneyFlag,
                    brand.iconEssenceFlag,
                    brand.iconNewFlag,
                    brand.recommendIcon
                )
                // The reward flag view is found by id on the item view, and it shows only when
                // iconRewardFlag converts to true.
                holder.itemView.findViewById<View>(R.id.iv_reward_flag_brand).visibility =
                    if (!brand.iconRewardFlag.netInt2Boolean()) View.GONE else View.VISIBLE
                binding.ivVrFlag.onClick {
                    // Opens the brand's VR page when one is set
                    val model = holder.getModel<RecommendShowroomBrand>()
                    val vrUrl = model.vr
                    if (vrUrl != null && !vrUrl.isBlank()) {
                        JSHtmlActivity.startJSHtmlActivity(
                            fragment.requireActivity(),
                            vrUrl,
                            AppInfo.getAppName()
                        )
                    }
                }
                val vr = brand.vr
                // The VR icon is visible only when the brand has a non-blank VR address, matching
                // the click check above.
                if (vr != null && !vr.isBlank()) {
                    binding.ivVrFlag.visible()
                } else {
                    binding.ivVrFlag.gone()
                }
            }
        }
    }
}
