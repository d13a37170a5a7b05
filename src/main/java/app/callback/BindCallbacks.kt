package app.callback

import android.widget.ImageView
import android.widget.TextView
import app.binding.callbacks.loadImageWithPlaceholder
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ApplyData
import com.zaldeto.jyrs.common.entity.ForumPlateVo
import com.zaldeto.jyrs.common.entity.MyHelpURL
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.databinding.ItemMoreRecommendProductBinding

/**
 * Row binder handed to BRV's onBind; [kind] picks the list whose rows it fills:
 * 1 the help links of the personal page (MyHelpURL), 4 the forum plates of a user's page (ForumPlateVo),
 * 7 the showroom products of the search-more list (RecommendShowroomSearchProduct),
 * 9 the products of the product-posts search (ApplyData).
 */
class BindCallbacks(val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val holder = p1 as BindingAdapter.BindingViewHolder
        when (kind) {
            1 -> {
                // The help row shows the link's remark; the click opens its address.
                holder.findView<TextView>(R.id.tv_text).text = holder.getModel<MyHelpURL>().remark
            }

            4 -> {
                val plate = holder.getModel<ForumPlateVo>()
                holder.findView<TextView>(R.id.tv_plate_name).text = plate.title
                holder.findView<TextView>(R.id.tv_users).text = plate.followerNum.toString() + "已关注"
                holder.findView<ImageView>(R.id.iv_image).loadImageWithPlaceholder(plate.iconUrl)
            }

            7 -> {
                val binding = holder.getBinding<ItemMoreRecommendProductBinding>()
                val product = holder.getModel<RecommendShowroomSearchProduct>()
                binding.tvTitle.text = product.modelIdStr
                binding.tvBrandName.text = product.titleReferred
                binding.ivFlag.setFlagImage(
                    product.iconHotFlag, product.iconRewardFlag, product.iconEssenceFlag,
                    product.iconNewFlag, product.recommendFlag
                )
                binding.ivProductImg.loadImageWithPlaceholder(product.picIdStr)
            }

            else -> {
                val binding = holder.getBinding<ItemMoreRecommendProductBinding>()
                val data = holder.getModel<ApplyData>()
                binding.tvTitle.text = data.modelIdStr
                binding.tvBrandName.text = data.titleReferred
                // Application products carry no flags.
                binding.ivFlag.gone()
                binding.ivProductImg.loadImageWithPlaceholder(data.iconUrl)
            }
        }
    }
}
