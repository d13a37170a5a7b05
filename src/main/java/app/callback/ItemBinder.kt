/*
 * Runs one of several bodies on each call, chosen by the kind fixed at construction. Most kinds
 * bind the model of a BindingAdapter view holder onto that row's views; one fills in a
 * HintDialogConfig, one finishes activities, and several only cast the argument. The caller must
 * pass the argument type that the chosen kind expects, because each branch starts with a cast that
 * throws ClassCastException on a mismatch. The only state is kind, so one instance can be reused
 * for every row of a list.
 */
package app.callback

import android.app.Activity
import android.graphics.Typeface
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.callbacks.loadImageDefault

import app.binding.callbacks.loadImageWithPlaceholder
import app.function.OneArgCallback
import app.util.ActivityStack
import app.util.ResourceColors
import util.LogUtil
import util.JsonConverter
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.CourseWareByCourseVo
import com.zaldeto.jyrs.common.entity.DraftData
import com.zaldeto.jyrs.common.entity.HomeHotInfoData
import com.zaldeto.jyrs.common.entity.IssueHelpData
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.entity.SelectCourseCategoryVo
import com.zaldeto.jyrs.common.entity.ShowroomBrand
import com.zaldeto.jyrs.common.entity.ShowroomMenuItem
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.invisible
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.widget.HintDialogConfig
import com.zaldeto.jyrs.databinding.ItemCourseHotCourseBinding
import com.zaldeto.jyrs.databinding.ItemDraftBoxBinding
import com.zaldeto.jyrs.databinding.ItemHomeHotClassifyBinding
import com.zaldeto.jyrs.databinding.ItemHomeHotRankingListBinding
import com.zaldeto.jyrs.databinding.ItemNewGuideBinding
import com.zaldeto.jyrs.databinding.ItemProblemHelpBinding
import com.zaldeto.jyrs.databinding.ItemSearchBrandBinding

/**
 * Values 0 through 17 are matched explicitly; any other kind falls to the course-category binding
 * in the else branch.
 */
class ItemBinder(val kind: Int) : (Any?) -> Unit {

