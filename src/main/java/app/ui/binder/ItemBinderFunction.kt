/*
 * Binds RecyclerView rows, fills dialog and tab-layout configs, or forwards to static helpers, all
 * behind one `(Any?) -> Any?` signature and chosen by the `id` fixed at construction. Most
 * branches cast the argument to a BRV `BindingViewHolder`, read the row model and write it into
 * views. The rest set text on `TowDialogConfig` or `HintDialogConfig` objects, or configure a
 * `DslTabLayoutConfig`. The instance holds nothing but `id`, so each call stands alone. The caller
 * must pass the argument type that the `id` expects, because every branch begins with an unchecked
 * cast.
 */
package app.ui.binder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.adapter.RecyclerActionHandler
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.entity.AllOfficialAccountsData
import com.zaldeto.jyrs.common.entity.ApplyData
import com.zaldeto.jyrs.common.entity.BannerBrand
import com.zaldeto.jyrs.common.entity.BindWalletData
import com.zaldeto.jyrs.common.entity.ChildNodesX
import com.zaldeto.jyrs.common.entity.CityData
import com.zaldeto.jyrs.common.entity.DepartmentChildren
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.RecommendCourseLingyuanVo
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.entity.SelectCourseCategoryVo
import com.zaldeto.jyrs.common.entity.SelectImage
import com.zaldeto.jyrs.common.entity.UserTagsData
import com.zaldeto.jyrs.common.ext.configTextTabLayout
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.widget.HintDialogConfig
import com.zaldeto.jyrs.common.widget.ImagePreviewActivity
import com.zaldeto.jyrs.common.widget.TowDialogConfig
import com.zaldeto.jyrs.databinding.ItemApplyDetailsListMapBinding
import com.zaldeto.jyrs.databinding.ItemApplyDetailsListTextBinding
import com.zaldeto.jyrs.databinding.ItemApplyHotSearchBinding
import com.zaldeto.jyrs.databinding.ItemApplyPostHotSearchBinding
import com.zaldeto.jyrs.databinding.ItemBindWalletBinding
import com.zaldeto.jyrs.databinding.ItemCourseHotCourseBinding
import com.zaldeto.jyrs.databinding.ItemCourseListBinding
import com.zaldeto.jyrs.databinding.ItemCourseNewcomerBinding
import com.zaldeto.jyrs.databinding.ItemFansBinding
import com.zaldeto.jyrs.databinding.ItemLastBinding
import com.zaldeto.jyrs.databinding.ItemPayBinding
import com.zaldeto.jyrs.databinding.ItemRankingCourseListBinding
import com.zaldeto.jyrs.databinding.ItemRecommendBrandsBinding
import com.zaldeto.jyrs.databinding.ItemSelectImageBinding
import app.binding.callbacks.loadImage
import app.binding.callbacks.loadImageDefault
import app.binding.callbacks.loadImageRes
import app.binding.callbacks.loadImageWithOptions
import app.binding.callbacks.loadRoundCornerImage
import com.angcyo.tablayout.DslTabLayoutConfig
import app.callback.TabConfigCallback
import app.util.ResourceColors

// One callback class shared by many list binders and dialog configs; [id] selects the behaviour.
class ItemBinderFunction(val id: Int) : (Any?) -> Any? {

