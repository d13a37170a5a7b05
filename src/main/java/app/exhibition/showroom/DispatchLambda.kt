/*
 * Routes one single-argument callback to one of seventeen branches picked by the integer kind.
 * Each branch casts the stored target to a specific activity, fragment or view model, and casts
 * the argument to the payload that branch expects. The view-model branches store the payload in an
 * observable value. The activity branches build tabbed pages, fill header views, toggle upvotes,
 * reload lists or open a screen. Any kind above 15 falls to the else branch, and every path
 * returns Unit.
 */
package app.exhibition.showroom

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.gongwen.marqueen.SimpleMarqueeView
import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ClassifyDetail
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.ForumMorePlateData
import com.zaldeto.jyrs.common.entity.ForumPlateVo
import com.zaldeto.jyrs.common.entity.InformationVisitsResult
import com.zaldeto.jyrs.common.entity.ProductFilterBean
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.ext.addIconTextView
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.utils.shareWeChatLoadData
import com.zaldeto.jyrs.section.adapter.ViewPager2Adapter
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import com.zaldeto.jyrs.section.exhibition.activity.BrandShowroomActivity
import com.zaldeto.jyrs.section.exhibition.activity.ProductShowroomActivity
import com.zaldeto.jyrs.section.exhibition.activity.ZoneShowroomActivity
import com.zaldeto.jyrs.section.exhibition.fragment.BrandShowroomFragment
import com.zaldeto.jyrs.section.exhibition.fragment.ProductShowroomFragment
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel
import com.zaldeto.jyrs.section.exhibition.viewmodel.ProductShowroomViewModel
import com.zaldeto.jyrs.section.forum.activity.EditCategoryActivity
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import com.zaldeto.jyrs.section.forum.activity.ProblemHelpActivity
import com.zaldeto.jyrs.section.forum.fragment.ConcernFragment
import com.zaldeto.jyrs.section.forum.viewmodel.DraftBoxViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.PostDetailsViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.PostsGenericViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.ProblemHelpViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.QuestionCommentsDetailsViewModel
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel
import app.adapter.ShowroomTabChangeHandler
import app.binding.callbacks.AppUtils.Companion.appendSpan
import app.binding.callbacks.loadImageWithPlaceholder
import app.function.OneArgCallback
import app.my.FragmentSelectionHandler
import forum.ui.PlateTextViewFactory
import span.ColorSpan
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models

/**
 * One callback shared by several screens and view models; [kind] selects the handler
 * that runs against [target].
 */