    /**
     * Every branch casts p0 to a non-null type, so a null argument fails the cast whatever the
     * kind.
     */
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // Kinds 0, 1, 3, 14 and 15 only cast the argument and do nothing more, though a
                // wrong argument type still throws here.
                p0 as View
            }
            1 -> {
                p0 as Int
            }
            2 -> {
                p0 as View
                // Finishes each activity that ActivityStack.Flags.activities() yields. The view
                // passed in is not used after the cast.
                ActivityStack.Flags.activities().forEach {
                    (it as Activity).finish()
                    // Calling overridePendingTransition(0, 0) right after finish() turns off the
                    // exit animation for that activity.
                    it.overridePendingTransition(0, 0)
                }
            }
            3 -> {
                p0 as Boolean

            }
            4 -> {
                (p0 as BindingAdapter.BindingViewHolder).apply {
                    val binding = getBinding<ItemNewGuideBinding>()
                    val model = getModel<RecommendGuide>()
                    binding.tvTitle.text = model.title
                    // String templates print a null releaseDate or sourceCh as the text "null".
                    binding.tvContent.text = "${model.releaseDate} ${model.sourceCh}"
                    val categoryCh = model.categoryCh
                    // Both branches set the visibility of tvReply, so a recycled holder never
                    // keeps the category from an earlier row. invisible() is used rather than
                    // gone().
                    if (!categoryCh.isNullOrBlank()) {
                        binding.tvReply.visible()
                        binding.tvReply.text = model.categoryCh
                    } else {
                        binding.tvReply.invisible()
                    }
                }
            }
            5 -> {
                (p0 as BindingAdapter.BindingViewHolder).apply {
                    val binding = getBinding<ItemCourseHotCourseBinding>()
                    val data = getModel<RecommendCoursePopularCourseVo>()

                    binding.eivCover.loadImageWithPlaceholder(data.verticalPicUrl)
                    // The study count is followed by a fixed label; the episode count on the next
                    // lines has two spaces before its label.
                    binding.tvNumber.text = "${data.studyUserNum} 人加入学习"
                    binding.tvTitle.text = data.title
                    binding.tvTotal.text = "${data.courseWareNum}  集"
                }
            }

            6 -> {
                val holder = p0 as BindingAdapter.BindingViewHolder
                val binding = holder.getBinding<ItemSearchBrandBinding>()
                val model = holder.getModel<ShowroomBrand>()
                binding.tvTitle.text = model.title
                // Passes four icon flags plus recommendFlag; which image appears is decided inside
                // setFlagImage.
                binding.ivFlag.setFlagImage(
                    model.iconHotFlag,
                    model.iconRewardFlag,
                    model.iconEssenceFlag,
                    model.iconNewFlag,
                    model.recommendFlag
                )
                binding.ivBrandImg.loadImageWithPlaceholder(model.picIdStr)
            }
            7 -> {
                val holder = p0 as BindingAdapter.BindingViewHolder
                val data = holder.getModel<String>()
                // Kinds 7 and 8 bind the same String row. They differ only in how the indicator
                // drawable is applied: kind 7 sets it as the view background and kind 8 loads it
                // as the image.
                holder.itemView.findViewById<TextView>(R.id.tv_serial).text = data
                holder.itemView.findViewById<TextView>(R.id.tv_serial).setTextColor(
                    ResourceColors.getColor(
                        R.color.colorPrimary
                    )
                )
                // Only the first row gets the highlighted shape. For example, position 0 uses
                // shape_indicator and position 3 uses shape_gray_indicator.
                holder.itemView.findViewById<ImageView>(R.id.iv_indicator).setBackgroundResource(
                    if (holder.bindingAdapterPosition == 0)
                        R.drawable.shape_indicator
                    else
                        R.drawable.shape_gray_indicator
                )

                holder.itemView.findViewById<View>(R.id.iv_indicator).visible()
            }
            8 -> {
                val holder = p0 as BindingAdapter.BindingViewHolder
                val data = holder.getModel<String>()
                holder.itemView.findViewById<TextView>(R.id.tv_serial).text = data
                holder.itemView.findViewById<TextView>(R.id.tv_serial).setTextColor(
                    ResourceColors.getColor(
                        R.color.colorPrimary
                    )
                )
                holder.itemView.findViewById<ImageView>(R.id.iv_indicator).loadImageDefault(
                    if (holder.bindingAdapterPosition == 0)
                        R.drawable.shape_indicator
                    else
                        R.drawable.shape_gray_indicator
                )
                holder.itemView.findViewById<View>(R.id.iv_indicator).visible()

            }

            9 -> {
                (p0 as BindingAdapter.BindingViewHolder).apply {
                    val binding = getBinding<ItemCourseHotCourseBinding>()
                    val data = getModel<CourseWareByCourseVo>()

                    // Uses the same row layout as kind 5, but with a CourseWareByCourseVo model,
                    // and also fills tvState with the price.
                    binding.eivCover.loadImageWithPlaceholder(data.verticalPicUrl)
                    binding.tvTitle.text = data.title
                    binding.tvNumber.text = "${data.studyUserNum} 人加入学习"
                    // The price is wrapped in bold HTML and parsed by Html.fromHtml. &yen; renders
                    // as the ¥ sign before the amount.
                    val price = "<b>&yen; ${data.priceYuan}</b>"
                    binding.tvState.text = Html.fromHtml(price)
                    // -0x10000 is the ARGB int 0xFFFF0000, which is opaque red.
                    binding.tvState.setTextColor(-0x10000)

                }
            }
            10 -> {
                (p0 as HintDialogConfig).apply {
                    // Sets the dialog's content text and hides its title.
                    content = "联系人填写不正确"
                    isShowTitle = false
                }
            }
            11 -> {
                (p0 as BindingAdapter.BindingViewHolder).apply {
                    val data = getModel<ShowroomMenuItem>()
                    itemView.findViewById<TextView>(R.id.tv_serial).text = data.text
                    // A selected item is drawn in blue_main_dark and bold, any other item in
                    // colorPrimary and normal weight. Both properties are set on every bind so
                    // that recycled rows reset.
                    itemView.findViewById<TextView>(R.id.tv_serial).setTextColor(
                        if (data.isSelect) ResourceColors.getColor(R.color.blue_main_dark) else ResourceColors.getColor(
                            R.color.colorPrimary
                        )
                    )
                    itemView.findViewById<TextView>(R.id.tv_serial).setTypeface(
                        null,
                        if (data.isSelect) Typeface.BOLD else Typeface.NORMAL
                    )
                }
            }
            12 -> {
                (p0 as BindingAdapter.BindingViewHolder).apply {
                    val binding = getBinding<ItemDraftBoxBinding>()
                    val model = getModel<DraftData>()
                    binding.tvTitle.text = model.title
                    binding.tvType.text = model.draftTypeStr
                    // Title, type string and update time are copied as they are, with no
                    // formatting.
                    binding.tvTime.text = model.updateTime
                }
            }
            13 -> {
                (p0 as BindingAdapter.BindingViewHolder).apply {
                    val binding = getBinding<ItemProblemHelpBinding>()
                    val model = getModel<IssueHelpData>()

                    binding.tvTitle.text = model.title
                    binding.tvNumberViews.text = model.viewNumStr
                    // favoriteNum is converted to a string and followed by a fixed label.
                    binding.tvFollow.text = model.favoriteNum.toString()  + "人想问"
                    binding.tvNumberMsg.text = model.favoriteNum
                    // Only a collectFlag of exactly "0" gets the grey text, icon and background.
                    // Any other value, null included, gets the white-on-blue style.
                    if (model.collectFlag == "0") {
                        binding.tvFollow.setTextColor(ContextCompat.getColor(context, R.color.color_gray_90))
                        binding.ivCollect.setImageResource(R.drawable.ic_follow_gray)
                        binding.tvFollow.setBackgroundResource(R.drawable.bg_gray_radius2_0)
                    }else{
                        binding.tvFollow.setTextColor(ContextCompat.getColor(context, R.color.white))
                        binding.ivCollect.setImageResource(R.drawable.ic_follow)
                        binding.tvFollow.setBackgroundResource(R.drawable.bg_blue_gradient_radius2_0)

                    }
                }
            }
            14 -> {
                p0 as View
            }
            15 -> {
                p0 as Boolean
            }
            16 -> {
                (p0 as BindingAdapter.BindingViewHolder).apply {
                    // Builds the binding from the existing itemView on each bind instead of taking
                    // the adapter's cached binding.
                    val binding = ItemHomeHotClassifyBinding.bind(itemView)
                    val model = getModel<MenuData>()
                    // model.ids is used directly as a drawable resource id.
                    binding.ivIcon.setImageResource(model.ids)
                    binding.tvName.text = model.name
                }
            }
            17 -> {
                (p0 as BindingAdapter.BindingViewHolder).apply {
                    val binding = ItemHomeHotRankingListBinding.bind(itemView)
                    val model = getModel<HomeHotInfoData>()
                    binding.tvTitle.setFlagImage(model.hotFlag,model.iconRewardFlag,model.essenceFlag,model.newFlag,model.title)
                    // The triangle background is applied to every row, whatever its position.
                    binding.ivNum.background = ContextCompat.getDrawable(context,R.drawable.bg_triangle)
                }
            }
            else -> {
                (p0 as BindingAdapter.BindingViewHolder).apply {
                   // Handles every kind outside 0 to 17, for example 18 or -1, and reads three
                   // views by id from the row.
                   val tvName=  itemView.findViewById<TextView>(R.id.tv_name)
                    val ivCover=  itemView.findViewById<ImageView>(R.id.iv_cover)
                    val ivFollow =  itemView.findViewById<ImageView>(R.id.iv_follow)
                    tvName.text = getModel<SelectCourseCategoryVo>().title
                    ivCover.loadImageWithPlaceholder(getModel<SelectCourseCategoryVo>().iconUrl,R.drawable.ic_bg_square_2)
                    // Serializes the model to JSON and logs it on every bind.
                    LogUtil.print(JsonConverter.toJson(getModel<SelectCourseCategoryVo>()))

                    // An attentionFlag of "0" shows the follow icon; any other value removes it
                    // with gone(), so it takes no space.
                    if ( getModel<SelectCourseCategoryVo>().attentionFlag == "0") {
                        ivFollow.visible()
                    }else{
                        ivFollow.gone()
                    }
                }
            }
        }

        // invoke returns Unit explicitly to satisfy the (Any?) -> Unit signature.
        return Unit
    }
}
