/*
 * Binds every row of the brand showroom list by its view type. The label header and the
 * recommended header each hand their state's dataList to a nested RecyclerView adapter. Each bind
 * replaces that nested adapter's models. Brand rows show title, rounded image, flags, reward flag
 * and the VR icon. The VR icon click goes to a BrandShowroomClickHandler in mode 0, which reads
 * the holder's current model when clicked.
 */
package app.callbacks

import android.view.View
import app.binding.callbacks.loadRoundCornerImage
import com.zaldeto.jyrs.common.ext.dp
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ShowroomBrand
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.ItemBrandBinding
import com.zaldeto.jyrs.databinding.ItemLabelHeaderBinding
import com.zaldeto.jyrs.databinding.ItemRecommendProductHeaderBinding
import com.zaldeto.jyrs.section.exhibition.activity.BrandShowroomActivity
import com.zaldeto.jyrs.section.exhibition.fragment.BrandShowroomFragment

class BrandShowroomItemBinder(
    private val fragment: BrandShowroomFragment,
    private val adapter: BindingAdapter
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val holder = p1 as BindingAdapter.BindingViewHolder

        with(holder) {
            when (itemViewType) {
                R.layout.item_label_header -> {
                    val binding = getBinding<ItemLabelHeaderBinding>()
                    val labelList = getModel<BrandShowroomActivity.BrandLabelListState>()
                    // The cast needs dataList to really be an ArrayList at runtime; another List
                    // type throws ClassCastException here.
                    binding.rvLabel.bindingAdapter.models = labelList.dataList as ArrayList<Any?>
                }

                R.layout.item_recommend_product_header -> {
                    val binding = getBinding<ItemRecommendProductHeaderBinding>()
                    val brandList = getModel<BrandShowroomActivity.BrandListState>()
                    binding.rvRecommendProduct.bindingAdapter.models = brandList.dataList as ArrayList<Any?>
                }

                R.layout.item_brand -> {
                    if (itemViewType == R.layout.item_brand) {
                        val binding = getBinding<ItemBrandBinding>()
                        val brand = getModel<ShowroomBrand>()
                        binding.tvName.text = brand.title
                        // Brand rows use a 16dp corner radius, while the recommended header uses
                        // 20dp.
                        binding.eiv.loadRoundCornerImage(brand.picIdStr, 16f.dp)
                        binding.ivFlag.setFlagImage(
                            brand.iconHotFlag,
                            brand.iconMoneyFlag,
                            brand.iconEssenceFlag,
                            brand.iconNewFlag,
                            brand.recommendFlag
                        )

                        // The VR icon stays visible only for a non-blank address, so recycled rows
                        // lose an icon from a previous brand.
                        val vr = brand.vr
                        if (vr != null && !vr.isBlank()) {
                            binding.ivVrFlag.visible()
                        } else {
                            binding.ivVrFlag.gone()
                        }

                        // A new handler is built on every bind; it keeps the holder, not the
                        // brand, so the click acts on the holder's model at that moment.
                        val clickHandler = BrandShowroomClickHandler(holder, fragment)
                        binding.ivVrFlag.onClick { clickHandler(it) }
                        // The reward flag shows only when iconRewardFlag converts to true, the
                        // same rule as in the recommended header.
                        itemView.findViewById<View>(R.id.iv_reward_flag_brand).visibility =
                            if (!brand.iconRewardFlag.netInt2Boolean()) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }
}
