/*
 * Routes one callback object to many unrelated screen and view-model actions, chosen by the
 * integer kind fixed at construction. Each branch casts owner to the one screen, fragment or view
 * model it expects and casts the incoming value to that branch's payload. Most branches store a
 * loaded result in an observable field; others start activities, insert comments, build tabs,
 * style a divider or launch coroutines. The caller must pair kind, owner and payload exactly,
 * because a mismatch throws ClassCastException, and any kind outside 0 to 26 falls to the final
 * branch.
 */
package app.authentication.task

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.adapter.TabSelectionListener
import app.binding.callbacks.DataHandler
import app.click.ClickHandler
import app.callback.DeferredAction
import app.callback.IndexedAction
import app.callback.ScreenUpdater
import app.forum.request.FollowAllCoroutine
import app.exhibition.brand.PostAnswerCoroutine
import span.ColorClickSpan
import util.JsonConverter
import com.drake.brv.annotaion.DividerOrientation
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.RecommendShowroomBrand
import com.zaldeto.jyrs.common.entity.ProductFilterBean
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.BrandDetail
import com.zaldeto.jyrs.common.entity.BrandDetailProductKind
import com.zaldeto.jyrs.common.entity.ClaimSuccessfullyData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ClassifyDetail
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.CourseDetailsData
import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.common.entity.IssueData
import com.zaldeto.jyrs.common.entity.MyAnswer
import com.zaldeto.jyrs.common.entity.ProductSearchBrandInfo
import com.zaldeto.jyrs.common.entity.SelectProductFilter
import com.zaldeto.jyrs.common.entity.ShowroomLabelBean
import com.zaldeto.jyrs.common.entity.UserBaseAppVo
import com.zaldeto.jyrs.common.ext.addIconTextView
import com.zaldeto.jyrs.common.ext.getModels
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.databinding.ActivityBrandDetailBinding
import com.zaldeto.jyrs.databinding.ActivityCourseDescriptionBinding
import com.zaldeto.jyrs.databinding.ActivityRecyclerViewBinding
import com.zaldeto.jyrs.databinding.ActivitySelectPayBinding
import com.zaldeto.jyrs.databinding.FragmentBrandDetailHomeBinding
import com.zaldeto.jyrs.databinding.FragmentForumRecyclerViewBinding
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.adapter.ViewPager2Adapter
import com.zaldeto.jyrs.section.authentication.viewmodel.PersonalCertificationViewModel
import com.zaldeto.jyrs.section.comments.BaseCommentsFragment
import com.zaldeto.jyrs.section.course.activity.CourseActivity
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.course.activity.PaymentResultsActivity
import com.zaldeto.jyrs.section.course.activity.SelectPayActivity
import com.zaldeto.jyrs.section.course.viewmodel.ClaimCodeViewModel
import com.zaldeto.jyrs.section.course.viewmodel.CourseDescriptionViewModel
import com.zaldeto.jyrs.section.course.viewmodel.RankingViewModel
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import com.zaldeto.jyrs.section.exhibition.activity.ProductShowroomActivity
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailHomeFragment
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailProductFragment
import com.zaldeto.jyrs.section.exhibition.fragment.ProductShowroomFragment
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandShowroomViewModel
import com.zaldeto.jyrs.section.exhibition.viewmodel.ProductShowroomViewModel
import com.zaldeto.jyrs.section.forum.activity.DraftBoxActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.forum.activity.ProblemHelpActivity
import com.zaldeto.jyrs.section.forum.activity.QuestionCommentsActivity
import com.zaldeto.jyrs.section.forum.fragment.CaseFragment
import com.zaldeto.jyrs.section.forum.fragment.ForumRecommendationsFragment
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.forum.fragment.QuestionsFragment
import com.zaldeto.jyrs.section.forum.viewmodel.ForumClassificationViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.IssueDetailsViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.PostDetailsViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.ProblemHelpViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.QuestionCommentsDetailsViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.QuestionsViewModel
import com.zaldeto.jyrs.section.home.fragment.HomeFragment
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.search.AggregateSearchActivity
import com.zaldeto.jyrs.section.search.CourseSearchActivity
import kotlinx.coroutines.launch

