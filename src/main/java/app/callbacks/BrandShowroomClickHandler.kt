/*
 * Handles the two actions of a brand showroom list, picked by which public constructor is used:
 * argument order (holder, fragment) gives mode 0 and (fragment, holder) gives mode 1. Mode 0 reads
 * the holder's ShowroomBrand and opens its VR address in JSHtmlActivity. Mode 1 receives the ids
 * picked for one filter. It marks that filter's label selected and stores the ids in the fragment
 * field matching the holder's position. Then it reloads the fragment.
 */
package app.callbacks

import util.AppInfo
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.ShowroomBrand
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.section.exhibition.fragment.BrandShowroomFragment

/**
 * The constructor is private so mode is set only through the two constructors below, which differ
 * only in parameter order.
 */
class BrandShowroomClickHandler private constructor(
    private val mode: Int,
    private val holder: BindingAdapter.BindingViewHolder,
    private val fragment: BrandShowroomFragment
) : (Any?) -> Unit {

    /** Opens the brand's VR page on click. */
    constructor(
        holder: BindingAdapter.BindingViewHolder,
        fragment: BrandShowroomFragment
    ) : this(0, holder, fragment)

    /** Applies the picked ids to the filter at the holder's position and reloads. */
    constructor(
        fragment: BrandShowroomFragment,
        holder: BindingAdapter.BindingViewHolder
    ) : this(1, holder, fragment)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val brand = holder.getModel<ShowroomBrand>()
                val vr = brand.vr
                // A null or whitespace-only address opens nothing.
                if (vr != null && !vr.isBlank()) {
                    JSHtmlActivity.startJSHtmlActivity(fragment.requireActivity(), vr, AppInfo.getAppName())
                }
            }

            else -> {
                // The caller must pass a List<String>; an empty list means the filter was cleared.
                val zoneId = p1 as List<String>
                val position = holder.modelPosition
                val labels = fragment.labels

                // Labels are indexed by the holder's position, so label 0 pairs with provinces, 1
                // with compositions and 2 with natures.
                if (!labels.isNullOrEmpty()) {
                    val rvZone = fragment.binding.rvZone
                    if (zoneId.isEmpty()) {
                        labels[position].isSelect = false
                        rvZone.adapter?.notifyDataSetChanged()
                    } else {
                        labels[position].isSelect = true
                        rvZone.adapter?.notifyDataSetChanged()
                    }
                }

                // A position above 2 stores nothing, but the reload below still runs.
                when (position) {
                    0 -> {
                        fragment.provinces = zoneId
                    }

                    1 -> {
                        fragment.compositions = zoneId
                    }

                    2 -> {
                        fragment.natures = zoneId
                    }
                }
                fragment.loadData(true)
            }
        }
    }
}
