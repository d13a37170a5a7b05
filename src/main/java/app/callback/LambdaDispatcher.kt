/*
 * Routes one incoming value to one of many screen or view-model actions, picked by an integer code
 * fixed when the object is built. Each instance holds a code and a target object. invoke casts
 * both the argument and the target to the types its branch expects, so pairing a code with the
 * wrong target fails with a cast exception only when the callback fires. Branches push results
 * into view-model fields, bind list rows, feed pages to the pagination extension along with other
 * callback objects, or open screens and dialogs. Any code outside 0 to 28 reaches the last branch,
 * which expects a ShowroomSearchActivity.
 */
package app.callback

import com.zaldeto.jyrs.common.entity.WikiClinicalGroupVo
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.LiveInfoMsg
import com.zaldeto.jyrs.common.entity.FeedBackData
import androidx.fragment.app.Fragment
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.adapter.IntroDialogListener
import app.adapter.ListUpdateTask
import app.auth.GeneralUtils
import app.binding.callbacks.AppUtils
import app.binding.callbacks.DataHandler
import app.binding.callbacks.DeferredUiAction
import app.binding.callbacks.ImageHelper
import com.drake.channel.sendEvent
import app.my.MyFragmentNavigation
import com.drake.brv.utils.models
import span.ColorSpan
import com.drake.brv.BindingAdapter
import com.gongwen.marqueen.SimpleMarqueeView
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ApparatusProblemKeywordList
import com.zaldeto.jyrs.common.entity.ApplyKeywordData
import com.zaldeto.jyrs.common.entity.ApplyPostSearchData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.FansData
import com.zaldeto.jyrs.common.entity.ForumPlateVo
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import com.zaldeto.jyrs.common.entity.LiveSlideData
import com.zaldeto.jyrs.common.entity.MessageList
import com.zaldeto.jyrs.common.entity.WxCodeData
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.px
import com.zaldeto.jyrs.common.ext.height
import com.zaldeto.jyrs.common.ext.invisible
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.ext.setVipImage
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.widget.TowDialogConfig
import com.zaldeto.jyrs.databinding.ActivityListProductIssuesBinding
import com.zaldeto.jyrs.databinding.ActivityMyIntentionsBinding
import com.zaldeto.jyrs.databinding.FragmentIssueForumApplyBinding
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.databinding.ItemFansBinding
import com.zaldeto.jyrs.section.adapter.FragmentPagerAdapter
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity
import com.zaldeto.jyrs.section.live.activity.LiveHomepageActivity
import com.zaldeto.jyrs.section.live.activity.LiveReplayActivity
import com.zaldeto.jyrs.section.live.fagment.LiveHomeFragment
import com.zaldeto.jyrs.section.live.viewmodel.LiveCommentViewModel
import com.zaldeto.jyrs.section.live.viewmodel.LiveReplayViewMode
import com.zaldeto.jyrs.section.login.activity.BindPhoneActivity
import com.zaldeto.jyrs.section.login.activity.RegisterActivity
import com.zaldeto.jyrs.section.login.viewmodel.LoginViewModel
import com.zaldeto.jyrs.section.message.viewmodel.MessageViewModel
import com.zaldeto.jyrs.section.my.activity.FansActivity
import com.zaldeto.jyrs.section.my.activity.MyIntentionsActivity
import com.zaldeto.jyrs.section.my.activity.PersonalInformationActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.my.fragment.BookmarkCoursesFragment
import com.zaldeto.jyrs.section.my.fragment.CollectionInformationFragment
import com.zaldeto.jyrs.section.my.fragment.MyFragment
import com.zaldeto.jyrs.section.my.viewmodel.EncyclopediaViewMode
import com.zaldeto.jyrs.section.my.viewmodel.FeedbackViewModel
import com.zaldeto.jyrs.section.my.viewmodel.MyCentreFragmentViewModel
import com.zaldeto.jyrs.section.my.viewmodel.PersonalInformationViewModel
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity
import com.zaldeto.jyrs.section.product.fragment.IssueForumApplyFragment
import com.zaldeto.jyrs.section.product.viewmodel.ApplyPostDetailsViewModel
import com.zaldeto.jyrs.section.product.viewmodel.ForumApplyViewModel
import com.zaldeto.jyrs.section.product.viewmodel.ListProductIssuesViewModel
import com.zaldeto.jyrs.section.search.ApplySearchActivity
import com.zaldeto.jyrs.section.search.BaseSearchActivity
import com.zaldeto.jyrs.section.search.CourseSearchActivity
import com.zaldeto.jyrs.section.search.LiveSearchActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchActivity
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.util.InputInfo
import forum.ui.PlateTextViewFactory
import kotlinx.coroutines.launch

