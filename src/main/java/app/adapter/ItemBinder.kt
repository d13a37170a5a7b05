/*
 * Binds list rows and fills dialog configs, with one ItemBinder per purpose chosen by kind. For
 * row kinds, the argument is a BRV BindingViewHolder. The code fetches or creates its view binding
 * through obtainBinding, casts the holder's model to the entity that kind expects, then writes
 * text, images and visibility. Kinds 9 and 11 instead fill a two-button dialog config, and kind 3
 * shows a toast once it is handed a String. A wrong argument or model type for the chosen kind
 * throws ClassCastException, so each instance must only receive what its kind expects.
 */
package app.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.binding.callbacks.AppUtils
import app.binding.callbacks.ImageHelper
import app.recycler.RecyclerUtils
import app.util.ResourceColors
import span.ColorSpan
import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.CategoryProductsData
import com.zaldeto.jyrs.common.entity.FeedBackData
import com.zaldeto.jyrs.common.entity.MyHelpURL
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.entity.ShowroomBrand
import com.zaldeto.jyrs.common.entity.ShowroomHotSearch
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.invisible
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.common.ext.setVipImage
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.widget.HintDialogConfig
import com.zaldeto.jyrs.common.widget.TowDialogConfig
import com.zaldeto.jyrs.databinding.ItemFeedbackBinding
import com.zaldeto.jyrs.databinding.ItemForumApplyFactoryBinding
import com.zaldeto.jyrs.databinding.ItemMassCourseListBinding
import com.zaldeto.jyrs.databinding.ItemNewGuideBinding
import com.zaldeto.jyrs.databinding.ItemPostImageBinding
import com.zaldeto.jyrs.databinding.ItemProductsBinding
import com.zaldeto.jyrs.databinding.ItemSearchBrandBinding
import com.zaldeto.jyrs.databinding.ItemSearchBrandHotBinding

// Returns the holder's cached view binding, creating it through the generated static bind(View) on first use
private inline fun <reified B : ViewBinding> BindingAdapter.BindingViewHolder.obtainBinding(): B {
    // The binding is stored on the holder, so the reflective lookup runs once per holder and
    // recycled rows reuse it.
    val cached = viewBinding
    if (cached == null) {
        // bind(View) is static on generated bindings, hence the null receiver. The holder's
        // itemView must be the layout B was generated for, or bind fails.
        val created = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
        viewBinding = created
        return created
    }
    // Because B is reified this cast is checked, so a holder that already caches a different
    // binding type throws ClassCastException.
    return cached as B
}

/**
 * kind selects one branch below. Any value not matched, negative ones included, falls through to
 * the course-list binding in the else branch.
 */
