/*
 * Turns the results of async calls and view events into UI or view-model updates, picking one of
 * 30 branches by a kind number fixed at construction. Each instance pairs the kind with a target
 * object, and invoke casts both the target and the payload to the types that branch expects. A
 * wrong pairing fails with a ClassCastException. Several branches hand paging results to
 * pagination together with ListUpdateAction, ListRefreshAction, DeferredAction or DeferredUiAction
 * objects built from the same target and payload. Other branches only push the payload into a view
 * model's holder, open a screen, or edit views directly.
 */
package app.callback

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.auth.GeneralUtils
import app.binding.callbacks.AppUtils
import app.binding.callbacks.DeferredUiAction
import app.binding.callbacks.ImageHelper
import app.actions.ItemActionHandler
import span.ColorSpan
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.CategoryAllData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.FansData
import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.entity.MessageList
import com.zaldeto.jyrs.common.entity.ProductsHeadData
import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.widget.TowDialogConfig
import com.zaldeto.jyrs.databinding.ItemMessageGeneralBinding
import com.zaldeto.jyrs.databinding.ItemMessageInteractionBinding
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import com.zaldeto.jyrs.section.live.activity.LiveHomepageActivity
import com.zaldeto.jyrs.section.live.fagment.ReplayFragment
import com.zaldeto.jyrs.section.live.viewmodel.LiveDetailsViewModel
import com.zaldeto.jyrs.section.live.viewmodel.ReplayFragmentViewModel
import com.zaldeto.jyrs.section.login.activity.ForgetPasswordActivity
import com.zaldeto.jyrs.section.login.activity.RegisterActivity
import com.zaldeto.jyrs.section.login.viewmodel.BindPhoneViewModel
import com.zaldeto.jyrs.section.login.viewmodel.LoginViewModel
import com.zaldeto.jyrs.section.message.activity.MessageListActivity
import com.zaldeto.jyrs.section.my.activity.FansActivity
import com.zaldeto.jyrs.section.my.activity.FeedbackActivity
import com.zaldeto.jyrs.section.my.activity.FeedbackRecordActivity
import com.zaldeto.jyrs.section.my.activity.PersonalInformationActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.my.fragment.BookmarkMeetingFragment
import com.zaldeto.jyrs.section.my.fragment.SearchGuideFragment
import com.zaldeto.jyrs.section.my.viewmodel.EncyclopediaViewMode
import com.zaldeto.jyrs.section.my.viewmodel.FeedbackViewModel
import com.zaldeto.jyrs.section.my.viewmodel.MyCentreFragmentViewModel
import com.zaldeto.jyrs.section.my.viewmodel.PurchaseCourseViewModel
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ProductCategorySelectionActivity
import com.zaldeto.jyrs.section.product.activity.ProductListsActivity
import com.zaldeto.jyrs.section.product.fragment.IssueForumApplyFragment
import com.zaldeto.jyrs.section.product.viewmodel.ApplyDetailsViewModel
import com.zaldeto.jyrs.section.product.viewmodel.ApplyPostDetailsViewModel
import com.zaldeto.jyrs.section.product.viewmodel.IssueForumApplyViewModel
import com.zaldeto.jyrs.section.product.viewmodel.ProductCategorySelectionViewModel
import com.zaldeto.jyrs.section.search.ApplySearchActivity
import com.zaldeto.jyrs.section.search.BaseSearchActivity
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * Works as a plain (Any?) -> Any? function, so one class can be passed wherever a one-argument
 * callback is expected. The kind chooses the branch; 0 to 28 have explicit cases, and every other
 * value falls into the search-state branch.
 */
