/*
 * Binds RecyclerView rows from the BRV library's BindingAdapter, sets up hint dialogs and tab
 * layouts, and opens one screen, all behind a single function of type (Any?) -> Unit. The integer
 * passed to the constructor picks one branch, and that branch casts the argument to the type it
 * expects. So a caller must pair each id with the matching argument: view holders for the row
 * cases, HintDialogConfig or DslTabLayoutConfig for the setup cases, and a String for navigation.
 * No state is kept between calls apart from the fixed id.
 */
package app.callback

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.binding.callbacks.AppUtils
import app.binding.callbacks.loadImageDefault
import app.binding.callbacks.loadImageWithPlaceholder
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.ForumPostRecommend
import com.zaldeto.jyrs.common.entity.HomeHotInfoData
import com.zaldeto.jyrs.common.entity.HospitalData
import com.zaldeto.jyrs.common.entity.MeetingData
import com.zaldeto.jyrs.common.entity.MeetingRecommend
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.entity.RecommendShowroomProduct
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.entity.SelectCourseCategoryVo
import com.zaldeto.jyrs.common.ext.configCategoryTabLayout
import com.zaldeto.jyrs.common.ext.configClassTabLayout
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.common.ext.setVipImage
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.widget.HintDialogConfig
import com.zaldeto.jyrs.databinding.ItemForumGuestsBinding
import com.zaldeto.jyrs.databinding.ItemHomeHotRankingListBinding
import com.zaldeto.jyrs.databinding.ItemHomeMeetingBinding
import com.zaldeto.jyrs.databinding.ItemMassGuideListBinding
import com.zaldeto.jyrs.databinding.ItemMassProductsListBinding
import com.zaldeto.jyrs.databinding.ItemMeetingBinding
import com.zaldeto.jyrs.databinding.ItemMoreRecommendProductBinding
import com.zaldeto.jyrs.databinding.ItemMyPostBinding
import com.zaldeto.jyrs.databinding.ItemPostImageBinding
import com.zaldeto.jyrs.section.exhibition.activity.JoinRoomSuccessActivity
import com.angcyo.tablayout.DslTabLayoutConfig
import util.ActivityLifecycle
import util.ActivityNavigator
import util.AppContext

/**
 * Shared one-argument callback; [classId] selects which item binding or dialog setup runs.
 */
