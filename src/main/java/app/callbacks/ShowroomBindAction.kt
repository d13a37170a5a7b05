/*
 * Acts as one function object for two list callbacks, with dispatchId choosing the path on each
 * call. For id 0 the argument is a BRV view holder. Its view type picks the matching view binding,
 * which is created once through the binding's static bind(View) and cached on the holder. The
 * row's model then fills either a nested list's models or the product card's text, image and
 * flags. For other ids the argument is a drawable, the holder and label binding come from the
 * constructor, and the model's selection state decides tint and background.
 */
package app.callbacks

import com.zaldeto.jyrs.R
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.ProductFilterBean
import com.zaldeto.jyrs.common.entity.RecommendShowroomProduct
import com.zaldeto.jyrs.common.entity.ShowroomLabelBean
import com.zaldeto.jyrs.common.entity.ShowroomProduct
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.common.ext.tintDrawable
import com.zaldeto.jyrs.databinding.ItemLabelHeaderBinding
import com.zaldeto.jyrs.databinding.ItemLabelImageBinding
import com.zaldeto.jyrs.databinding.ItemLabelImageHeaderBinding
import com.zaldeto.jyrs.databinding.ItemProductBinding
import com.zaldeto.jyrs.databinding.ItemRecommendProductHeaderBinding
import com.zaldeto.jyrs.section.exhibition.activity.ProductShowroomActivity
import app.binding.callbacks.ImageHelper
import app.binding.callbacks.loadRoundCornerImage
import com.drake.brv.utils.*
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils

