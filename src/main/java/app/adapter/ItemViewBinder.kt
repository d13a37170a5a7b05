/*
 * Fills one list row per call. The integer given at construction picks the layout binding and
 * model type that invoke expects. invoke casts its argument to a BRV BindingViewHolder, reads the
 * typed binding and model, and sets text, colours, visibility and images on that row. The instance
 * keeps no state besides the constructor's type, so one instance can serve every bind of a list.
 * Type 7 takes a dialog config instead of a holder and returns what configureAuthHint returns.
 * Images load through extension helpers that take a URL with a placeholder, a URL with a corner
 * radius, or a local resource id.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.ResourceColors
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.entity.ApplyData
import com.zaldeto.jyrs.common.entity.CategoryProductsData
import com.zaldeto.jyrs.common.entity.LecturerUserList
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.entity.NewsVideo
import com.zaldeto.jyrs.common.entity.PostInfoData
import com.zaldeto.jyrs.common.entity.PresentDetailList
import com.zaldeto.jyrs.common.entity.ProductFilterBean
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.entity.RecommendSelectCourse
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.entity.ShowroomMenuItem
import com.zaldeto.jyrs.common.entity.UserBaseAppVo
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.invisible
import com.zaldeto.jyrs.common.ext.layoutGravity
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.common.ext.setVipImage
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.widget.WebDialogConfig
import com.zaldeto.jyrs.databinding.ItemCourseDescriptionDoctorGroupBinding
import com.zaldeto.jyrs.databinding.ItemCourseHotCourseBinding
import com.zaldeto.jyrs.databinding.ItemFeedbackImageBinding
import com.zaldeto.jyrs.databinding.ItemForumConcernBinding
import com.zaldeto.jyrs.databinding.ItemGiftBinding
import com.zaldeto.jyrs.databinding.ItemHomeHotClassifyBinding
import com.zaldeto.jyrs.databinding.ItemHomeRecommendTeacherBinding
import com.zaldeto.jyrs.databinding.ItemLabelImageBinding
import com.zaldeto.jyrs.databinding.ItemMassVideoListBinding
import com.zaldeto.jyrs.databinding.ItemMoreRecommendProductBinding
import com.zaldeto.jyrs.databinding.ItemMyMiddleNavRvBinding
import com.zaldeto.jyrs.databinding.ItemPostImageBinding
import app.comments.ui.CommentItemBinder
import app.binding.callbacks.loadImageDefault
import app.binding.callbacks.loadImageWithPlaceholder
import imageloader.loadImageWithPlaceholder
import app.binding.callbacks.loadRoundCornerImage

/**
 * Item bind callbacks for several lists, selected by [type].
 */
class ItemViewBinder(val type: Int) : (Any?) -> Any? {

    /**
     * Colour, drawable and image ids are passed as raw integer literals. The ResourceType lint
     * check would otherwise flag them.
     */
    @SuppressLint("ResourceType")
    override fun invoke(p1: Any?): Any? {
        // The type must match the adapter's layout and model. A mismatch throws ClassCastException
        // from the cast or from getBinding/getModel.
        when (type) {
            // Type 0 treats the model itself as the image URL string.
            0 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                holder.getBinding<ItemFeedbackImageBinding>().eiv.loadImageWithPlaceholder(holder.getModel<String>())
            }

            1 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val itemBinding = holder.getBinding<ItemGiftBinding>()

                // Only the exact status "1" counts as claimed. Any other value takes the password
                // branch.
                val data = holder.getModel<PresentDetailList>()
                // 根据状态设置UI
                if (data.status == "1") {
                    // 已领取状态
                    itemBinding.tvTitle.text = "${data.userGetPhone} ${data.userGetTitle}"
                    // Both branches set the state colour, background, text and time visibility. A
                    // recycled row that last showed the other state is therefore fully
                    // overwritten.
                    itemBinding.tvState.setTextColor(ContextCompat.getColor(holder.context, R.color.color_state_gray))
                    itemBinding.tvState.background = null
                    itemBinding.tvState.text = "已领取"
                    // The claim time is shown only in the claimed state. The other branch hides
                    // tvTime again.
                    itemBinding.tvTime.text = data.getTime
                    itemBinding.tvTime.visibility = View.VISIBLE
                } else {
                    // A password shorter than 4 characters makes substring throw. Example:
                    // "ABCD1234WXYZ" shows as "ABCD********WXYZ". Below 8 characters the head and
                    // tail overlap.
                    itemBinding.tvTitle.text = data.coursePassword.substring(0, 4) +
                            "********" +
                            data.coursePassword.substring(data.coursePassword.length - 4)
                    itemBinding.tvState.setTextColor(ContextCompat.getColor(holder.context, R.color.color_label_selected_text))
                    // copyStatus "0" shows "获取密码". Any other value, not only "1", shows "已复制".
                    itemBinding.tvState.text =
                        if (data.copyStatus == "0") "获取密码"
                        else "已复制"
                    // This background is cleared back to null in the claimed branch, so the two
                    // states never share a drawable.
                    itemBinding.tvState.background = ContextCompat.getDrawable(holder.context, R.drawable.bg_get_password)
                    itemBinding.tvTime.visibility = View.GONE
                }
            }