    /**
     * Binding and config branches return `Unit`. Branches 18, 19 and 20 return whatever their
     * delegate returns. A cast that does not match the `id` throws, so passing the wrong object
     * fails here and not later.
     */
    override fun invoke(obj: Any?): Any? {
        return when (id) {
            // Ranking row: `tvSort` shows `modelPosition + 1`, so the third model shows "3". BRV's
            // `modelPosition` counts models only, unlike the adapter position used by 14 and 17.
            28 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                holder.getBinding<ItemRankingCourseListBinding>().apply {
                    val vo = holder.getModel<RecommendCourseTopCourseVo>()
                    // Uses `squarePicUrl`, while case 7 uses `verticalPicUrl` for the same VO
                    // type.
                    eivCover.loadImage(vo.squarePicUrl)
                    tvNumber.text = "${vo.studyUserNum}人加入学习"
                    tvTitle.text = vo.title
                    tvSort.text = (holder.modelPosition + 1).toString()
                }
                Unit
            }

            // Like the ranking row, but it takes the cover from `picUrl`, shows no rank, and puts
            // a space before the count suffix.
            27 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                holder.getBinding<ItemCourseNewcomerBinding>().apply {
                    val vo = holder.getModel<RecommendCourseLingyuanVo>()
                    eivCover.loadImage(vo.picUrl)
                    tvNumber.text = "${vo.studyUserNum} 人加入学习"
                    tvTitle.text = vo.title
                }
                Unit
            }