// dispatchId 0 binds a showroom list row by its view type; any other id tints a filter label icon.
class ShowroomBindAction(
    val dispatchId: Int,
    val dispatchSelector: Any?,
    val dispatchHandler: Any?
) : (Any) -> Any {

    override fun invoke(argument: Any): Any {
        when (dispatchId) {
            0 -> {
                val onBind = argument as BindingAdapter.BindingViewHolder
                // Visibility value for the reward badge; only the product row assigns it.
                var isVisible = 0
                val itemViewType = onBind.itemViewType
                // View types are layout resource ids, so each branch matches one registered row
                // layout; a type matching none of the four binds nothing and still returns Unit.
                if (itemViewType == R.layout.item_label_image_header) {
                    val getBinding = onBind.viewBinding
                    val bindingClass: ItemLabelImageHeaderBinding
                    // First bind of this holder: call the generated static bind(View) by
                    // reflection and store the result, so later rebinds of the same recycled view
                    // reuse it.
                    if (getBinding == null) {
                        bindingClass = ItemLabelImageHeaderBinding::class.java.getMethod(
                            "bind", View::class.java
                        ).invoke(null, onBind.itemView) as ItemLabelImageHeaderBinding
                        onBind.viewBinding = bindingClass
                    } else {
                        bindingClass = getBinding as ItemLabelImageHeaderBinding
                    }
                    val rvLabel = bindingClass.rvLabel
                    // The header's model wraps the filter list, which becomes the nested label
                    // list's models; the nested RecyclerView must already have a BindingAdapter
                    // set up for bindingAdapter to resolve.
                    val state = onBind.getModel<Any?>() as ProductShowroomActivity.ProductFilterListState
                    val filters = state.dataList
                    // dataList must be an ArrayList at runtime, not just any List, or this cast
                    // throws.
                    val listItems = filters as ArrayList<ProductFilterBean>
                    rvLabel.bindingAdapter.models = listItems
                } else if (itemViewType == R.layout.item_label_header) {
                    val getBinding = onBind.viewBinding
                    val bindingClass: ItemLabelHeaderBinding
                    if (getBinding == null) {
                        bindingClass = ItemLabelHeaderBinding::class.java.getMethod(
                            "bind", View::class.java
                        ).invoke(null, onBind.itemView) as ItemLabelHeaderBinding
                        onBind.viewBinding = bindingClass
                    } else {
                        bindingClass = getBinding as ItemLabelHeaderBinding
                    }
                    val rvLabel = bindingClass.rvLabel
                    val state = onBind.getModel<Any?>() as ProductShowroomActivity.ProductLabelListState
                    val labels = state.dataList
                    val listItems = labels as ArrayList<ShowroomLabelBean>
                    rvLabel.bindingAdapter.models = listItems
                } else if (itemViewType == R.layout.item_recommend_product_header) {
                    val getBinding = onBind.viewBinding
                    val bindingClass: ItemRecommendProductHeaderBinding
                    if (getBinding == null) {
                        bindingClass = ItemRecommendProductHeaderBinding::class.java.getMethod(
                            "bind", View::class.java
                        ).invoke(null, onBind.itemView) as ItemRecommendProductHeaderBinding
                        onBind.viewBinding = bindingClass
                    } else {
                        bindingClass = getBinding as ItemRecommendProductHeaderBinding
                    }
                    val rvRecommendProduct = bindingClass.rvRecommendProduct
                    val state = onBind.getModel<Any?>() as ProductShowroomActivity.ProductListState
                    val products = state.dataList
                    val listItems = products as ArrayList<RecommendShowroomProduct>
                    rvRecommendProduct.bindingAdapter.models = listItems
                } else if (itemViewType == R.layout.item_product) {
                    val getBinding = onBind.viewBinding
                    val bindingClass: ItemProductBinding
                    if (getBinding == null) {
                        bindingClass = ItemProductBinding::class.java.getMethod(
                            "bind", View::class.java
                        ).invoke(null, onBind.itemView) as ItemProductBinding
                        onBind.viewBinding = bindingClass
                    } else {
                        bindingClass = getBinding as ItemProductBinding
                    }
                    val product = onBind.getModel<Any?>() as ShowroomProduct
                    bindingClass.tvName.setText(product.title)
                    bindingClass.tvFirm.setText(product.manufacturerIdStr)
                    val eiv = bindingClass.eiv
                    val picIdStr = product.picIdStr
                    // The 16 dp corner radius is converted to pixels for the screen density, e.g.
                    // 32 px at density 2.0, before the image loader gets the picture id.
                    val cornerSize = SizeUtils.dp2px(16.0f)
                    eiv.loadRoundCornerImage(picIdStr, cornerSize)
                    val ivFlag = bindingClass.ivFlag
                    // Five flag values are passed in this fixed order; how they combine is decided
                    // inside setFlagImage.
                    ivFlag.setFlagImage(
                        product.iconHotFlag,
                        product.iconMoneyFlag,
                        product.iconEssenceFlag,
                        product.iconNewFlag,
                        product.recommendFlag
                    )
                    val findViewById = onBind.itemView.findViewById<View>(R.id.iv_reward_flag_brand)
                    // A true reward flag maps to 0 (View.VISIBLE) and false to 8 (View.GONE), so
                    // the badge takes no space when absent.
                    isVisible = if (product.iconRewardFlag.netInt2Boolean()) 0 else 8
                    findViewById.setVisibility(isVisible)
                }
                return Unit
            }
            else -> {
                // Label path: the holder and binding came through the constructor, so the argument
                // is only the loaded icon, tinted here from the filter's current isSelect.
                val icon = argument as Drawable
                val param = dispatchSelector as BindingAdapter.BindingViewHolder
                val binding = dispatchHandler as ItemLabelImageBinding
                val filter = param.getModel<Any?>() as ProductFilterBean
                // Each rebind resets both tint and background from the model: white icon with the
                // selected background, or the disabled-text color with the unselected background.
                if (filter.isSelect) {
                    val stateList = ColorStateList.valueOf(Color.WHITE)
                    val newIcon = icon.tintDrawable(stateList)
                    binding.ivIcon.setImageDrawable(newIcon)
                    binding.llBg.setBackgroundResource(R.drawable.bg_filter_selected)
                } else {
                    val color = ColorUtils.getColor(R.color.color_btn_disabled_text)
                    val stateList = ColorStateList.valueOf(color)
                    val newIcon = icon.tintDrawable(stateList)
                    binding.ivIcon.setImageDrawable(newIcon)
                    binding.llBg.setBackgroundResource(R.drawable.bg_filter_unselected)
                }
                return Unit
            }
        }
    }
}