class ItemBinder(val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val holder: BindingAdapter.BindingViewHolder = arg as BindingAdapter.BindingViewHolder
                val binding: ItemFeedbackBinding = holder.obtainBinding<ItemFeedbackBinding>()
                val data: FeedBackData = holder.getModel<Any?>() as FeedBackData
                // An empty userPicUrls falls back to the bundled default avatar instead of loading
                // a blank path.
                if (data.userPicUrls.length > 0) {
                    ImageHelper.loadImageWithPlaceholder(imageView = binding.eivAvatar, imagePath = data.userPicUrls)
                } else {
                    ImageHelper.loadImageDefault(imageView = binding.eivAvatar, placeholder = R.mipmap.ic_avatar_default)
                }
                binding.ivLogotype.setVipImage(data.showVipFlag)
                binding.tvContent.text = data.content
                binding.tvType.text = "反馈类型：" + data.typeTitle
                binding.tvTime.text = "反馈时间：" + data.createTime
                // Both branches set visibility explicitly, so a recycled row never keeps the
                // previous item's screenshot list state.
                if (data.screenshotUrls.isNullOrEmpty()) {
                    binding.rvIv.gone()
                } else {
                    binding.rvIv.visible()
                    // The comma-separated string becomes one model per piece, e.g. "a.jpg,b.jpg"
                    // gives two. Kotlin's split keeps empty pieces, so a trailing comma adds an
                    // empty entry.
                    RecyclerUtils.setModels(binding.rvIv, data.screenshotUrls.split(","))
                }
                // Only the exact value "0" hides the reply. Any other value, null included, shows
                // it.
                if (data.replyFlag == "0") {
                    binding.tvReview.gone()
                } else {
                    binding.tvReview.visible()
                    // The inner call starts from an empty string and adds the reply prefix in one
                    // colour. The outer call appends replyContent in a second colour.
                    binding.tvReview.text = AppUtils.appendSpan(
                        AppUtils.appendSpan("", "平台回复：", ColorSpan(Color.parseColor("#496A9D"))),
                        data.replyContent,
                        ColorSpan(Color.parseColor("#181818"))
                    )
                }
                return
            }
            1 -> {
                val holder: BindingAdapter.BindingViewHolder = arg as BindingAdapter.BindingViewHolder
                // The text view is found by id rather than through a binding, so the row layout
                // must contain R.id.tv_text.
                holder.itemView.findViewById<TextView>(R.id.tv_text).text = (holder.getModel<Any?>() as MyHelpURL).remark
                return
            }
            2 -> {
                arg as String
                return
            }
            3 -> {
                arg as String
                Toaster.show("提交成功")
                return
            }
            4 -> {
                val holder: BindingAdapter.BindingViewHolder = arg as BindingAdapter.BindingViewHolder
                val binding: ItemProductsBinding = holder.obtainBinding<ItemProductsBinding>()
                // The model is cast again on each of these three lines. All three reads use the
                // same CategoryProductsData.
                binding.tvTitle.text = (holder.getModel<Any?>() as CategoryProductsData).title
                binding.tvName.text = (holder.getModel<Any?>() as CategoryProductsData).brandCh
                ImageHelper.loadImageWithPlaceholder(imageView = binding.eivCover, imagePath = (holder.getModel<Any?>() as CategoryProductsData).iconUrl)
                return
            }
            5 -> {
                val holder: BindingAdapter.BindingViewHolder = arg as BindingAdapter.BindingViewHolder
                val binding: ItemForumApplyFactoryBinding = holder.obtainBinding<ItemForumApplyFactoryBinding>()
                val data: CategoryProductsData = holder.getModel<Any?>() as CategoryProductsData
                // tvFactory is hidden for every row of this kind, whatever the model holds.
                binding.tvFactory.gone()
                binding.tvLabel.text = data.titleFull
                if (data.iconUrl.isNullOrEmpty()) {
                    // Clearing the drawable stops a recycled row from showing a previous item's
                    // icon when this item has none.
                    binding.ivLabel.setImageDrawable(null)
                    return
                }
                // The corner radius is 12 converted through the dp extension, so it scales with
                // screen density.
                ImageHelper.loadRoundCornerImage(imageView = binding.ivLabel, imagePath = data.iconUrl, radius = 12.dp)
                return
            }
            6 -> {
                val holder: BindingAdapter.BindingViewHolder = arg as BindingAdapter.BindingViewHolder
                // Kinds 6 and 7 bind identically. iconMoneyFlag feeds the rewardFlag parameter.
                val binding: ItemSearchBrandHotBinding = holder.obtainBinding<ItemSearchBrandHotBinding>()
                val data: ShowroomHotSearch = holder.getModel<Any?>() as ShowroomHotSearch
                binding.tvName.text = data.title
                binding.ivFlag.setFlagImage(hotFlag = data.iconHotFlag, rewardFlag = data.iconMoneyFlag, essenceFlag = data.iconEssenceFlag, newFlag = data.iconNewFlag)
                return
            }
            7 -> {
                val holder: BindingAdapter.BindingViewHolder = arg as BindingAdapter.BindingViewHolder
                val binding: ItemSearchBrandHotBinding = holder.obtainBinding<ItemSearchBrandHotBinding>()
                val data: ShowroomHotSearch = holder.getModel<Any?>() as ShowroomHotSearch
                binding.tvName.text = data.title
                binding.ivFlag.setFlagImage(hotFlag = data.iconHotFlag, rewardFlag = data.iconMoneyFlag, essenceFlag = data.iconEssenceFlag, newFlag = data.iconNewFlag)
                return
            }
            8 -> {
                val holder: BindingAdapter.BindingViewHolder = arg as BindingAdapter.BindingViewHolder
                val binding: ItemSearchBrandBinding = holder.obtainBinding<ItemSearchBrandBinding>()
                val item: ShowroomBrand = holder.getModel<Any?>() as ShowroomBrand
                binding.tvTitle.text = item.title
                // Unlike the hot-search rows, this also passes recommendFlag, and the image comes
                // from picIdStr.
                binding.ivFlag.setFlagImage(hotFlag = item.iconHotFlag, rewardFlag = item.iconRewardFlag, essenceFlag = item.iconEssenceFlag, newFlag = item.iconNewFlag, recommendedFlag = item.recommendFlag)
                ImageHelper.loadImageWithPlaceholder(imageView = binding.ivBrandImg, imagePath = item.picIdStr)
                return
            }
            9 -> {
                // TowDialogConfig is assigned to a HintDialogConfig variable, so it is a subtype.
                // Only content and cancelText are set here, and every other field keeps the value
                // the config already had.
                val build: HintDialogConfig = arg as TowDialogConfig
                build.content = "是否退出登录"
                build.cancelText = "取消"
                return
            }
            10 -> {
                val holder: BindingAdapter.BindingViewHolder = arg as BindingAdapter.BindingViewHolder
                val label: String = holder.getModel<Any?>() as String
                holder.itemView.findViewById<TextView>(R.id.tv_label).text = label
                // The colour is applied on every bind, so recycled rows always get the
                // dialog-title colour.
                holder.itemView.findViewById<TextView>(R.id.tv_label).setTextColor(ResourceColors.getColor(R.color.color_dialog_title))
                // The first adapter position gets ic_right_first. Every other position gets
                // ic_right_other, and so does NO_POSITION (-1) for a detached holder.
                ImageHelper.loadImageDefault(
                    imageView = holder.itemView.findViewById(R.id.iv_right),
                    placeholder = if (holder.getBindingAdapterPosition() == 0) R.mipmap.ic_right_first else R.mipmap.ic_right_other
                )
                // The arrow is made visible on each bind, in case a recycled view had it hidden.
                holder.itemView.findViewById<View>(R.id.iv_right).visible()
                return
            }
            11 -> {
                val build: HintDialogConfig = arg as TowDialogConfig
                build.content = "是否保存"
                build.cancelText = "取消"
                return
            }
            12 -> {
                val holder: BindingAdapter.BindingViewHolder = arg as BindingAdapter.BindingViewHolder
                // This always loads the same fixed remote image, and the holder's model is never
                // read.
                ImageHelper.loadImageWithPlaceholder(
                    imageView = holder.obtainBinding<ItemPostImageBinding>().eiv,
                    imagePath = "https://img1.baidu.com/it/u=1546227440,2897989905&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500"
                )
                return
            }
            13 -> {
                val holder: BindingAdapter.BindingViewHolder = arg as BindingAdapter.BindingViewHolder
                // This binds afresh on each call rather than through obtainBinding, so no binding
                // is cached on the holder.
                val binding: ItemNewGuideBinding = ItemNewGuideBinding.bind(holder.itemView)
                val data: RecommendGuide = holder.getModel<Any?>() as RecommendGuide
                binding.tvTitle.text = data.title
                // Source and release date are joined with one space.
                binding.tvContent.text = data.sourceCh + " " + data.releaseDate
                // A blank category, e.g. only spaces, hides the label with invisible, so the row
                // keeps its layout space.
                if (data.categoryCh.isNullOrBlank()) {
                    binding.tvReply.invisible()
                } else {
                    binding.tvReply.visible()
                    binding.tvReply.text = data.categoryCh
                }
                return
            }
            else -> {
                val holder: BindingAdapter.BindingViewHolder = arg as BindingAdapter.BindingViewHolder
                val binding: ItemMassCourseListBinding = holder.obtainBinding<ItemMassCourseListBinding>()
                val data: RecommendCourseTopCourseVo = holder.getModel<Any?>() as RecommendCourseTopCourseVo
                ImageHelper.loadImageWithPlaceholder(imageView = binding.eivCover, imagePath = data.squarePicUrl)
                // For example, a studyUserNum of 120 shows as "120" followed by the join suffix.
                binding.tvNumber.text = data.studyUserNum.toString() + "人加入学习"
                binding.tvTitle.text = data.title
                binding.tvName.text = data.lecturerUser
                return
            }
        }
    }
}