            2 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                holder.getBinding<ItemCourseHotCourseBinding>().run {
                    holder.getModel<RecommendCoursePopularCourseVo>().run {
                        eivCover.loadImageWithPlaceholder(verticalPicUrl)
                        // Counts are interpolated with fixed suffixes. For example, studyUserNum
                        // 120 gives "120 人加入学习", and courseWareNum 8 gives "8  集" with the two
                        // spaces as written.
                        tvNumber.text = "${studyUserNum} 人加入学习"
                        tvTitle.text = title
                        tvTotal.text = "${courseWareNum}  集"
                    }
                }
            }

            3 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                holder.getBinding<ItemMyMiddleNavRvBinding>().run {
                    // ids holds a drawable resource id and goes straight to setImageResource. The
                    // model is fetched again for the name.
                    iv.setImageResource(holder.getModel<MenuData>().ids)
                    tvName.text = holder.getModel<MenuData>().name
                }
            }

            4 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                // Type 4 finds tv_name by id on each bind instead of using a generated binding, so
                // the layout only needs a TextView with that id.
                holder.itemView.findViewById<TextView>(R.id.tv_name).text =
                    holder.getModel<CategoryProductsData>().title
                // Gravity is set on every bind, so recycled views end up left-aligned whatever
                // their earlier state.
                holder.itemView.findViewById<View>(R.id.tv_name).layoutGravity(Gravity.START)
            }

            5 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                holder.getBinding<ItemMoreRecommendProductBinding>().run {
                    holder.getModel<ApplyData>().run {
                        tvTitle.text = modelIdStr
                        tvBrandName.text = titleReferred
                        // Case 6 uses this same layout but fills the flag from the item's flags.
                        // This case always hides it.
                        ivFlag.gone()
                        // The product image here comes from iconUrl. Case 6 reads picIdStr for the
                        // same view.
                        ivProductImg.loadImageWithPlaceholder(iconUrl)
                    }
                }
            }

            6 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                holder.getBinding<ItemMoreRecommendProductBinding>().run {
                    holder.getModel<RecommendShowroomSearchProduct>().run {
                        tvTitle.text = modelIdStr
                        tvBrandName.text = titleReferred
                        // All five flag values go to setFlagImage. That helper decides which
                        // image, if any, ivFlag shows.
                        ivFlag.setFlagImage(
                            iconHotFlag,
                            iconRewardFlag,
                            iconEssenceFlag,
                            iconNewFlag,
                            recommendFlag
                        )
                        // The image source here is picIdStr, not iconUrl as in case 5.
                        ivProductImg.loadImageWithPlaceholder(picIdStr)
                    }
                }
            }

            7 -> {
                // This is the only branch that takes a WebDialogConfig instead of a view holder.
                // It returns configureAuthHint's result instead of Unit.
                return BaseVMActivity.configureAuthHint(p1 as WebDialogConfig)
            }

            8 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                holder.getBinding<ItemCourseDescriptionDoctorGroupBinding>().run {
                    // Only the item at adapter position 0 gets the "主讲人:" prefix and trailing
                    // spaces. Every later item shows the bare title.
                    if (holder.bindingAdapterPosition == 0) {
                        // For example, a title "X" shows as "主讲人:X  ".
                        tvName.text = "主讲人:" + holder.getModel<LecturerUserList>().title + "  "
                    } else {
                        tvName.text = holder.getModel<LecturerUserList>().title
                    }
                    // The unfold control is hidden on every item, whatever its position.
                    tvUnfold.gone()
                }
            }

            9 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                // Type 9 reads the model's isSelect for both colour and weight, so text, colour
                // and style always agree for one bind.
                holder.itemView.findViewById<TextView>(R.id.tv).text = holder.getModel<ShowroomMenuItem>().text
                // Colours resolve through ResourceColors rather than the holder's context. A
                // selected item gets color_dialog_ok, any other gets color_dialog_title.
                holder.itemView.findViewById<TextView>(R.id.tv)
                    .setTextColor(if (holder.getModel<ShowroomMenuItem>().isSelect) ResourceColors.getColor(R.color.color_dialog_ok) else ResourceColors.getColor(R.color.color_dialog_title))
                // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL. A null family keeps the
                // default typeface with that style applied.
                holder.itemView.findViewById<TextView>(R.id.tv)
                    .setTypeface(null, if (holder.getModel<ShowroomMenuItem>().isSelect) 1 else 0)
            }

            10 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                holder.getBinding<ItemLabelImageBinding>().run {
                    tvName.text = holder.getModel<ProductFilterBean>().title
                    // The image load gets a CommentItemBinder built from type 1, this holder and
                    // this binding as its callback.
                    ivIcon.loadImageWithPlaceholder(
                        holder.getModel<ProductFilterBean>().picIdStr,
                        callback = CommentItemBinder(1, holder, this)
                    )
                }
            }

            11 -> {
                // Type 11 only casts. A non-PostInfoData argument throws ClassCastException;
                // otherwise nothing is bound and Unit is returned.
                p1 as PostInfoData
            }

            12 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                // A new binding is made from itemView on each call with the generated bind,
                // instead of the holder's getBinding.
                val binding = ItemPostImageBinding.bind(holder.itemView)
                // Corner radius 12 is converted to pixels by the dp extension before loading.
                binding.eiv.loadRoundCornerImage(holder.getModel<String>(), 12.dp)
            }

            13 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                holder.getBinding<ItemForumConcernBinding>().run {
                    // A model that is not a UserBaseAppVo leaves the row's views as they were last
                    // bound.
                    val data = holder.getModel<Any?>() as? UserBaseAppVo
                    if (data != null) {
                        // The row is made visible again because a String model may have hidden
                        // this recycled cell on an earlier bind.
                        clConcern.visible()
                        // A null or blank avatar URL falls back to a local default image instead
                        // of loading from the network.
                        if (!data.avatarUrl.isNullOrBlank()) {
                            eivAvatar.loadImageWithPlaceholder(
                                data.avatarUrl,
                            )
                        } else {
                            eivAvatar.loadImageDefault(R.mipmap.ic_avatar_default)
                        }
                        tvName.text = data.nickName
                        tvLabel.text = data.showMsg
                        // The checked state comes from the model on every bind, so a recycled row
                        // never keeps another user's check.
                        checkbox.isChecked = data.isChecked
                        // showVipFlag is handed to setVipImage, which decides what ivLogotype
                        // shows.
                        ivLogotype.setVipImage(data.showVipFlag)
                    }
                    // A String model hides the row with invisible, not gone, so the cell keeps its
                    // size in the list.
                    if (holder.getModel<Any?>() as? String != null) {
                        // A model that is neither a UserBaseAppVo nor a String leaves the row
                        // untouched.
                        clConcern.invisible()
                    }
                }
            }

            14 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                holder.getBinding<ItemMassVideoListBinding>().run {
                    holder.getModel<NewsVideo>().run {
                        // The account avatar gets 6.dp rounded corners. The logo below loads with
                        // a placeholder only, without rounding.
                        ivAvatar.loadRoundCornerImage(
                            newsOfficialAccountsPhotoIdStr,
                            6.dp
                        )

                        ivLogo.loadImageWithPlaceholder(
                            photoUrlIdStr,
                        )
                        tvTitle.text = title
                        // The name line shows newsOfficialAccountsIdStr, not a display name field.
                        tvName.text = newsOfficialAccountsIdStr
                    }
                }
            }

            15 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                holder.getBinding<ItemHomeHotClassifyBinding>().run {
                    // This case binds the same MenuData fields as type 3 but into the home
                    // hot-classify layout.
                    ivIcon.setImageResource(holder.getModel<MenuData>().ids)
                    tvName.text = holder.getModel<MenuData>().name
                }
            }

            else -> {
                // Any type without its own branch binds as a teacher row, including negative
                // values and values above 15.
                val holder = p1 as BindingAdapter.BindingViewHolder
                holder.getBinding<ItemHomeRecommendTeacherBinding>().run {
                    holder.getModel<RecommendSelectCourse>().run {
                        eivTeacher.loadImageWithPlaceholder(picUrl)
                        tvTeacherTitle.text = title
                    }
                }
            }
        }
        // Every branch except type 7 returns Unit.
        return Unit
    }
}