/**
 * Single-argument callback shared by many screens.
 *
 * [owner] is the captured screen or view model, [kind] selects which
 * behaviour [invoke] runs.
 */
class ForumApplyListener(
    val owner: Any,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Returns Unit from every branch except kind 3, which returns a ColorClickSpan. The result
     * type is therefore Any? so one class can serve both cases.
     */
    override fun invoke(value: Any?): Any? {
        // Each case reads owner and value with unchecked casts, so kind alone decides which types
        // are assumed.
        when (kind) {

            // ─── Certification image uploaded ────────────────────────────────
            0 -> {
                // The cast fails with ClassCastException if the upload callback delivers anything
                // other than ImageData.
                val imageData = value as ImageData
                Toaster.showShort("上传成功")
                (owner as PersonalCertificationViewModel).uploadedImage.value = imageData.url
                // Publishing the uploaded URL through uploadedImage lets observers of the view
                // model react without this callback knowing the screen.
                return Unit
            }

            // ─── Comment posted: insert as top-level comment or as reply ─────
            1 -> {
                // The fragment must sit inside CourseDetailActivity, because the reply box is
                // cleared through that activity's binding.
                val action = value as CommentsData
                val fragment = owner as BaseCommentsFragment<*, *>
                val activity = fragment.requireActivity() as CourseDetailActivity
                (activity.binding as ActivityCourseDescriptionBinding).editReply.setText("")
                // Runs before the adapter is edited below, so whatever it starts does not see the
                // inserted comment yet.
                fragment.initCommentsRequest()
                // A parentId of "0" marks a top-level comment, which is added at adapter position
                // 0 with animation. Any other id means a reply to an existing comment.
                if (fragment.parentId == "0") {
                    fragment.getRecyclerView().bindingAdapter.addModels(arrayListOf(action), true, 0)
                } else {
                    // Converts the reply to CommentsChildrenData by writing it to JSON and reading
                    // it back, so only fields with matching JSON names carry over.
                    val newChild = JsonConverter.fromJson(JsonConverter.toJson(action), CommentsChildrenData::class.java)
                    val data = fragment.getRecyclerView().bindingAdapter.models!!
                    // A position of -1 means no row was tapped, and the code then reads the parent
                    // row index from articleId. For example, -1 with articleId "2" selects row 2.
                    val pos = fragment.currentItemPosition
                    val parent = data[if (pos == -1) fragment.articleId.toInt() else pos] as CommentsData
                    // When the parent already counts replies but is not yet marked as having more,
                    // the block flags it and redraws its row once.
                    if (parent.replyNum > 0 && !parent.isHasMore) {
                        // The first loaded child of a parent with no shown children gets fixed
                        // counters: index 0, one loaded and a total of 4.
                        if (parent.children.isEmpty()) {
                            newChild.index = 0
                            newChild.loadedCommentSize = 1
                            newChild.totalCommentSize = 4
                        }
                        parent.isHasMore = true
                        val vp = fragment.currentItemPosition
                        // Passing FALSE as the payload makes this a partial rebind of the parent
                        // row rather than a full rebind.
                        fragment.getRecyclerView().bindingAdapter.notifyItemChanged(
                            if (vp == -1) fragment.articleId.toInt() else vp,
                            java.lang.Boolean.FALSE,
                        )
                    }
                    // The reply goes to the front of the parent's children and into the flat
                    // adapter list directly below the parent row, so both structures stay in step.
                    parent.children.add(0, newChild!!)
                    val vp = fragment.currentItemPosition
                    // The reply lands one row below its parent. A current position of 3 inserts at
                    // 4, and -1 with articleId "5" inserts at 6.
                    val insertAt = (if (vp == -1) fragment.articleId.toInt() else vp) + 1
                    fragment.getRecyclerView().bindingAdapter.addModels(arrayListOf(newChild), true, insertAt)
                }
                // Resets the reply target so the next comment defaults to top level with no
                // selected row, unless the user picks a parent again.
                fragment.parentId = "0"
                fragment.currentItemPosition = -1
                return Unit
            }

            // ─── CourseActivity → CourseSearchActivity ───────────────────────
            2 -> {
                val v = value as View
                // Casting owner to CourseActivity throws if this kind is attached to any other
                // screen.
                val activity = owner as CourseActivity
                activity.startActivity(Intent(activity, CourseSearchActivity::class.java))
                return Unit
            }

            // ─── PaymentResultsActivity: coloured clickable span ─────────────
            3 -> {
                val e = value as MatchResult
                val activity = owner as PaymentResultsActivity
                // The span colours the matched text with the blue colour resource and routes taps
                // to ClickHandler kind 25 on the same activity.
                return ColorClickSpan(
                    ContextCompat.getColor(activity, R.color.color_blue_0056D4),
                    ClickHandler(activity, 25),
                )
            }

            // ─── SelectPayActivity: toggle second option, clear the first ────
            4 -> {
                val v = value as View
                val a = owner as SelectPayActivity
                // Flips isAliPayMode and always clears isStripeMode, so the two modes are never
                // both on after this runs. Tapping twice leaves both off.
                a.isAliPayMode = !a.isAliPayMode
                a.isStripeMode = false
                (a.binding as ActivitySelectPayBinding).checkbox2.isChecked = a.isAliPayMode
                (a.binding as ActivitySelectPayBinding).checkBox.isChecked = a.isStripeMode
                return Unit
            }

            // ─── ClaimCodeViewModel claim result ─────────────────────────────
            5 -> {
                // Stores the claim payload unchanged in claimResult for observers.
                val d = value as ClaimSuccessfullyData
                (owner as ClaimCodeViewModel).claimResult.value = d
                return Unit
            }

            // ─── CourseDescriptionViewModel course detail ────────────────────
            6 -> {
                // Stores the course detail unchanged in courseDetail.
                val d = value as CourseDetailsData
                (owner as CourseDescriptionViewModel).courseDetail.value = d
                return Unit
            }

            // ─── RankingViewModel ranking ────────────────────────────────────
            7 -> {
                // The generic argument is erased at runtime, so only the outer ClassifyData type
                // is checked here. A wrong element type would fail later, where the list is read.
                @Suppress("UNCHECKED_CAST")
                val d = value as ClassifyData<List<com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo>>
                (owner as RankingViewModel).popularRanking.value = d
                return Unit
            }

            // ─── BrandDetailActivity: build product tabs and pages ───────────
            8 -> {
                // The received list is mutated in place. A recommend kind is prepended at index 0
                // before the tabs are built.
                val list = value as MutableList<Any?>
                val a = owner as BrandDetailActivity
                // Copies the reward flag from the loaded brand detail, or uses 0 when the detail
                // has not loaded.
                val iconRewardFlag = (a.mViewModel as BrandDetailsViewModel).brandDetail.value?.iconRewardFlag ?: 0
                list.add(0, BrandDetailProductKind(iconRewardFlag = iconRewardFlag, title = "推荐"))
                (a.binding as ActivityBrandDetailBinding).dslTabLayout.addIconTextView(
                    a,
                    (a.mViewModel as BrandDetailsViewModel).getProductKindTabs(),
                )
                (a.binding as ActivityBrandDetailBinding).dslTabLayout.observeIndexChange(
                    action = TabSelectionListener(a, 2),
                )
                // Builds one page per tab in tab order, so page positions match tab indexes. Three
                // tabs give Home, Product(1) and Product(2). A null tab list leaves the pager with
                // no pages.
                val fragments = ArrayList<Fragment>()
                // First tab is the brand home page, the rest are product pages
                (a.mViewModel as BrandDetailsViewModel).getProductKindTabs()?.forEachIndexed { idx, _ ->
                    if (idx == 0) {
                        fragments.add(BrandDetailHomeFragment())
                    } else {
                        val frag = BrandDetailProductFragment().apply {
                            // Each product page reads its own tab position from the "index"
                            // argument, which starts at 1 because index 0 is the home page.
                            arguments = Bundle().apply { putInt("index", idx) }
                        }
                        fragments.add(frag)
                    }
                }
                val vp = (a.binding as ActivityBrandDetailBinding).rp2Zone
                // Keeps one page on each side of the visible one alive, so tabs next to the
                // current one are not rebuilt on every swipe.
                vp.offscreenPageLimit = 1
                vp.isUserInputEnabled = true
                vp.adapter = ViewPager2Adapter(a, fragments)
                // Linking the pager and tab layout keeps swipes and tab taps in sync. The pager
                // adapter is set above so the delegate sees the pages.
                ViewPager2Delegate.install(
                    (a.binding as ActivityBrandDetailBinding).rp2Zone,
                    (a.binding as ActivityBrandDetailBinding).dslTabLayout,
                )
                return Unit
            }

            // ─── BrandDetailHomeFragment: submit the selected answer ─────────
            9 -> {
                val v = value as View
                val fragment = owner as BrandDetailHomeFragment
                // Only a BindingAdapter exposes models, so any other adapter makes the tap do
                // nothing.
                val adapter = (fragment.binding as FragmentBrandDetailHomeBinding).rvAnswer.adapter
                if (adapter is BindingAdapter) {
                    // Every model is cast to MyAnswer, so the list must hold only MyAnswer items.
                    // Only the first selected answer is submitted.
                    val selected = getModels<Any?>(adapter)
                        .firstOrNull { (it as MyAnswer).isSelect } as MyAnswer?
                    if (selected != null) {
                        val index = selected.index.toString()
                        val mVm = fragment.mViewModel
                        val list = listOf(index)
                        // Sends the selected answer's index as a one-element string list. The
                        // coroutine runs in viewModelScope, so it is cancelled with the view model
                        // rather than the fragment.
                        mVm.viewModelScope.launch { mVm.PostAnswerCoroutine(list) }
                    } else {
                        // With nothing selected, only a toast is shown and no request is made.
                        Toaster.showShort("请选择答案")
                    }
                }
                return Unit
            }

            // ─── ProductShowroomFragment: filters loaded ─────────────────────
            10 -> {
                // A null or empty filter list shows the empty view, stops the refresh indicator
                // and skips loading products.
                val list = value as List<ProductFilterBean>?
                val fragment = owner as ProductShowroomFragment
                return if (list.isNullOrEmpty()) {
                    fragment.emptyView.visible()
                    fragment.dismissSmartRefreshLayout()
                    Unit
                } else {
                    fragment.emptyView.gone()
                    val labels = ArrayList<ShowroomLabelBean>()
                    // Each of the four labels is marked active when the current category's
                    // matching selection (brand, model, producer or template) is non-empty. The
                    // category position falls back to 0 when it cannot be found by id.
                    labels.add(ShowroomLabelBean("品牌", !fragment.showroomViewModel.getKindSelect()[fragment.showroomViewModel.findCategoryPosById() ?: 0].brand.isEmpty()))
                    labels.add(ShowroomLabelBean("型号", !fragment.showroomViewModel.getKindSelect()[fragment.showroomViewModel.findCategoryPosById() ?: 0].model.isEmpty()))
                    labels.add(ShowroomLabelBean("产地", !fragment.showroomViewModel.getKindSelect()[fragment.showroomViewModel.findCategoryPosById() ?: 0].producer.isEmpty()))
                    labels.add(ShowroomLabelBean("种类", !fragment.showroomViewModel.getKindSelect()[fragment.showroomViewModel.findCategoryPosById() ?: 0].template.isEmpty()))
                    // With a header, slot 0 holds the filter state and slot 1 holds the label
                    // state. The list must already have at least two items, or the index
                    // assignments throw.
                    if (fragment.headerEnabled) {
                        (fragment.binding as FragmentRecyclerViewBinding).rvZone.mutable[0] =
                            ProductShowroomActivity.ProductFilterListState(list.toMutableList())
                        (fragment.binding as FragmentRecyclerViewBinding).rvZone.adapter?.notifyDataSetChanged()
                        (fragment.binding as FragmentRecyclerViewBinding).rvZone.mutable[1] =
                            ProductShowroomActivity.ProductLabelListState(labels)
                        (fragment.binding as FragmentRecyclerViewBinding).rvZone.adapter?.notifyDataSetChanged()
                    }
                    // Passing true asks loadProducts to start over with the new filters.
                    fragment.loadProducts(true)
                    Unit
                }
            }

            // ─── BrandDetailsViewModel brand detail ──────────────────────────
            11 -> {
                // Stores the brand detail. Kind 8 later reads iconRewardFlag from this value.
                val detail = value as BrandDetail
                (owner as BrandDetailsViewModel).brandDetail.value = detail
                return Unit
            }
            // ─── BrandShowroomViewModel brand list ───────────────────────────
            12 -> {
                // Only the data list of the page is kept and wrapped in BrandListResult as the
                // recommended brands.
                val list = value as BaseListData<RecommendShowroomBrand>
                (owner as BrandShowroomViewModel).brandListResult.value =
                    BrandShowroomViewModel.BrandListResult(recommendBrandList = list.data)
                return Unit
            }
            // ─── ProductShowroomViewModel brand info ─────────────────────────
            13 -> {
                // Stores the brand store info unchanged in brandStoreData.
                val info = value as ProductSearchBrandInfo
                (owner as ProductShowroomViewModel).brandStoreData.value = info
                return Unit
            }

            // ─── DraftBoxActivity pagination ─────────────────────────────────
            14 -> {
                val classifyData = value as ClassifyData<*>
                val draftActivity = owner as DraftBoxActivity
                // Hands paging to the ClassifyData extension, with the draft screen's refresh
                // layout and two callbacks built over the same data and activity.
                classifyData.pagination(
                    (draftActivity.binding as ActivityRecyclerViewBinding).smartRefreshLayout,
                    DeferredAction(11, classifyData, draftActivity),
                    DataHandler(12, classifyData, draftActivity),
                )
                return Unit
            }

            // ─── PostDetailsActivity → UserInformationActivity ───────────────
            15 -> {
                val v = value as View
                val activity = owner as PostDetailsActivity
                // A missing post, user or user id all collapse to "0", and the profile screen
                // opens only for a real id.
                val userId = activity.mViewModel.postInfo.value?.userBaseAppVo?.userId ?: "0"
                if (userId != "0") {
                    activity.startActivity(
                        Intent(activity, UserInformationActivity::class.java)
                            .putExtra(Constant.INTENT_USER_ID, userId),
                    )
                }
                return Unit
            }

            // ─── QuestionCommentsActivity: toggle collect state ──────────────
            16 -> {
                val v = value as View
                val activity = owner as QuestionCommentsActivity
                val mVm = activity.mViewModel
                val id = activity.forumId
                // The non-null assertion throws if the post info has not loaded when the button is
                // tapped.
                val value1 = (activity.mViewModel as QuestionCommentsDetailsViewModel).postInfo.value!!
                // The status sent is the opposite of the current collectFlag. "1" sends "0", and
                // any other value, including null, sends "1".
                val params = linkedMapOf(
                    Pair("id", id),
                    Pair("status", if (value1.collectFlag == "1") "0" else "1"),
                )
                (mVm as QuestionCommentsDetailsViewModel).collect(params)
                return Unit
            }

            // ─── CaseFragment grid divider ───────────────────────────────────
            17 -> {
                val dec = value as DefaultDecoration
                val fragment = owner as CaseFragment
                // Sets a grid divider of width 4 with the dp flag set, hides the outer start and
                // end edges and paints the divider white.
                dec.orientation = DividerOrientation.GRID
                dec.setDivider(4, true)
                dec.startVisible = false
                dec.endVisible = false
                dec.setColor(ContextCompat.getColor(fragment.requireActivity(), R.color.white))
                return Unit
            }

            // ─── ForumRecommendationsFragment: follow the checked users ──────
            18 -> {
                val v = value as View
                val fragment = owner as ForumRecommendationsFragment
                val concernFragment = fragment.concernFragment
                val ids = ArrayList<String>()
                val adapter = concernFragment.rvConcernAdapter
                // Walks every adapter item, skips anything that is not a UserBaseAppVo and
                // collects the ids of checked users in list order.
                for (o2 in adapter.mutable) {
                    if (o2 is UserBaseAppVo) {
                        val vo = o2 as UserBaseAppVo
                        if (vo.isChecked) ids.add(vo.userId)
                    }
                }
                // With no checked users, only a toast is shown and the follow request is skipped.
                if (ids.size == 0) {
                    Toaster.show("请选择关注的人")
                } else {
                    val mVm = concernFragment.mViewModel
                    // Sends all checked ids in one request under the key "userIdList", run in the
                    // concern fragment's view model scope.
                    val params = linkedMapOf(Pair("userIdList", ids))
                    mVm.viewModelScope.launch { FollowAllCoroutine(mVm, params).run() }
                }
                return Unit
            }

            // ─── ListPostsFragment pagination ────────────────────────────────
            19 -> {
                val value1 = value as ClassifyData<*>
                val fragment = owner as ListPostsFragment
                // Like kind 14, paging is handed to the extension, here with the forum list's
                // refresh layout and callbacks bound to this fragment.
                value1.pagination(
                    (fragment.binding as FragmentForumRecyclerViewBinding).smartRefreshLayout,
                    ScreenUpdater(16, fragment, value1),
                    IndexedAction(9, fragment, value1),
                )
                return Unit
            }

            // ─── QuestionsFragment → ProblemHelpActivity ─────────────────────
            20 -> {
                val v = value as View
                val fragment = owner as QuestionsFragment
                val activity = fragment.requireActivity()
                // Starts the help screen from the fragment, with the host activity as the intent
                // context.
                fragment.startActivity(Intent(activity, ProblemHelpActivity::class.java))
                return Unit
            }

            // ─── ForumClassificationViewModel ────────────────────────────────
            21 -> {
                // Stores the classification detail unchanged in classifyDetail.
                val detail = value as ClassifyDetail
                (owner as ForumClassificationViewModel).classifyDetail.value = detail
                return Unit
            }

            // ─── IssueDetailsViewModel ───────────────────────────────────────
            22 -> {
                // Stores the comment unchanged in the comment field.
                val comment = value as CommentsData
                (owner as IssueDetailsViewModel).comment.value = comment
                return Unit
            }

            // ─── PostDetailsViewModel ────────────────────────────────────────
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as ClassifyData<List<CommentsData>>
                (owner as PostDetailsViewModel).comments.value = list
                return Unit
            }

            // ─── ProblemHelpViewModel ────────────────────────────────────────
            24 -> {
                // Stores the issue detail unchanged in issueDetail.
                val issueDetail = value as IssueData
                (owner as ProblemHelpViewModel).issueDetail.value = issueDetail
                return Unit
            }

            // ─── QuestionsViewModel ──────────────────────────────────────────
            25 -> {
                // The payload here is a plain string, stored in statusMessage.
                val issueDetail = value as String
                (owner as QuestionsViewModel).statusMessage.value = issueDetail
                return Unit
            }

            // ─── HomeFragment → AggregateSearchActivity ──────────────────────
            26 -> {
                val v = value as View
                val fragment = owner as HomeFragment
                // Opens aggregate search with the host activity as the intent context.
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        AggregateSearchActivity::class.java,
                    ),
                )
                return Unit
            }

            // ─── HomeMassSpectrometryFragment: open subject detail page ──────
            else -> {
                // Any kind not matched above, including negative values, arrives here, so owner
                // must then be a HomeMassSpectrometryFragment.
                val v = value as View
                val fragment = owner as HomeMassSpectrometryFragment
                // The web page URL is the news-subject endpoint with the view model's subjectId
                // added as the "id" query parameter.
                JSHtmlActivity.Companion.startJSHtmlActivity(
                    fragment.requireActivity(),
                    UrlUtils.appendParametersToUrl(
                        ApiCon.NEWS_SUBJECT_DETAIL,
                        linkedMapOf(
                            Pair("id", (fragment.mViewModel as HomeHotViewModel).subjectId),
                        ),
                    ),
                )
                return Unit
            }
        }
    }
}