// Shared one-argument callback; [kind] selects which action runs on [target].
class LambdaDispatcher(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    /**
     * Takes the same two values in the other order, so callers can pass the target first and still
     * get an identical instance.
     */
    constructor(target: Any, kind: Int) : this(kind, target)

    /**
     * Generic casts such as List<LiveSlideData> check only the raw type at runtime, so a list with
     * the wrong element type passes here and fails later, when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        // Every branch casts with plain as, so a null argument or a target of the wrong class
        // throws instead of being skipped.
        when (kind) {
            0 -> {
                // UI behavior: back navigation button
                val v = o as View
                val activity = target as LiveDetailsActivity
                activity.onBackPressed()
            }

            1 -> {
                // UI behavior: launches LiveSearchActivity
                val v = o as View
                val activity = target as LiveHomepageActivity
                activity.startActivity(Intent(activity, LiveSearchActivity::class.java))
            }

            2 -> {
                // Ui action: reset banner view pager data
                val dataList = o as List<LiveSlideData>
                val activity = target as LiveReplayActivity
                // With the safe call, a null bannerViewPager drops the list silently.
                activity.bannerViewPager?.create(dataList)
            }

            3 -> {
                // UI behavior: launches a search activity on hosting fragment
                val v = o as View
                val fragment = target as LiveHomeFragment
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                fragment.startActivity(
                    Intent(fragment.requireActivity(), LiveSearchActivity::class.java)
                )
            }

            4 -> {
                val data = o as ClassifyData<*>
                val viewModel = target as LiveCommentViewModel
                // The unchecked cast re-types the whole wrapper, so the element type is trusted
                // rather than checked.
                viewModel.classifyMessages.value = data as ClassifyData<List<LiveInfoMsg>>
            }

            5 -> {
                val classification = o as ClassifyData<*>
                val vm = target as LiveReplayViewMode
                // The copy into the view model's categoryData is done by
                // GeneralUtils.copyDataToLiveData, with the received wrapper as the source.
                GeneralUtils.copyDataToLiveData(classification, vm.categoryData)
            }

            6 -> {
                val isSending = o as Boolean
                val activity = target as BindPhoneActivity
                // The Boolean is not passed on: each call launches a fresh countdown coroutine in
                // lifecycleScope, whatever the flag holds, and it ends when the activity's
                // lifecycle is destroyed.
                activity.lifecycleScope.launch(
                    block = BindPhoneActivity.CountdownCoroutine(activity, null)
                )
            }

            7 -> {
                val isBlocked = o as Boolean
                val activity = target as RegisterActivity
                // As in the previous branch, each call starts its own countdown coroutine here,
                // whatever the Boolean holds.
                activity.lifecycleScope.launch(
                    block = RegisterActivity.CountdownCoroutine(activity, null)
                )
            }

            8 -> {
                val codeData = o as WxCodeData
                val viewModel = target as LoginViewModel
                // Only the state field of WxCodeData is forwarded, and the rest of the response is
                // dropped.
                viewModel.tokenLiveData.value = codeData.state
            }

            9 -> {
                val response = o as MessageList
                val viewModel = target as MessageViewModel
                // The whole MessageList is stored as the message detail.
                viewModel.messageDetail.value = response
            }

            10 -> {
                // Show cancel attention dialog, reset content text
                val dialog = o as TowDialogConfig
                val viewHolder = target as BindingAdapter.BindingViewHolder
                // Builds the prefix "取消关注" coloured #6B808F. The row's nickname and a question
                // mark are then joined to it by AppUtils.appendSpan.
                val contentStyle = AppUtils.applySpanWhole(
                    "取消关注",
                    ColorSpan(Color.parseColor("#6B808F"))
                )
                // The row's model must be a FansData, and a null model or another type throws
                // here.
                val content = (viewHolder.getModel<Any?>() as FansData).userNickName + "?"
                dialog.contentTextCharSequence = AppUtils.appendSpan(contentStyle, content, null)
                // Only the content text and the cancel label change; the rest of the dialog setup
                // stays as the caller built it.
                dialog.cancelText = "再想想"
            }

            // Binds one row of the fans list from its FansData model.
            11 -> {
                val viewHolder = o as BindingAdapter.BindingViewHolder
                val activity = target as FansActivity
                val binding = viewHolder.getBinding<ItemFansBinding>()
                val data = viewHolder.getModel<Any?>() as FansData
                // A null or blank avatar URL falls back to the default avatar mipmap instead of
                // attempting a load.
                if (!data.userAvatarUrl.isNullOrBlank()) {
                    ImageHelper.loadImageWithPlaceholder(binding.eivAvatar, data.userAvatarUrl)
                } else {
                    ImageHelper.loadImageDefault(binding.eivAvatar, R.mipmap.ic_avatar_default)
                }
                binding.ivLogotype.setVipImage(data.showVipFlag)
                binding.tvName.text = data.userNickName
                binding.tvNumber.text = "关注${data.attentionUserNum}  粉丝${data.followerUserNum}"

                // The flag becomes an Int. A null flag or any value other than 0, 1 or 2 matches
                // no case, so the follow button keeps whatever text and colours it already had.
                when (data.attentionFlag?.toInt()) {
                    0 -> {
                        // When the intent has no INTENT_FANS_TYPE extra, the type defaults to 0.
                        val type =
                            activity.intent.getIntExtra(Constant.INTENT_FANS_TYPE, 0)
                        // Type 0 shows "+关注"; any other type, e.g. 1, shows "回关".
                        binding.tvConcern.text = if (type == 0) {
                            "+关注"
                        } else {
                            "回关"
                        }
                        binding.tvConcern.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_white
                            )
                        )
                        // Only state 0 uses the pressed background with white text. States 1 and 2
                        // share the normal background and dark text and differ only in their
                        // label.
                        binding.tvConcern.setBackgroundResource(R.drawable.bg_follow_pressed)
                    }

                    1 -> {
                        binding.tvConcern.text = "取消关注"
                        binding.tvConcern.setBackgroundResource(R.drawable.bg_follow_normal)
                        binding.tvConcern.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_text_dark
                            )
                        )
                    }

                    2 -> {
                        binding.tvConcern.text = "相互关注"
                        binding.tvConcern.setBackgroundResource(R.drawable.bg_follow_normal)
                        binding.tvConcern.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_text_dark
                            )
                        )
                    }
                }
            }

            12 -> {
                val data = o as ClassifyData<*>
                val activity = target as MyIntentionsActivity
                val binding = activity.binding as ActivityMyIntentionsBinding
                // Hands the page to the shared pagination extension with the refresh layout, a
                // DataHandler and a ListUpdateTask. When each callback runs is decided inside
                // pagination.
                data.pagination(
                    binding.smartRefreshLayout,
                    DataHandler(2, data, activity),
                    { ListUpdateTask(0, activity, data).invoke() }
                )
            }

            13 -> {
                // Edit the personal introduction
                val v = o as View
                val activity = target as PersonalInformationActivity
                // The dialog opens with an empty input and sets its corner radius from 20.px.
                // setCancelable(false) stops it closing on a cancel gesture, so it is left through
                // its buttons.
                val mInputDialog =
                    InputDialog("输入简介", "", "确定", "取消")
                        .setRadius(20.px.toFloat())
                        .setButtonOrientation(LinearLayout.HORIZONTAL)
                        .setCancelable(false)
                        .setInputHintText("请输入简介")
                val inputInfo = InputInfo().apply {
                    // Input is capped at 20 characters.
                    setMAX_LENGTH(20)
                }
                mInputDialog.setInputInfo(inputInfo)

                // The entered text is handled by IntroDialogListener, which is bound to this
                // activity. The options are set before show, so the dialog opens with them.
                mInputDialog.setOkButton(IntroDialogListener(activity))
                mInputDialog.show()
            }

            14 -> {
                // Toggle the follow state and broadcast it
                val data = o as String
                val activity = target as UserInformationActivity
                // Toggles the state: 1 or 2 becomes 0, and any other value becomes 1. For example,
                // 2 gives 0 and 0 gives 1. The received string plays no part.
                activity.selectedTab =
                    if (activity.selectedTab in 1..2) 0 else 1
                // The screen is updated before the event is built, so the UI and the broadcast
                // carry the same new value.
                activity.updateFollowState(activity.selectedTab)

                val attentionLike = LiveBusFollowLike(
                    0,
                    activity.selectedTab,
                    activity.userId
                )
                // Posts the new state with the viewed user's id under LIVE_POST_FOLLOW_LIKE, so
                // subscribers to that tag can match their own follow state.
                sendEvent(attentionLike, Constant.LIVE_POST_FOLLOW_LIKE)
            }

            15 -> {
                val data = o as ClassifyData<*>
                val fragment = target as BookmarkCoursesFragment
                val binding = fragment.binding as FragmentRecyclerViewBinding
                // The callback classes take their constructor arguments in different orders, so
                // ListUpdateTask gets the data before the fragment here, while DeferredUiAction
                // gets the fragment first.
                data.pagination(
                    binding.smartRefreshLayout,
                    { ListUpdateTask(2, data, fragment).invoke() },
                    { DeferredUiAction(1, fragment, data).invoke() }
                )
            }

            16 -> {
                val data = o as ClassifyData<*>
                val fragment = target as CollectionInformationFragment
                val binding = fragment.binding as FragmentRecyclerViewBinding
                // IndexedAction is passed to pagination as it is, while the second action is
                // wrapped in a lambda.
                data.pagination(
                    binding.smartRefreshLayout,
                    IndexedAction(3, data, fragment),
                    { ListUpdateTask(3, fragment, data).invoke() }
                )
            }

            17 -> {
                val v = o as View
                val fragment = target as MyFragment
                fragment.requireActivity().run {
                    // run makes the activity the receiver of toLoginActivity. The lambda that
                    // opens MyFragmentNavigation with code 0 runs whenever toLoginActivity calls
                    // it.
                    toLoginActivity { MyFragmentNavigation(fragment, 0).invoke() }
                }
            }

            18 -> {
                val data = o as ClassifyData<*>
                val vm = target as EncyclopediaViewMode
                // The unchecked cast trusts the element type to be WikiClinicalGroupVo.
                vm.wikiClinicalGroups.value = data as ClassifyData<List<WikiClinicalGroupVo>>
            }

            19 -> {
                val resp = o as ClassifyData<*>
                val viewModel = target as FeedbackViewModel
                // The unchecked cast trusts the element type to be FeedBackData.
                viewModel.feedbackList.value = resp as ClassifyData<List<FeedBackData>>
            }

            20 -> {
                val data = o as ClassifyData<*>
                val viewModel = target as MyCentreFragmentViewModel
                // The unchecked cast trusts the element type to be ForumData.
                viewModel.forumFeatured.value = data as ClassifyData<List<ForumData>>
            }

            21 -> {
                val data = o as String
                val viewModel = target as PersonalInformationViewModel
                // The received string is not forwarded: updateResult always gets an empty string,
                // so anything reading it learns only that an update happened.
                viewModel.updateResult.value = ""
            }

            22 -> {
                val data = o as ApplyKeywordData
                val activity = target as ListProductIssuesActivity
                // With no recommendations, the top bar is cut to 4dp and hidden instead of showing
                // an empty marquee.
                if (!data.recommendData.isNullOrEmpty()) {
                    val marqueeView =
                        (activity.binding as ActivityListProductIssuesBinding).marqueeView as SimpleMarqueeView<ForumPlateVo>
                    val marqueeFactory = PlateTextViewFactory(activity)
                    // The factory is attached to the marquee before its data is set.
                    marqueeView.setMarqueeFactory(marqueeFactory)
                    marqueeFactory.setData(data.recommendData)
                    // The marquee flips only when there are at least two items. With exactly one,
                    // flipping is stopped so the single item stays put.
                    if (data.recommendData.size > 1) {
                        marqueeView.startFlipping()
                    } else {
                        marqueeView.stopFlipping()
                    }
                } else {
                    (activity.binding as ActivityListProductIssuesBinding).llTop.height(4.dp)
                    (activity.binding as ActivityListProductIssuesBinding).llTop.invisible()
                }
                if (data.apparatusProblemKeywordList.size != 0) {
                    // When keywords exist, an entry with empty fields is put first and written
                    // back into data. For example, [a, b] becomes [placeholder, a, b], which gives
                    // one leading tab and then tabs a and b.
                    data.apparatusProblemKeywordList = listOf(
                        ApparatusProblemKeywordList("", "", "")
                    ) + data.apparatusProblemKeywordList
                    for ((index, datum) in data.apparatusProblemKeywordList.withIndex()) {
                        // The leading tab uses its own layout and is the only one tied to a page.
                        // The remaining tabs only add views to dslTabLayout.
                        if (index == 0) {
                            (activity.binding as ActivityListProductIssuesBinding).dslTabLayout.addView(
                                View.inflate(
                                    activity,
                                    R.layout.item_dsl_apply_failure,
                                    null
                                )
                            )
                            // productId!! throws if the product id is null. The fragment gets the
                            // placeholder's keyword.
                            activity.applyFragment = IssueForumApplyFragment(
                                activity.productId!!,
                                false,
                                keyword = datum.keyWord
                            )
                            (activity.binding as ActivityListProductIssuesBinding).vp2.adapter =
                                FragmentPagerAdapter<Fragment>(activity).apply {
                                    // The pager adapter is given only this one fragment, whatever
                                    // the number of keyword tabs.
                                    addFragment(activity.applyFragment!!)
                                }
                        } else {
                            (activity.binding as ActivityListProductIssuesBinding).dslTabLayout.addView(
                                View.inflate(
                                    activity,
                                    R.layout.item_dsl_apply_failure_tab,
                                    null
                                ).apply {
                                    (findViewById<TextView?>(R.id.tv_item_new).layoutParams as LinearLayout.LayoutParams).leftMargin =
                                        6.dp
                                    // Each later tab gets a 6dp left margin and shows its keyword.
                                    findViewById<TextView>(R.id.tv_item_new).text = datum.keyWord
                                }
                            )
                        }
                    }
                }
            }

            23 -> {
                val data = o as List<*>
                val fragment = target as IssueForumApplyFragment
                val binding = fragment.binding as FragmentIssueForumApplyBinding
                // Assigning models replaces the list's data and rebinds rows, and elements are not
                // type-checked here.
                binding.rvProducts.models = data
            }

            24 -> {
                val data = o as String
                val viewModel = target as ApplyPostDetailsViewModel
                viewModel.replyContent.value = data
            }

            25 -> {
                val data = o as ClassifyData<*>
                val viewModel = target as ForumApplyViewModel
                // Only the inner data list is stored, cast without checks to a list of
                // RecommendCourseSlideVo. The wrapper itself is dropped.
                viewModel.forumClassify.value = data.data as List<com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo>
            }

            26 -> {
                val data = o as ApplyKeywordData
                val viewModel = target as ListProductIssuesViewModel
                viewModel.keywordData.value = data
            }

            27 -> {
                val data = o as ApplyPostSearchData
                val activity = target as ApplySearchActivity
                // History entries are reduced to their titles and shown before the product results
                // are passed to searchData.
                activity.showHistory(data.historySearchKeyWordList.map { it.title })
                activity.searchData(data.productListFrontVos)
            }

            28 -> {
                val data = o as ClassifyData<*>
                val activity = target as CourseSearchActivity
                // data.data must be a non-null list. For example, an empty list sets
                // SEARCH_NOT_DATA, and one item sets SEARCH_ING.
                if ((data.data as List<*>).isEmpty()) {
                    activity.updateSearchState(BaseSearchActivity.SearchState.SEARCH_NOT_DATA)
                } else {
                    activity.updateSearchState(BaseSearchActivity.SearchState.SEARCH_ING)
                }
            }

            else -> {
                // Show the search history list
                val dataList = o as List<String>
                val activity = target as ShowroomSearchActivity
                // Reached by every code not matched above, so a new code added without its own
                // branch lands here and needs a ShowroomSearchActivity target.
                activity.showHistory(dataList)
            }
        }
    }
}