class DispatchLambda(private val target: Any?, private val kind: Int) : OneArgCallback {
    /**
     * The argument may be null only where a branch casts it to a nullable type, as in kinds 1, 2,
     * 4, 5, 8 and 10. Elsewhere a null argument, or a target of the wrong class, makes the cast
     * throw ClassCastException or NullPointerException before any work is done.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> { val v = p as View
                   val self = target as BrandDetailActivity
                   // Shares the brand to WeChat using the brand id, the detail title (passed for
                   // two arguments) and detailsPicIdStr. Before the brand detail has loaded, each
                   // text argument falls back to an empty string rather than null.
                   self.shareWeChatLoadData(JumpTypeEnum.EXHIBITION_MANUFACTURER_DETAIL.type, (self.mViewModel as BrandDetailsViewModel).brandId, (self.mViewModel as BrandDetailsViewModel).brandDetail.value?.title ?: "", (self.mViewModel as BrandDetailsViewModel).brandDetail.value?.title ?: "", (self.mViewModel as BrandDetailsViewModel).brandDetail.value?.detailsPicIdStr ?: "") }
            1 -> { val it = p as BaseListData<*>?
                   val self = target as BrandShowroomActivity
                   // The tab labels and page count come from getFilterTabs on the view model, not
                   // from the list that was passed in.
                   with(self) {
                    // The tab listener is registered before the tabs are added, so index changes
                    // go to FragmentSelectionHandler kind 3 from the first selection.
                    binding.dslTabLayout.observeIndexChange { from, to, reselect, fromUser -> FragmentSelectionHandler(this, 3)(from, to, reselect, fromUser) }
                    binding.dslTabLayout.addIconTextView(this, mViewModel.getFilterTabs())
                    val fragments = arrayListOf<Fragment>()
                    // Each tab gets its own fragment, told its position through the "index"
                    // argument. A null tab list yields no pages.
                    mViewModel.getFilterTabs()?.forEachIndexed { i, _ ->
                        val fragment = BrandShowroomFragment()
                        val bundle = Bundle()
                        bundle.putInt("index", i)
                        fragment.arguments = bundle
                        fragments.add(fragment)
                    }
                    val adapter = ViewPager2Adapter(this, fragments)
                    with(binding.rp2Zone) {
                        // Keeps every page alive by setting the limit to the tab count, so 4 tabs
                        // give 4. An empty or null tab list gives 1, because ViewPager2 rejects
                        // limits below 1 other than its default marker.
                        offscreenPageLimit = mViewModel.getFilterTabs()?.size?.takeIf { n -> n > 0 } ?: 1
                        this.adapter = adapter
                        // Installing the delegate links the pager and the tab layout, so swiping
                        // and tapping keep them in step.
                        ViewPager2Delegate.install(this, binding.dslTabLayout)
                    }
                } }
            2 -> { val it = p as List<*>?
                   val self = target as ProductShowroomActivity
                   with(self) {
                    binding.dslTabLayout.addIconTextView(this, mViewModel.switchProductTag())
                    val fragments = arrayListOf<Fragment>()
                    // Builds one product page per tag, in the same way as kind 1. Each page also
                    // gets an empty area identification argument.
                    mViewModel.switchProductTag()?.forEachIndexed { i, _ ->
                        val fragment = ProductShowroomFragment()
                        val bundle = Bundle()
                        bundle.putInt("index", i)
                        bundle.putString("arguments_areaidentification", "")
                        fragment.arguments = bundle
                        fragments.add(fragment)
                    }
                    val adapter = ViewPager2Adapter(this, fragments)
                    with(binding.rp2Zone) {
                        offscreenPageLimit = mViewModel.switchProductTag()?.size?.takeIf { n -> n > 0 } ?: 1
                        this.adapter = adapter
                        ViewPager2Delegate.install(this, binding.dslTabLayout)
                    }
                    // Unlike kind 1, the tab-change listener is attached only after the pager and
                    // delegate are set up. It hands changes to ShowroomTabChangeHandler kind 1.
                    binding.dslTabLayout.observeIndexChange { from, to, reselect, fromUser -> ShowroomTabChangeHandler(this, 1)(from, to, reselect, fromUser) }
                } }
            3 -> { val cur = p as View
                   val self = target as ZoneShowroomActivity
                   with(self) {
                    // Opens the product showroom with a plain intent and no extras.
                    startActivity(Intent(this, ProductShowroomActivity::class.java))
                } }
            4 -> { val it = p as InformationVisitsResult?
                   val self = target as BrandDetailsViewModel
                   with(self) {
                    // A null visits result leaves the previous value in place.
                    it?.let { informationVisits.value = it }
                } }
            5 -> { val it = p as BaseListData<ProductFilterBean>?
                   val self = target as ProductShowroomViewModel
                   with(self) {
                // A null response or null data leaves the current category list untouched.
                it?.data?.apply {
                    // Keep the previously selected filter selected, otherwise select the first one.
                    val filterBean = productFilterCategory.value?.find { filter -> filter.isSelect }
                    if (filterBean != null) {
                        // Matching is by id against the new list. For example, if id 7 was
                        // selected before and the new list also contains id 7, that item is
                        // marked. If id 7 is gone, nothing is selected, and the first item is not
                        // used as a fallback.
                        find { filterBean.id == it.id }?.isSelect = true
                    } else {
                        firstOrNull()?.isSelect = true
                    }
                    // The freshly loaded list, with its selection flag set, replaces the old one.
                    productFilterCategory.value = this
                }
            } }
            6 -> { val it = p as MutableList<ForumMorePlateData>
                   val self = target as EditCategoryActivity
                   with(self) {
                    // For each plate already selected in the view model, this finds its parent by
                    // parentId and then the child with the same id, and checks it. Flags are only
                    // ever set to true here, never cleared.
                    mViewModel.selectForumPlateData.forEach { select ->
                        it.forEach { forumPlateData ->
                            if (forumPlateData.id == select.parentId) {
                                forumPlateData.sonForumPlateVoList.forEach { forumPlate ->
                                    if (forumPlate.id == select.id) {
                                        forumPlate.isChecked = true
                                    }
                                }
                            }
                        }
                    }
                    // Assigning models after the marking loop lets the rows render with their
                    // checked state already applied.
                    binding.rvClassify.models = it
                } }
            7 -> { val it = p as ClassifyDetail
                   val self = target as ForumClassificationActivity
                   with(self) {
                // When forumPlateVo is null, the header is left as it was, but the follow state,
                // recommendations and marquee below are still updated.
                it.forumPlateVo?.apply {
                    binding.eivAvatar.loadImageWithPlaceholder(iconUrl)
                    binding.tvClassify.text = title
                    binding.titleBar.getTitle().text = title
                    plateName = title
                    // Each count is shown as its label followed by the number, and appendSpan
                    // colours the number #181818.
                    binding.tvNumber.text = appendSpan("帖子数量 ", forumPostNum.toString(), arrayOf(ColorSpan(Color.parseColor("#181818"))))
                    binding.tvConcern.text = appendSpan("关注人数 ", followerNum.toString(), arrayOf(ColorSpan(Color.parseColor("#181818"))))
                    // The introduction row is hidden when the text is null or empty. Otherwise it
                    // is shown with a prefix.
                    if (introduce.isNullOrEmpty()) {
                        binding.tvIntroduce.gone()
                    } else {
                        binding.tvIntroduce.visible()
                        binding.tvIntroduce.text = "简介：$introduce"
                    }
                }
                updateFollowState(it.attentionFlag)
                // The recommended-post list is hidden when it has no items, instead of showing an
                // empty list.
                if (it.forumPostRecommend.isEmpty()) {
                    binding.rvGuests.gone()
                } else {
                    binding.rvGuests.visible()
                    binding.rvGuests.models = it.forumPostRecommend
                }
                // With no top posts, the marquee is hidden and stopped, and the branch returns
                // early, so no factory is created.
                if (it.topForumPostList.isEmpty()) {
                    binding.marqueeView.gone()
                    binding.marqueeView.stopFlipping()
                    return Unit
                }
                binding.marqueeView.visible()
                @Suppress("UNCHECKED_CAST")
                val marqueeView = binding.marqueeView as SimpleMarqueeView<ForumPlateVo>
                // A new factory is attached on every call. Its data is set after it is attached
                // and before flipping starts.
                val factory = PlateTextViewFactory(this)
                marqueeView.setMarqueeFactory(factory)
                factory.setData(it.topForumPostList)
                marqueeView.startFlipping()
            } }
            8 -> { val it = p as String?
                   val self = target as IssueDetailsActivity
                   with(self) {
                // The row position comes from the activity's text property parsed with toInt(),
                // not from the callback argument. Text that is not numeric throws, and the !!
                // throws when the list has no models.
                if (binding.rvZone.models!![text.toInt()] is CommentsData) {
                    (binding.rvZone.models!![text.toInt()] as CommentsData).apply {
                        // Toggles the like. For example, flag 1 with count 3 becomes flag 0 with
                        // count 2, and flag 0 with count 5 becomes flag 1 with count 6.
                        upvoteFlag = if (upvoteFlag == 1) 0 else 1
                        if (upvoteFlag == 1) {
                            upvoteNum += 1
                        } else {
                            // The count never goes below zero. In that case the row is redrawn
                            // and the method returns, with the flag already toggled.
                            if (upvoteNum == 0) {
                                binding.rvZone.bindingAdapter.notifyItemChanged(text.toInt(), false)
                                return Unit
                            }
                            upvoteNum -= 1
                        }
                    }
                    // The false payload passed to notifyItemChanged redraws only this row.
                    binding.rvZone.bindingAdapter.notifyItemChanged(text.toInt(), false)
                } else {
                    (binding.rvZone.models!![text.toInt()] as CommentsChildrenData).apply {
                        // Any row that is not a CommentsData is treated as a reply, and the same
                        // toggle-and-floor rule is applied to it.
                        upvoteFlag = if (upvoteFlag == 1) 0 else 1
                        if (upvoteFlag == 1) {
                            upvoteNum += 1
                        } else {
                            if (upvoteNum == 0) {
                                binding.rvZone.bindingAdapter.notifyItemChanged(text.toInt(), false)
                                return Unit
                            }
                            upvoteNum -= 1
                        }
                    }
                    binding.rvZone.bindingAdapter.notifyItemChanged(text.toInt(), false)
                }
            } }
            9 -> { val cur = p as View
                   val self = target as ProblemHelpActivity
                   // The index is reset before the help list is reloaded with true and an empty
                   // parameter map, so the request starts over from the beginning.
                   with(self) {
                    (mViewModel as ProblemHelpViewModel).resetIndex()
                    (mViewModel as ProblemHelpViewModel).getHelpList(true, LinkedHashMap<String, String>())
                } }
            10 -> { val it = p as String?
                   val self = target as ConcernFragment
                   with(self) {
                    // Reloads the forum for the fragment's current selectType. The string argument
                    // does not affect which data is loaded.
                    refreshForum(selectType)
                } }
            11 -> { @Suppress("UNCHECKED_CAST") val it = p as ClassifyData<List<com.zaldeto.jyrs.common.entity.DraftData>>
                   val self = target as DraftBoxViewModel
                   with(self) {
                // Publishes the loaded draft groups to observers of drafts.
                drafts.value = it
            } }
            12 -> { @Suppress("UNCHECKED_CAST") val it = p as ClassifyData<List<com.zaldeto.jyrs.common.entity.ForumData>>
                   val self = target as ForumRecommendViewModel
                   // Publishes the recommended forum groups to observers of recommendData.
                   self.recommendData.value = it }
            13 -> { val it = p as CommentsData
                   val self = target as PostDetailsViewModel
                   // Stores the comment that was passed in as the current comment.
                   self.comment.value = it}
            14 -> { val it = p as String
                   val self = target as PostsGenericViewModel
                   with(self) {
                   // Passes the message string to observers of focusMessage.
                   focusMessage.value = it
               } }
            15 -> { @Suppress("UNCHECKED_CAST") val it = p as ClassifyData<List<CommentsData>>
                   val self = target as QuestionCommentsDetailsViewModel
                   // Publishes the loaded comment groups to observers of comments.
                   with(self) { comments.value = it } }
            else -> { val it = p as String
                      val self = target as HomeHotViewModel
                      // Every kind above 15 ends here, and the target must then be a
                      // HomeHotViewModel.
                      self.messageLiveData.value = it }
        }
        // Reached by every branch that does not return early. The early exits in kinds 7 and 8
        // also return Unit.
        return Unit
    }
}
