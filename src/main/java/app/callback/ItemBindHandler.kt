package app.callback

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.actions.ItemBinder
import app.binding.callbacks.loadImageWithPlaceholder
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ForumPlateVo
import com.zaldeto.jyrs.common.entity.HomeHotInfoData
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.databinding.ItemCourseHotCourseBinding
import com.zaldeto.jyrs.databinding.ItemHomeHotRankingListBinding

/**
 * Row binder handed to BRV's onBind; [kind] picks the list:
 * 1 and 2 the forum plates found by the question and post searches (ForumPlateVo),
 * 6 the courses of a category (RecommendCoursePopularCourseVo),
 * 9 the newcomer's free courses (RecommendCourseLingyuanVo),
 * 11 the ranked hot news (HomeHotInfoData).
 */
class ItemBindHandler(val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val holder = p1 as BindingAdapter.BindingViewHolder
        when (kind) {
            1, 2 -> {
                val plate = holder.getModel<ForumPlateVo>()
                holder.findView<TextView>(R.id.tv_plate_name).text = plate.title
                holder.findView<TextView>(R.id.tv_users).text = plate.followerNum.toString() + "已关注"
                holder.findView<ImageView>(R.id.iv_image).loadImageWithPlaceholder(plate.iconUrl)
            }

            6 -> {
                val binding = holder.getBinding<ItemCourseHotCourseBinding>()
                val data = holder.getModel<RecommendCoursePopularCourseVo>()
                binding.eivCover.loadImageWithPlaceholder(data.verticalPicUrl)
                binding.tvTitle.text = data.title
                binding.tvNumber.text = "${data.studyUserNum} 人加入学习"
                binding.tvTotal.text = "${data.courseWareNum}  集"
                binding.tvState.text = Html.fromHtml("<b>&yen; ${data.priceYuan}</b>")
            }

            // the newcomer's free courses: the first commit's ItemBinder kind 9 binds them
            9 -> ItemBinder(9)(holder)

            else -> {
                val binding = ItemHomeHotRankingListBinding.bind(holder.itemView)
                val data = holder.getModel<HomeHotInfoData>()
                binding.tvTitle.setFlagImage(data.hotFlag, data.iconRewardFlag, data.essenceFlag, data.newFlag, data.title)
                // The first three rows carry their rank badge; recycled rows lose an old one.
                binding.ivNum.background = when (holder.bindingAdapterPosition) {
                    0 -> ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_num_one)
                    1 -> ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_num_two)
                    2 -> ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_num_three)
                    else -> null
                }
            }
        }
    }
}