            // Views are looked up by id instead of through a binding class. Any layout with a
            // `TextView` `tv_name` and an `ImageView` `iv_logo` works, and a missing or mistyped
            // view fails at runtime.
            26 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                val titleView = holder.itemView.findViewById<TextView>(R.id.tv_name)
                val iconView = holder.itemView.findViewById<ImageView>(R.id.iv_logo)
                titleView.text = holder.getModel<SelectCourseCategoryVo>().title
                // `cover_default` is passed as `placeholderRes`. The model is read again here, and
                // it is the same object as the one used for the title.
                iconView.loadImageWithOptions(
                    holder.getModel<SelectCourseCategoryVo>().iconUrl,
                    placeholderRes = R.mipmap.cover_default,
                )
                Unit
            }

            // Tag chip: `isChecked` picks both the text colour and the item background.
            25 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                val textView = holder.itemView.findViewById<TextView>(R.id.tv_text)
                textView.text = holder.getModel<UserTagsData>().title
                // Both branches assign colour and background. A recycled view would otherwise keep
                // the previous row's selected look.
                if (holder.getModel<UserTagsData>().isChecked) {
                    textView.setTextColor(ContextCompat.getColor(holder.context, R.color.white))
                } else {
                    textView.setTextColor(ContextCompat.getColor(holder.context, R.color.main_text_color))
                }
                holder.itemView.findViewById<ConstraintLayout>(R.id.item).background =
                    if (holder.getModel<UserTagsData>().isChecked) {
                        ContextCompat.getDrawable(holder.context, R.drawable.shape_select_bg)
                    } else {
                        ContextCompat.getDrawable(holder.context, R.drawable.shape_unselect_bg)
                    }
                Unit
            }

            // Same binding as case 22: the `CityData` name goes into `tv_text`.
            24 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                holder.itemView.findViewById<TextView>(R.id.tv_text).text =
                    holder.getModel<CityData>().name
                Unit
            }

            // `DepartmentChildren` row: the `label` is shown, and `isChecked` picks
            // `main_text_color` over `text_s_color`.
            23 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                holder.itemView.findViewById<TextView>(R.id.tv_text).text =
                    holder.getModel<DepartmentChildren>().label

                // Both states set a colour, so a recycled row never keeps a stale colour.
                // `tv_text` is looked up anew on each access.
                if (holder.getModel<DepartmentChildren>().isChecked) {
                    holder.itemView.findViewById<TextView>(R.id.tv_text)
                        .setTextColor(ContextCompat.getColor(holder.context, R.color.main_text_color))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_text)
                        .setTextColor(ContextCompat.getColor(holder.context, R.color.text_s_color))
                }
                Unit
            }

            // Identical to case 24.
            22 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                holder.itemView.findViewById<TextView>(R.id.tv_text).text =
                    holder.getModel<CityData>().name
                Unit
            }

            // Brand tile: loads the picture from `picIdStr` and sets the reward flag image.
            21 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                holder.getBinding<ItemRecommendBrandsBinding>().apply {
                    val brand = holder.getModel<BannerBrand>()
                    ivItemRecommendBrands.loadImage(brand.picIdStr)
                    // Only the second argument comes from the brand. The other arguments are
                    // passed unchanged.
                    ivRewardFlag.setFlagImage(0, brand.iconRewardFlag, 0, 0, 0)
                    // The whole item takes the click and hands it to RecyclerActionHandler with this
                    // holder and 1.
                    item.onClick(block = RecyclerActionHandler(holder, 1))
                }
                Unit
            }

            // Forwards the holder, and this branch returns the helper's result instead of `Unit`.
            20 -> {
                ImagePreviewActivity.bindPhotoHolder(obj as BindingAdapter.BindingViewHolder)
            }

            // Forwards the tab config to `configTextTabLayout` and returns its result.
            19 -> {
                configTextTabLayout(obj as DslTabLayoutConfig)
            }

            // The argument must be a non-null `String`, or the cast fails before `ignoreChange`
            // runs.
            18 -> {
                BaseVMActivity.ignoreChange(obj as String)
            }

            // Topic row, bound exactly as in case 14. Adapter position 0 gets `topic_one_icon` and
            // every other row gets `topic_icon`. That position counts header rows, so with a
            // header the first topic would get `topic_icon`.
            17 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                val text = holder.getModel<String>()
                holder.itemView.findViewById<TextView>(R.id.tv_question).text = text
                holder.itemView.findViewById<TextView>(R.id.tv_question).setTextColor(
                    ResourceColors.getColor(R.color.main_text_color)
                )
                holder.itemView.findViewById<ImageView>(R.id.iv_topic).loadImageDefault(
                    if (holder.bindingAdapterPosition == 0) R.mipmap.topic_one_icon else R.mipmap.topic_icon
                )
                // Shown on every bind, so an icon hidden elsewhere reappears once the view is
                // reused here.
                holder.itemView.findViewById<View>(R.id.iv_topic).visible()
                Unit
            }

            // Payment-method row. It binds only when the model is `BindWalletData`, and otherwise
            // leaves the row's views untouched.
            16 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                holder.getModelOrNull<BindWalletData>()?.let { data ->
                    holder.getBinding<ItemPayBinding>().apply {
                        tvName.text = data.walletBindingTypeStr

                        // Only type 1 gets `icon_wx`. Every other value, 0 or 2 included, gets
                        // `icon_zfb`.
                        if (data.walletBindingType == 1) {
                            ivWx.loadImageRes(R.mipmap.icon_wx)
                        } else {
                            ivWx.loadImageRes(R.mipmap.icon_zfb)
                        }

                        // The check state is rewritten on every bind from the model, so the model
                        // and not the view holds the selection.
                        checkBox.isChecked = data.isChecked
                    }
                }
                Unit
            }

            // Serves one list with two model kinds: `BindWalletData` rows and a `String` footer
            // row, each bound through its own binding class.
            15 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                holder.getModelOrNull<BindWalletData>()?.let { data ->
                    holder.getBinding<ItemBindWalletBinding>().apply {
                        tvName.text = data.walletBindingTypeTitle

                        if (data.walletBindingType == 1) {
                            ivWx.loadImageRes(R.mipmap.icon_wx)
                        } else {
                            ivWx.loadImageRes(R.mipmap.icon_zfb)
                        }

                        // `bindFlag` 0 gives the first label in `text_s_color` with `right_icon`.
                        // Any nonzero value gives the second label in `theme_color` with
                        // `bind_icon`.
                        if (data.bindFlag == 0) {
                            tvBindName.text = "未绑定"
                            tvBindName.setTextColor(ContextCompat.getColor(holder.context, R.color.text_s_color))
                            ivIcon.loadImageRes(R.mipmap.right_icon)
                        } else {
                            tvBindName.text = "已绑定"
                            tvBindName.setTextColor(ContextCompat.getColor(holder.context, R.color.theme_color))
                            ivIcon.loadImageRes(R.mipmap.bind_icon)
                        }
                    }
                }

                // A `String` model marks the footer. It hides both `view` and `view1` and sets
                // fixed text. The two checks are independent, and a model that is neither type
                // gets no binding.
                if (holder.getModelOrNull<String>() != null) {
                    holder.getBinding<ItemLastBinding>().apply {
                        view.gone()
                        view1.gone()
                        tvContent.text = "绑定账号后即可提现"
                    }
                }
                Unit
            }

            // Same topic binding as case 17, with the same first-row icon rule based on adapter
            // position.
            14 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                val text = holder.getModel<String>()
                holder.itemView.findViewById<TextView>(R.id.tv_question).text = text
                holder.itemView.findViewById<TextView>(R.id.tv_question).setTextColor(
                    ResourceColors.getColor(R.color.main_text_color)
                )
                holder.itemView.findViewById<ImageView>(R.id.iv_topic).loadImageDefault(
                    if (holder.bindingAdapterPosition == 0) R.mipmap.topic_one_icon else R.mipmap.topic_icon
                )
                holder.itemView.findViewById<View>(R.id.iv_topic).visible()
                Unit
            }

            // Fills a two-button dialog config with fixed content and cancel text, and returns
            // `Unit`.
            13 -> {
                (obj as TowDialogConfig).apply {
                    content = "清除缓存"
                    cancelText = "取消"
                }
                Unit
            }

            // Popular-course card: vertical cover, learner count and episode count. `tvTotal` puts
            // two spaces between the number and its unit.
            12 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                holder.getBinding<ItemCourseHotCourseBinding>().apply {
                    val vo = holder.getModel<RecommendCoursePopularCourseVo>()
                    eivCover.loadImage(vo.verticalPicUrl)
                    tvNumber.text = "${vo.studyUserNum} 人加入学习"
                    tvTitle.text = vo.title
                    tvTotal.text = "${vo.courseWareNum}  集"
                }
                Unit
            }

            // Sets only `content` and leaves the config's other fields as they were.
            11 -> {
                (obj as TowDialogConfig).apply {
                    content = "确认删除全部搜索记录?"
                }
                Unit
            }

            // Installs another id-dispatched callback, `TabConfigCallback(10)`, as the text-style
            // hook. The tab layout calls it later, not here.
            10 -> {
                (obj as DslTabLayoutConfig).onGetTextStyleView = TabConfigCallback(10)
                Unit
            }

            // Hint dialog with fixed content and its title hidden.
            9 -> {
                (obj as HintDialogConfig).apply {
                    content = "请完善相关信息"
                    isShowTitle = false
                }
                Unit
            }

            // Detail entry: `paramName` decides which binding class is used. The row's inflated
            // layout has to match the branch chosen here.
            8 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                val node = holder.getModel<ChildNodesX>()
                // An empty `paramName` gives a value-only row. Any other `paramName` gives a
                // title-and-value row.
                if (node.paramName == "") {
                    holder.getBinding<ItemApplyDetailsListTextBinding>().apply {
                        tvContent.text = node.value
                    }
                } else {
                    holder.getBinding<ItemApplyDetailsListMapBinding>().apply {
                        tvTitle.text = node.paramName
                        tvContent.text = node.value
                    }
                }
                Unit
            }

            // Course list row: vertical cover, learner count, title and 1-based rank from
            // `modelPosition`.
            7 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                holder.getBinding<ItemCourseListBinding>().apply {
                    val vo = holder.getModel<RecommendCourseTopCourseVo>()
                    eivCover.loadImage(vo.verticalPicUrl)
                    tvNumber.text = "${vo.studyUserNum}人加入学习"
                    tvTitle.text = vo.title
                    tvSort.text = (holder.modelPosition + 1).toString()
                }
                Unit
            }

            // Forum search hit: title and digest. `tvReply` is hidden on every bind.
            6 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                holder.getBinding<ItemApplyPostHotSearchBinding>().apply {
                    val data = holder.getModel<ForumData>()
                    tvTitle.text = data.title
                    tvContent.text = data.digest
                    // Hidden unconditionally, so this layout never shows a reply view in this
                    // list.
                    tvReply.gone()
                }
                Unit
            }

            // Search hit: `tvTitle` takes `modelIdStr` and `tvContent` takes `titleReferred`, as
            // named in `ApplyData`.
            5 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                holder.getBinding<ItemApplyHotSearchBinding>().apply {
                    val data = holder.getModel<ApplyData>()
                    tvTitle.text = data.modelIdStr
                    tvContent.text = data.titleReferred
                    // Icon corners are rounded with a 10dp radius, converted through the `dp`
                    // extension.
                    eiv.loadRoundCornerImage(data.iconUrl, 10.dp)
                }
                Unit
            }

            // Account row: the views are found as `View` and cast to `TextView` or `ImageView`
            // only when the model is `AllOfficialAccountsData`. Other models leave the row
            // unchanged.
            4 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                val nameView = holder.itemView.findViewById<View>(R.id.tv_name)
                val logoView = holder.itemView.findViewById<View>(R.id.iv_logo)
                val numberView = holder.itemView.findViewById<View>(R.id.tv_number)
                holder.getModelOrNull<AllOfficialAccountsData>()?.let { data ->
                    (nameView as TextView).text = data.accountsTitle
                    (numberView as TextView).text = "${data.followerNumStr}已关注"
                    (logoView as ImageView).loadRoundCornerImage(data.accountsPhotoIdStr, 12.dp)
                }
                Unit
            }

            // Shows the row model, read as `CharSequence`, in `tv_text`.
            3 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                holder.itemView.findViewById<TextView>(R.id.tv_text).text = holder.getModel<CharSequence>()
                Unit
            }

            // Image picker grid. A `String` model is the add tile, and a `SelectImage` model is a
            // chosen picture.
            2 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                // The add tile shows `select_image` and hides delete. The delete button has to be
                // reset each bind because these views are recycled.
                if (holder.getModelOrNull<String>() != null) {
                    holder.getBinding<ItemSelectImageBinding>().eivImage.loadImageRes(R.mipmap.select_image)
                    holder.getBinding<ItemSelectImageBinding>().ivDel.gone()
                }
                // A chosen picture loads from `url` and makes delete visible, which undoes the
                // hiding done for the add tile.
                holder.getModelOrNull<SelectImage>()?.let { image ->
                    holder.getBinding<ItemSelectImageBinding>().apply {
                        eivImage.loadImage(image.url)
                        ivDel.visible()
                    }
                }
                Unit
            }

            // Fans row: the name comes from the model read as `CharSequence`.
            1 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                holder.getBinding<ItemFansBinding>().apply {
                    eivAvatar.loadImage("https://img1.baidu.com/it/u=1546227440,2897989905&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500")
                    tvName.text = holder.getModel<CharSequence>()
                }
                Unit
            }

            0 -> {
                obj as String?
                Unit
            }

            else -> {
                // Covers every `id` not listed above, negatives included. It binds `squarePicUrl`
                // like case 28, but into the `ItemCourseListBinding` layout of case 7, with the
                // same 1-based rank.
                val holder = obj as BindingAdapter.BindingViewHolder
                holder.getBinding<ItemCourseListBinding>().apply {
                    val vo = holder.getModel<RecommendCourseTopCourseVo>()
                    eivCover.loadImage(vo.squarePicUrl)
                    tvNumber.text = "${vo.studyUserNum}人加入学习"
                    tvTitle.text = vo.title
                    tvSort.text = (holder.modelPosition + 1).toString()
                }
                Unit
            }
        }
    }

}