class ViewActionHandler(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Reads nothing but kind, target and the argument, and always returns Unit once the chosen
     * branch has finished.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = (p1 as LiveClassifyData<*>)
                val activity = this.target as LiveHomepageActivity
                
                // The refresh layout and two callback objects, each built from kind 0 and the same
                // page data and activity, are passed to pagination.
                it.pagination(
                    activity.binding.smartRefreshLayout,
                    ListUpdateAction(0, it, activity),
                    ListRefreshAction(0, activity, it),
                )
                
                // The hot-live header is touched only when the page being handled is page 1, so
                // loading later pages leaves it as it is.
                if (it.pageNum == 1) {
                    activity.binding.tvLiveHot.text = it.meta.liveStatusStr
                    // If netInt2Boolean gives true for meta.liveStatus, the gif view is shown and
                    // live_shang is loaded into it; otherwise the view is hidden.
                    if (netInt2Boolean(it.meta.liveStatus)) {
                        activity.binding.ivGif.visible()
                        ImageHelper.loadImageDefault(activity.binding.ivGif, R.mipmap.live_shang)
                    } else {
                        activity.binding.ivGif.gone()
                    }
                }
            }
            
            1 -> {
                val it = (p1 as LiveClassifyData<*>)
                val activity = this.target as ReplayFragment
                
                // Same pagination wiring as kind 0, but the callback objects use kind 2 and take
                // the replay fragment as their target.
                it.pagination(
                    activity.binding.smartRefreshLayout,
                    ListUpdateAction(2, it, activity),
                    ListRefreshAction(2, activity, it),
                )
            }
            
            2 -> {
                val it = (p1 as StatusData)
                val activity = this.target as LiveDetailsViewModel
                
                // Only the status field of the result is forwarded.
                activity.liveIdData.setValue(it.status)
            }
            
            3 -> {
                val it = (p1 as LiveClassifyData<List<LiveListData>>)
                val activity = this.target as ReplayFragmentViewModel
                // The whole page object, not just its list, becomes the new value of
                // replayListData.
                activity.replayListData.setValue(it as LiveClassifyData<List<LiveListData>>)
            }
            
            4 -> {
                val pView: View = p1 as View
                val activity = this.target as ForgetPasswordActivity
                when {
                    // Checks run in order and only the first failing one shows a toast. The phone
                    // length test uses the raw text: a 10-character entry such as "1380013800"
                    // stops here.
                    activity.binding.editMobile.text.toString().length < 11 -> {
                        Toaster.showShort(R.string.err_phone)
                    }
                    
                    activity.binding.editCode.text.toString().trim().isEmpty() -> {
                        Toaster.showShort("请输入验证码")
                    }
                    
                    // Both fields are trimmed before the comparison, so "abc " and "abc" count as
                    // matching.
                    activity.binding.editPwd.text.toString().trim() !=
                        activity.binding.editConfirmPwd.text.toString()
                            .trim()
                    -> {
                        Toaster.showShort(R.string.err_pwd_different)
                    }
                    
                    else -> {
                        // Reached only when every check above passes; the three trimmed values are
                        // sent keyed as password, phone and code.
                        activity.mViewModel.forgetPassword(
                            linkedMapOf(
                                "password" to activity.binding.editPwd.text.toString()
                                    .trim(),
                                "phone" to activity.binding.editMobile.text.toString()
                                    .trim(),
                                "code" to activity.binding.editCode.text.toString()
                                    .trim(),
                            ),
                        )
                    }
                }
            }
            
            5 -> {
                val time = (p1 as Int)
                val activity = this.target as RegisterActivity
                
                // A remaining time of 0 restores the fixed send-code label; any other value is
                // shown as seconds, so 42 becomes "42s".
                activity.binding.tvSendCode.text =
                    when {
                        time == 0 -> "发送验证码"
                        else -> "${time}s"
                    }
            }
            
            6 -> {
                val it = (p1 as String)
                val activity = this.target as BindPhoneViewModel
                // The String payload is not read; any success result sets bindResultLiveData to
                // true.
                activity.bindResultLiveData.setValue(true)
            }
            
            7 -> {
                val it = (p1 as String)
                val activity = this.target as LoginViewModel
                // As with kind 6, the payload is ignored and only true is posted.
                activity.loginSuccessLiveData.setValue(true)
            }
            
            8 -> {
                val holder = (p1 as BindingAdapter.BindingViewHolder)
                val activity = this.target as MessageListActivity
                
                // Rows with no MessageList model are left untouched.
                holder.getModelOrNull<MessageList>()?.run {
                    
                    // The binding class is chosen from the activity's intent extra, so it has to
                    // match the layout the adapter inflated for that same list type.
                    if (activity.intent.getStringExtra(Constant.INTENT_TYPE) == "5") {
                        val binding = holder.getBinding<ItemMessageInteractionBinding>()
                        binding.tvTime.text = createTimeStr
                        binding.tvTitle.text = title
                        binding.tvContent.text = intro
                    } else {
                        val binding = holder.getBinding<ItemMessageGeneralBinding>()
                        binding.tvTime.text = createTimeStr
                        binding.tvTitle.text = title
                        binding.tvContent.text = intro
                        // General messages with jumpType 15 hide the detail view; every other
                        // jumpType shows it.
                        if (jumpType == 15) {
                            binding.tvDetail.gone()
                        } else {
                            binding.tvDetail.visible()
                        }
                    }
                }
                
            }
            
            9 -> {
                val likeCounts = (p1 as String)
                val activity = this.target as FansActivity
                
                // Reads the row at clickedPosition, so that index must still point at the FansData
                // that was clicked. A null model list, attentionFlag or userId throws.
                val item = activity.binding.rvList.bindingAdapter
                    .models!![activity.clickedPosition] as FansData
                // Posts a LiveBusFollowLike event under the LIVE_POST_FOLLOW_LIKE tag, carrying 0,
                // the row's current attention flag and its user id.
                com.drake.channel.sendEvent(
                    LiveBusFollowLike(0, item.attentionFlag!!, item.userId!!),
                    Constant.LIVE_POST_FOLLOW_LIKE,
                )
            }
            
            10 -> {
                val pView: View = p1 as View
                val context = this.target as FeedbackActivity
                // The click only opens the feedback record screen; the clicked view is not used.
                context.startActivity(Intent(context, FeedbackRecordActivity::class.java))
            }
            
            11 -> {
                val result = p1 as ArrayList<LocalMedia?>
                
                val activity = this.target as PersonalInformationActivity
                
                val viewModel = activity.mViewModel
                // Only the first selected item is uploaded, using its cropped path. An empty
                // selection throws IndexOutOfBoundsException, and a null first item throws
                // NullPointerException.
                viewModel.uploadImage(File(result[0]!!.cutPath))
                
            }
            
            12 -> {
                (p1 as TowDialogConfig).apply {
                    val activity = this@ViewActionHandler.target as UserInformationActivity
                    // The fixed prefix gets a ColorSpan. The second part is the name shown in the
                    // header with "?" appended, and it is passed to appendSpan with a null span.
                    val colorOne = AppUtils.applySpanWhole("取消关注", ColorSpan(Color.parseColor("#6B808F")))
                    val colorTwo = activity.binding.include.tvName.text.toString() + "?"
                    
                    contentTextCharSequence = AppUtils.appendSpan(colorOne, colorTwo, null)
                    
                    cancelText = "再想想"
                }
            }
            
            13 -> {
                val it = (p1 as ClassifyData<*>)
                val activity = this.target as BookmarkMeetingFragment
                
                // The first callback is a lambda, so a new DeferredUiAction with kind 2 is built
                // and run each time pagination calls it.
                it.pagination(
                    activity.binding.smartRefreshLayout,
                    { DeferredUiAction(2, it, activity).invoke() },
                    ListUpdateAction(4, activity, it),
                )
            }
            
            14 -> {
                val it = (p1 as ClassifyData<*>)
                val activity = this.target as SearchGuideFragment
                // Kinds 5 and 3 are used for the callback objects, with the fragment and the page
                // data as their arguments.
                it.pagination(
                    activity.binding.smartRefreshLayout,
                    ListRefreshAction(5, it, activity),
                    DeferredAction(3, activity, it),
                )
            }
            
            15 -> {
                val result = p1 as ClassifyData<List<RecommendGuide>>
                val viewModel = this.target as EncyclopediaViewMode
                // The whole guide page becomes the new value of recommendGuides.
                viewModel.recommendGuides.setValue(result as ClassifyData<List<RecommendGuide>>)
            }
            
            16 -> {
                val result = (p1 as ImageData)
                // The toast is shown before the uploaded image data is handed to imageUpload.
                Toaster.showShort("上传成功")
                val activity = this.target as FeedbackViewModel
                activity.imageUpload.setValue(result)
            }
            
            17 -> {
                val data = p1 as ClassifyData<List<RecommendCourseTopCourseVo>>
                // The target is cast inside let; a target of any other type throws there.
                this.target.let {
                    it as MyCentreFragmentViewModel
                    it.courseRecommendations.setValue(data as ClassifyData<List<RecommendCourseTopCourseVo>>)
                }
            }
            
            18 -> {
                val data = p1 as ClassifyData<List<RecommendCoursePopularCourseVo>>
                this.target.let {
                    it as PurchaseCourseViewModel
                    it.popularCourses.setValue(data as ClassifyData<List<RecommendCoursePopularCourseVo>>)
                }
            }
            
            19 -> {
                val pView: View = p1 as View
                (this.target as ProductsHeadData).let {
                    // When manufacturerId is null nothing happens. Otherwise the id goes into a
                    // Bundle under "id" and BrandDetailActivity is started through ActivityUtils.
                    it.manufacturerId?.run {
                        val bundle = Bundle()
                        bundle.putString("id", this)
                        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, BrandDetailActivity::class.java)
                    }
                }
            }
            
            20 -> {
                val pView: View = p1 as View
                val activity = this.target as ApplyDetailsActivity
                
                // collectProduct is not called directly; it runs inside the block passed to
                // toLoginActivity.
                activity.toLoginActivity {
                    activity.collectProduct()
                }
            }
            
            21 -> {
                val data = p1 as CommentsData
                
                val activity = this.target as ApplyPostDetailsActivity
                
                // The reply box is cleared and the content state is shown before the new comment
                // is inserted.
                activity.binding.editReply.setText("")
                
                activity.binding.stateLayout.showContent()
                
                // A commentId of "0" makes the new comment a top-level one, inserted as the first
                // row of the list.
                if (activity.commentId == "0") {
                    activity.binding.rvZone.bindingAdapter.addModels(
                        arrayListOf(data),
                        true,
                        0,
                    )
                } else {
                    // 如果添加状态是回复状态
                    
                    val json = com.blankj.utilcode.util.GsonUtils.toJson(data)
                    
                    // The reply row is built as CommentsChildrenData from the value GsonUtils.toJson
                    // produced, so it can sit in the same list as CommentsData rows.
                    val commentsChildrenData = com.blankj.utilcode.util.GsonUtils.fromJson(json, CommentsChildrenData::class.java)
                    
                    // Finds the parent comment row. When clickedPosition is -1, replyTo is parsed
                    // as the row index, so "3" picks row 3; text that is not a number throws
                    // NumberFormatException.
                    val commentsData =
                        activity.binding.rvZone.bindingAdapter
                            .models!![
                                if (activity.clickedPosition ==
                                    -1
                                ) {
                                    Integer.parseInt(activity.replyTo)
                                } else {
                                    activity.clickedPosition
                                },
                            ] as CommentsData
                    
                    // Runs only when the parent already has replies but isHasMore is false. If the
                    // parent also has no loaded children, the new reply starts with index 0, 1
                    // loaded and a total of 4. The flag is then set and the parent row is redrawn
                    // with the payload false.
                    if (commentsData.replyNum > 0 && !commentsData.isHasMore) {
                        if (commentsData.children.isEmpty()) {
                            commentsChildrenData.index = 0
                            commentsChildrenData.loadedCommentSize = 1
                            commentsChildrenData.totalCommentSize = 4
                        }
                        commentsData.isHasMore = true
                        activity.binding.rvZone.bindingAdapter.notifyItemChanged(
                            if (activity.clickedPosition ==
                                -1
                            ) {
                                Integer.parseInt(activity.replyTo)
                            } else {
                                activity.clickedPosition
                            },
                            false,
                        )
                    }
                    
                    // The reply is added at the front of the parent's children and also placed in
                    // the flat list directly under the parent, so a parent at row 3 puts the reply
                    // at row 4.
                    commentsData.children.add(0, commentsChildrenData!!)
                    activity.binding.rvZone.bindingAdapter.addModels(
                        arrayListOf(commentsChildrenData),
                        true,
                        if (activity.clickedPosition == -1) Integer.parseInt(activity.replyTo) + 1 else activity.clickedPosition + 1,
                    )
                }
                
                // Resets the reply state, so the next submission is top-level unless a new reply
                // target is set.
                activity.loading = false
                activity.commentId = "0"
            }
            
            22 -> {
                val data = p1 as List<CategoryAllData>
                
                val activity = this.target as ProductCategorySelectionActivity
                
                // Each category adds one inflated tab titled with its own title, and only the
                // first category's id is stored as searchKeyword.
                data.forEachIndexed { index, categoryAllData ->
                    if (index == 0) {
                        activity.searchKeyword = categoryAllData.id
                    }
                    activity.binding.dslTabLayout.addView(
                        View.inflate(activity, R.layout.tab_item_title_layout, null).apply {
                            findViewById<TextView>(R.id.title).text = categoryAllData.title
                        },
                    )
                }
                // 初始化RecyclerView
                activity.binding.rv.linear().divider {
                    setDivider(1)
                    startVisible = false
                    endVisible = true
                    setColor(ContextCompat.getColor(activity, R.color.bg_gray))
                }.setup(ItemActionHandler(activity, 11))
                
                // The list starts with the children of the first category; an empty category list
                // throws IndexOutOfBoundsException here.
                activity.binding.rv.models = data[0].childNodesList
                
            }
            
            23 -> {
                val pagination = (p1 as ClassifyData<*>)
                (target as ProductListsActivity).run {
                    
                    // Inside run, binding and this refer to ProductListsActivity; the callback
                    // objects use kinds 8 and 7.
                    pagination.pagination(
                        binding.smartRefreshLayout,
                        ListRefreshAction(8, this, pagination),
                        DeferredAction(7, this, pagination),
                    )
                }
                
            }
            
            24 -> {
                (p1 as String)
                val viewMode = target as IssueForumApplyFragment
                // The String result is cast but not read; onSubmitSuccess on the fragment is the
                // only effect.
                viewMode.onSubmitSuccess()
            }
            
            25 -> {
                val producers = p1 as String
                val activity = this.target as ApplyDetailsViewModel
                
                // The reply text returned by the call becomes the new value of replyContent.
                activity.replyContent.setValue(producers)
            }
            
            26 -> {
                val producers = p1 as String
                val activity = this.target as ApplyPostDetailsViewModel
                // The payload is ignored, and successMessage always receives ActionResult(0).
                activity.successMessage.setValue(ApplyPostDetailsViewModel.ActionResult(0))
            }
            
            27 -> {
                val producers = p1 as String
                val activity = this.target as IssueForumApplyViewModel
                
                activity.content.setValue(producers)
            }
            
            28 -> {
                val result = (p1 as ClassifyData<*>)
                
                val viewModel = this.target as ProductCategorySelectionViewModel
                
                // Filling the categories holder from the result is left to
                // GeneralUtils.copyDataToLiveData.
                GeneralUtils.copyDataToLiveData(result, viewModel.categories)
            }
            
            else -> {
                // Every kind outside 0 to 28 lands here and expects a Boolean. true sets
                // SEARCH_NOT_DATA and false sets SEARCH_ING on the search activity.
                val empty = (p1 as Boolean)
                val activity = this.target as ApplySearchActivity
                if (empty) {
                    activity.updateSearchState(BaseSearchActivity.SearchState.SEARCH_NOT_DATA)
                } else {
                    activity.updateSearchState(BaseSearchActivity.SearchState.SEARCH_ING)
                }
            }
        }
        return Unit
    }
}