class SetupHotSearchCallback(val classId: Int) : (Any?) -> Unit {
    /**
     * Runs the branch chosen by classId on the given argument. Each branch starts with a hard
     * cast, so an argument of the wrong type throws ClassCastException instead of being ignored. A
     * null argument also throws, because every cast here is to a non-null type.
     */
    override fun invoke(any: Any?) {
        // Ids 0 to 20 have their own branches. Every other value, including negative ones, falls
        // through to the home meeting row binding at the end.
        when (this.classId) {
            0 -> {
                val it = any as Int
                return Unit
            }

            // Sets up a dialog that reports a successful reservation and says the user will be
            // told about the live stream through an in-app notification. The title visibility is
            // left as the config already has it.
            1 -> {
                (any as HintDialogConfig).apply {
                    title = "预约成功"
                    content = "直播将以APP消息通知提醒您"
                }
                return Unit
            }

            2 -> {
                val viewHolder = any as BindingAdapter.BindingViewHolder
                // getBindingOrNull lets a holder whose binding is not ItemMeetingBinding pass
                // through untouched, where getBinding would fail.
                val localBinding = viewHolder.getBindingOrNull<ItemMeetingBinding>()
                if (localBinding != null) {
                    localBinding.apply {
                        val it1 = viewHolder.getModel<MeetingData>()
                        tvTitle.text = it1.title
                        tvTime.text = it1.meetingDate
                        // The address is the province title and the city title joined by a middle
                        // dot.
                        tvAddress.text =
                            it1.provinceCodeTitle + "·" + it1.cityCodeTitle
                        ivLogo.loadImageWithPlaceholder(it1.squarePicIdStr)
                    }
                }
                return Unit
            }

            3 -> {
                val viewHolder = any as BindingAdapter.BindingViewHolder
                viewHolder.getBinding<ItemPostImageBinding>().apply {
                    // The image is a fixed remote URL that does not depend on the row's model, so
                    // every row shows the same picture.
                    eiv.loadImageWithPlaceholder("https://img1.baidu.com/it/u=1546227440,2897989905&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500")
                }
                return Unit
            }

            4 -> {
                (any as HintDialogConfig).apply {
                    // Shows only a body message about contact details that are not filled in
                    // correctly, with the title turned off.
                    content = "联系人填写不正确"
                    isShowTitle = false
                }
                return Unit
            }

            5 -> {
                val z = any as Boolean
                return Unit
            }

            6 -> {
                val viewHolder = any as BindingAdapter.BindingViewHolder
                viewHolder.itemView.findViewById<TextView>(R.id.tvTo).apply {
                    // Rewrites the row's current tvTo text through AppUtils.replaceLiteralMatches.
                    // Matches of the literal "替换" are handled by a CallbackDispatcher2 built from
                    // this same holder with id 26, so the replacement can read the row's data.
                    text = AppUtils.replaceLiteralMatches(text.toString(), "替换", CallbackDispatcher2(viewHolder, 26))
                }
                return Unit
            }

            7 -> {
                val viewHolder = any as BindingAdapter.BindingViewHolder
                val localBinding = viewHolder.getBinding<ItemMoreRecommendProductBinding>()
                localBinding.apply {
                    val it1 = viewHolder.getModel<RecommendShowroomSearchProduct>()
                    tvTitle.text = it1.modelIdStr
                    tvBrandName.text = it1.titleReferred
                    // The five flags on the product model together decide which badge setFlagImage
                    // puts on ivFlag.
                    ivFlag.setFlagImage(
                        it1.iconHotFlag, it1.iconRewardFlag, it1.iconEssenceFlag,
                        it1.iconNewFlag, it1.recommendFlag
                    )
                    ivProductImg.loadImageWithPlaceholder(it1.picIdStr)
                }
                return Unit
            }

            8 -> {
                (any as HintDialogConfig).apply {
                    // Unlike branch 4, this branch turns the title on and sets it as well as the
                    // body.
                    content = "绑定成功"
                    isShowTitle = true
                    title = "提示"
                }
                return Unit
            }

            9 -> {
                // The result of the tab-layout extension is returned directly, which only compiles
                // because invoke is declared to return Unit.
                return (any as DslTabLayoutConfig).configCategoryTabLayout()
            }

            10 -> {
                return (any as DslTabLayoutConfig).configClassTabLayout()
            }

            11 -> {
                val viewHolder = any as BindingAdapter.BindingViewHolder
                // Binds straight from itemView instead of going through getBinding, so this branch
                // works whatever binding the holder stores.
                ItemHomeHotRankingListBinding.bind(viewHolder.itemView).apply {
                    val holder = viewHolder.getModel<HomeHotInfoData>()
                    // The flags and the title go together into setFlagImage on tvTitle, which
                    // receives both the badges and the text.
                    tvTitle.setFlagImage(
                        holder.hotFlag,
                        holder.iconRewardFlag,
                        holder.essenceFlag,
                        holder.newFlag,
                        holder.title
                    )
                    // The first three adapter positions get rank badges. For example, position 2
                    // shows ic_num_three and position 3 shows none.
                    when (viewHolder.bindingAdapterPosition) {
                        0 -> {
                            ivNum.setBackground(ContextCompat.getDrawable(viewHolder.context, R.drawable.ic_num_one))
                        }
                        1 -> {
                            ivNum.setBackground(ContextCompat.getDrawable(viewHolder.context, R.drawable.ic_num_two))
                        }
                        2 -> {
                            ivNum.setBackground(ContextCompat.getDrawable(viewHolder.context, R.drawable.ic_num_three))
                        }
                        else -> {
                            // Clearing the background is needed because holders are recycled.
                            // Without it, a row scrolled into position 5 could keep the badge from
                            // the top-three row it showed before.
                            ivNum.setBackground(null)
                        }
                    }
                }
                return Unit
            }

            12 -> {
                val viewHolder = any as BindingAdapter.BindingViewHolder
                viewHolder.itemView.findViewById<TextView>(R.id.tvTo)
                    .apply {
                        // The model here is HospitalData, and only its title is shown in tvTo.
                        val hospitalData = viewHolder.getModel<HospitalData>()
                        text = hospitalData.title
                    }
                return Unit
            }

            13 -> {
                val viewHolder = any as BindingAdapter.BindingViewHolder
                viewHolder.itemView.findViewById<TextView>(R.id.tvTo)
                    .text = viewHolder.getModel<CharSequence>()
                return Unit
            }

            14 -> {
                val label = any as String
                (if (!ActivityLifecycle.INSTANCE.isBackground) ActivityNavigator.getTopActivity() ?: AppContext.getApp() else AppContext.getApp()).apply {
                    // The target activity is named by class name inside the chosen context's own
                    // package.
                    ActivityNavigator.startActivity(this, null, packageName, JoinRoomSuccessActivity::class.java.name)
                }
                return Unit
            }

            15 -> {
                val viewHolder = any as BindingAdapter.BindingViewHolder
                val binding = viewHolder.getBinding<ItemForumGuestsBinding>()
                binding.apply {
                    val it1 = viewHolder.getModel<ForumPostRecommend>()
                    // A null or blank avatarUrl falls back to the local default head portrait
                    // drawable instead of loading an empty address.
                    if (it1.avatarUrl.isNullOrBlank()) {
                        binding.eivAvatar.loadImageDefault(R.drawable.ic_head_portrait)
                    } else {
                        binding.eivAvatar.loadImageWithPlaceholder(it1.avatarUrl)
                    }
                    binding.tvName.text = it1.nickName
                    binding.tvLabel.text = it1.showMsg
                    // setVipImage decides the VIP mark from showVipFlag.
                    binding.ivLogotype.setVipImage(it1.showVipFlag)
                }
                return Unit
            }

            16 -> {
                val rv = any as BindingAdapter
                return Unit
            }

            17 -> {
                val viewHolder = any as BindingAdapter.BindingViewHolder
                val binding = viewHolder.getBinding<ItemMyPostBinding>()
                binding.apply {
                    val it = viewHolder.getModel<ForumData>()
                    val userBaseAppVo = it.userBaseAppVo
                    tvTitle.text = it.title
                    tvNumberViews.text = it.viewNumStr
                    tvNumberMsg.text = it.commentNumStr
                    // Counts below 1000 are shown as the raw number, so 999 shows as "999". From
                    // 1000 up, the server's formatted upvoteNumStr is used.
                    if (it.upvoteNum < 1000) {
                        tvNumberSupport.text = it.upvoteNum.toString()
                    } else {
                        tvNumberSupport.text = it.upvoteNumStr
                    }
                    // Only the exact string "0" counts as not upvoted and gets the gray icon.
                    // Every other value, null included, gets the red icon.
                    if (it.upvoteFlag == "0") {
                        tvNumberSupport.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_praise_gray, 0, 0, 0)
                    } else {
                        tvNumberSupport.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_praise_red, 0, 0, 0)
                    }
                }
                return Unit
            }

            18 -> {
                val rvh = any as BindingAdapter.BindingViewHolder
                val tv = rvh.itemView.findViewById<TextView>(R.id.tv_category)
                val iv = rvh.itemView.findViewById<ImageView>(R.id.iv_selected)
                val icFollow = rvh.itemView.findViewById<ImageView>(R.id.iv_follow)
                tv.text = rvh.getModel<SelectCourseCategoryVo>().title
                // When attentionFlag is "1" the follow icon is hidden. Any other value shows it
                // again, which also resets recycled rows.
                if (rvh.getModel<SelectCourseCategoryVo>().attentionFlag == "1") {
                    icFollow.gone()
                } else {
                    icFollow.visible()
                }
                return Unit
            }

            19 -> {
                val viewHolder = any as BindingAdapter.BindingViewHolder
                viewHolder.getBinding<ItemMassGuideListBinding>().apply {
                    val it = viewHolder.getModel<RecommendGuide>()
                    tvTitle.text = it.title
                    // The source and category shown here come from the guide's Chinese-labelled
                    // fields, sourceCh and categoryCh.
                    tvName.text = it.sourceCh
                    tvLabel.text = it.categoryCh
                    tvNumberViews.text = it.viewNumStr
                    tvTime.text = it.releaseDate
                }
                return Unit
            }

            20 -> {
                val viewHolder = any as BindingAdapter.BindingViewHolder
                viewHolder.getBinding<ItemMassProductsListBinding>().apply {
                    val reco = viewHolder.getModel<RecommendShowroomProduct>()
                    tvTitle.text = reco.title
                    // The manufacturer line shows the manufacturerIdStr string as it is.
                    tvName.text = reco.manufacturerIdStr
                    eivCover.loadImageWithPlaceholder(reco.picIdStr)
                }
                return Unit
            }

            else -> {
                val viewHolder = any as BindingAdapter.BindingViewHolder
                viewHolder.getBinding<ItemHomeMeetingBinding>().apply {
                    val holder1 = viewHolder.getModel<MeetingRecommend>()
                    // This default branch loads the wide crossPicIdStr image. Branch 2 uses the
                    // square picture of a different model type.
                    ivLogo.loadImageWithPlaceholder(holder1.crossPicIdStr)
                    tvTitle.text = holder1.title
                    tvLocation.text = holder1.provinceCodeStr
                    tvTime.text = holder1.startTimeStr
                }
                return Unit
            }
        }
    }
}
