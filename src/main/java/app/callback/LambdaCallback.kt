/*
 * Turns one callback object into many: each instance stores a target object and a case number, and
 * invoke() uses the number to pick a branch that casts the target to one particular activity,
 * fragment or view model and the argument to that branch's payload type. Branches do one of a few
 * things: start another screen, push a payload into a view model holder, hook a paged result into
 * a refresh layout with helper callbacks, fill views from loaded data, or check a form and start a
 * request. Apart from the two constructor values, no state is kept, so one instance can be invoked
 * any number of times. A target or argument whose type doesn't match its branch fails at the cast.
 */
package app.callback

import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.widget.HintDialogConfig
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.entity.RecommendGuide
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.drake.channel.sendEvent
import app.auth.GeneralUtils
import app.binding.callbacks.DataHandler
import app.binding.callbacks.loadImageWithPlaceholder
import app.handlers.MultiActionHandler
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.FullinfoVO
import com.zaldeto.jyrs.common.entity.ImUserData
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.LoginUserData
import com.zaldeto.jyrs.common.entity.NoticeListData
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.entity.SpeakerUserListData
import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.ext.setVipImage
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.widget.showImageTipDialog
import com.zaldeto.jyrs.databinding.ActivityFansBinding
import com.zaldeto.jyrs.databinding.ActivityRegisterBinding
import com.zaldeto.jyrs.databinding.ActivityUserInformationBinding
import com.zaldeto.jyrs.databinding.FragmentCourseCommentsBinding
import com.zaldeto.jyrs.databinding.FragmentLiveInfoBinding
import com.zaldeto.jyrs.databinding.FragmentRecommendBinding
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.databinding.ItemCourseHotCourseBinding
import com.zaldeto.jyrs.section.exhibition.activity.ZoneShowroomActivity
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity
import com.zaldeto.jyrs.section.live.activity.LiveHomepageActivity
import com.zaldeto.jyrs.section.live.activity.LiveReplayActivity
import com.zaldeto.jyrs.section.live.fagment.LiveCommentsFragment
import com.zaldeto.jyrs.section.live.fagment.LiveHomeFragment
import com.zaldeto.jyrs.section.live.fagment.LiveInfoFragment
import com.zaldeto.jyrs.section.live.fagment.LiveRecommendFragment
import com.zaldeto.jyrs.section.live.viewmodel.LiveCommentViewModel
import com.zaldeto.jyrs.section.live.viewmodel.LiveHomepageViewModel
import com.zaldeto.jyrs.section.login.activity.RegisterActivity
import com.zaldeto.jyrs.section.login.activity.SplashActivity
import com.zaldeto.jyrs.section.login.fagment.TestFragment
import com.zaldeto.jyrs.section.login.viewmodel.LoginViewModel
import com.zaldeto.jyrs.section.message.viewmodel.MessageViewModel
import com.zaldeto.jyrs.section.my.activity.FansActivity
import com.zaldeto.jyrs.section.my.activity.FeedbackActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.my.fragment.BookmarkLiveFragment
import com.zaldeto.jyrs.section.my.fragment.MyFragment
import com.zaldeto.jyrs.section.my.fragment.MyIssueFragment
import com.zaldeto.jyrs.section.my.fragment.MyPostFragment
import com.zaldeto.jyrs.section.my.fragment.PurchaseCourseFragment
import com.zaldeto.jyrs.section.my.viewmodel.EncyclopediaViewMode
import com.zaldeto.jyrs.section.my.viewmodel.FeedbackViewModel
import com.zaldeto.jyrs.section.my.viewmodel.MyCentreFragmentViewModel
import com.zaldeto.jyrs.section.my.viewmodel.MyViewModel
import com.zaldeto.jyrs.section.my.viewmodel.UserInformationViewModel
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity
import com.zaldeto.jyrs.section.product.activity.ProductCategorySelectionActivity
import com.zaldeto.jyrs.section.product.viewmodel.ListProductIssuesViewModel
import com.zaldeto.jyrs.section.search.LiveSearchActivity
import kotlinx.coroutines.launch
import login.viewmodel.tasks.RegisterTask

/** Runs one of several callbacks on [target], picked by [caseId]. */
class LambdaCallback(val target: Any, val caseId: Int) :
    (Any?) -> Unit {
    /**
     * The branch is fixed by caseId when the object is built, and only param changes between
     * calls. Its type depends on the branch: a View for the click branches, a String, a paged
     * ClassifyData or LiveClassifyData, a DefaultDecoration, a view holder or a single entity for
     * the rest. A null param fails the first cast in every branch.
     */
    override fun invoke(param: Any?) {
        when (caseId) {
            0 -> { // LiveDetailsActivity
                val response = param as StatusData
                val activity = target as LiveDetailsActivity
                activity.updateReserveState(response.status)
                sendEvent(response.status, Constant.LIVE_LIVE_BOOKING)
                // Status 1 shows the booked dialog, and any other status the cancelled one. The reserve state and the analytics event are sent
                // before the dialog is chosen.
                val remindDialog = if (response.status == 1) {
                    showImageTipDialog(SetupHotSearchCallback(1))
                } else {
                    // A new lambda is built for each cancelled-state dialog, and it passes the
                    // dialog's HintDialogConfig on to an OnBindDispatcher of kind 2.
                    showImageTipDialog({ c: HintDialogConfig -> OnBindDispatcher(2).invoke(c) })
                }
                // The dialog is given to a CountDownCoroutine that runs in the activity's
                // lifecycleScope, so the coroutine is cancelled when the activity's lifecycle
                // ends.
                activity.lifecycleScope.launch(
                    block = CountDownCoroutine(remindDialog)
                )
            }

            1 -> { // LiveHomepageActivity
                val it = param as View
                val activity = target as LiveHomepageActivity
                // The clicked View is not used, and the replay screen opens with no extras.
                activity.startActivity(Intent(activity, LiveReplayActivity::class.java))
            }

            2 -> { // LiveReplayActivity
                val it = param as View
                val intent =
                    Intent(
                        target as LiveReplayActivity,
                        LiveSearchActivity::class.java
                    )
                // The search screen gets the extra "live" set to -1, and the View argument is
                // ignored.
                intent.putExtra(
                    "live",
                    -1
                )
                (target as LiveReplayActivity).startActivity(intent)
            }

            3 -> { // LiveCommentsFragment
                val data = param as ClassifyData<*>
                val fragment = target as LiveCommentsFragment
                // pagination gets the refresh layout plus a DataHandler and a ScreenUpdater built
                // from the same data. The header then shows the total, for example total 12 gives
                // "共12条评论", and the same number is kept in commentCount.
                data.pagination(
                    (fragment.binding as FragmentCourseCommentsBinding).smartRefreshLayout,
                    DataHandler(0, data, fragment),
                    ScreenUpdater(1, fragment, data)
                )
                (fragment.binding as FragmentCourseCommentsBinding).tvTotal.text =
                    "共${data.total}条评论"
                // The same total is kept on the fragment so that it matches the number shown in
                // the header.
                fragment.commentCount = data.total
            }

            4 -> { // LiveHomeFragment
                val it = param as View
                val fragment = target as LiveHomeFragment
                // requireActivity() supplies the Intent's context and throws if the fragment is
                // not attached.
                fragment.startActivity(Intent(fragment.requireActivity(), LiveReplayActivity::class.java))
            }

            5 -> { // LiveInfoFragment
                val it = param as String
                val fragment = target as LiveInfoFragment
                // The speaker is found by fragment.position in rvZone's current models. The !!
                // throws when the adapter has no list, and a position outside the list throws as
                // well. The String argument is not read.
                val data =
                    (fragment.binding as FragmentLiveInfoBinding).rvZone.bindingAdapter.models!![fragment.position] as SpeakerUserListData
                // The event carries 0, the speaker's attentionFlag as it stands before anything
                // changes here, and the userId, where !! throws when it is null.
                sendEvent(
                    LiveBusFollowLike(
                        0,
                        data.attentionFlag,
                        data.userId!!
                    ), Constant.LIVE_POST_FOLLOW_LIKE
                )
            }

            6 -> { // LiveRecommendFragment
                val data = param as ClassifyData<*>
                val fragment = target as LiveRecommendFragment
                // Paging is wired the same way as for comments, with DataHandler kind 1 and
                // ScreenUpdater kind 2, but no total is shown.
                data.pagination(
                    (fragment.binding as FragmentRecommendBinding).smartRefreshLayout,
                    DataHandler(1, data, fragment),
                    ScreenUpdater(2, fragment, data)
                )
            }

            7 -> { // LiveCommentViewModel
                val it = param as ImUserData
                val viewModel = target as LiveCommentViewModel
                viewModel.imUserData.value = it
            }

            8 -> { // LiveHomepageViewModel
                val it = param as LiveClassifyData<*>
                val viewModel = target as LiveHomepageViewModel
                // Generic arguments are not checked at runtime, so a list holding other element
                // types passes this cast and fails only when its items are read as LiveListData.
                viewModel.homepageListData.value = it as LiveClassifyData<List<LiveListData>>
            }

            9 -> { // RegisterActivity
                val it = param as View
                val activity = target as RegisterActivity
                // The checks run in order and stop at the first failure. A phone of 10 characters
                // shows the too-short toast. The length counts the untrimmed text, so surrounding
                // spaces count toward the 11.
                if ((activity.binding as ActivityRegisterBinding).editPhone.text.toString().length < 11)
                    Toaster.showShort(R.string.str_phone_too_short)
                else if ((activity.binding as ActivityRegisterBinding).reditCode.text.toString().trim().isEmpty())
                    Toaster.showShort("请输入验证码")
                else if ((activity.binding as ActivityRegisterBinding).editPwd.text.toString().trim() !=
                    (activity.binding as ActivityRegisterBinding).editConfirmPwd.text.toString().trim()
                )
                    Toaster.showShort(R.string.str_pwd_not_same)
                else {
                    val mViewModel = activity.mViewModel
                    // linkedMapOf keeps insertion order, so the request map runs password, phone,
                    // inviteCode, code, clientId. Every field value is trimmed, and inviteCode may
                    // be an empty string.
                    val map = linkedMapOf(
                        Pair(
                            "password",
                            (activity.binding as ActivityRegisterBinding).editPwd.text.toString().trim()
                        ),
                        Pair(
                            "phone",
                            (activity.binding as ActivityRegisterBinding).editPhone.text.toString().trim()
                        ),
                        Pair(
                            "inviteCode",
                            (activity.binding as ActivityRegisterBinding).editInvite.text.toString().trim()
                        ),
                        Pair(
                            "code",
                            (activity.binding as ActivityRegisterBinding).reditCode.text.toString().trim()
                        ),
                        Pair("clientId", Constant.CLIENT_ID)
                    )
                    // RegisterTask gets the view model and the map and runs in viewModelScope, so
                    // it is cancelled when the view model is cleared rather than when the activity
                    // goes away.
                    mViewModel.viewModelScope.launch(block = RegisterTask(mViewModel, map))
                }
            }

            10 -> { // SplashActivity
                val it = param as View
                val activity = target as SplashActivity
                // The first-login flag is saved before navigateToNextPage runs, so anything that
                // reads it during navigation already sees true.
                UserManage.saveFirstLogin(true)
                activity.navigateToNextPage()
            }

            11 -> { // TestFragment
                val it = param as View
                val fragment = target as TestFragment
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        ZoneShowroomActivity::class.java
                    )
                )
            }

            12 -> { // LoginViewModel
                val it = param as LoginUserData
                val viewModel = target as LoginViewModel
                viewModel.userInfoLiveData.value = it
            }

            13 -> { // MessageViewModel
                val data = param as NoticeListData
                val viewModel = target as MessageViewModel
                viewModel.noticeList.value = data
            }

            14 -> { // FansActivity
                val it = param as ClassifyData<*>
                val activity = target as FansActivity
                // The pattern matches the fragments' paging, but here the helpers are a
                // ListRefreshAction of kind 3 and a DeferredAction of kind 1.
                it.pagination(
                    (activity.binding as ActivityFansBinding).smartRefreshLayout,
                    ListRefreshAction(3, it, activity),
                    DeferredAction(1, activity, it)
                )
            }

            15 -> { // FeedbackActivity
                val it = param as DefaultDecoration
                val activity = target as FeedbackActivity
                // The param is a decoration the caller is configuring. It becomes a grid divider 7
                // dp wide with no line at the start or end edges, in the selected-label color.
                it.orientation = DividerOrientation.GRID
                it.setDivider(7, true)
                it.startVisible = false
                it.endVisible = false
                // 设置分割线
                it.setColor(ContextCompat.getColor(activity, R.color.color_label_selected_text))
            }

            16 -> { // UserInformationActivity
                val it = param as FullinfoVO
                val activity = target as UserInformationActivity
                // Name, avatar, identity and ID are written only when userBase is present;
                // otherwise they keep their previous text. Identity is blank when userExt is null,
                // and the ID line is 检验人声ID： followed by userCodeStr.
                it.userBase?.let { userBase ->
                    (activity.binding as ActivityUserInformationBinding).include.tvName.text =
                        userBase.nickName
                    userBase.avatarUrl?.takeIf { url -> url.isNotEmpty() }?.let { url ->
                        (activity.binding as ActivityUserInformationBinding).include.eivAvatar.loadImageWithPlaceholder(
                            userBase.avatarUrl
                        )
                    }
                    (activity.binding as ActivityUserInformationBinding).include.eivAvatar.loadImageWithPlaceholder(
                        userBase.avatarUrl,
                        R.mipmap.ic_avatar_default,
                        R.mipmap.ic_avatar_default
                    )
                    (activity.binding as ActivityUserInformationBinding).include.tvIdentity.text =
                        if (it.userExt == null) "" else it.userExt!!.certificationTitle
                    (activity.binding as ActivityUserInformationBinding).include.tvAccomplishment.text =
                        "检验人声ID：${userBase.userCodeStr}"
                }
                // The four counts are filled only when userStatistics is present, and each number
                // is shown as plain text. The VIP mark after this block is set whether or not
                // either block ran.
                it.userStatistics?.let { userStatistics ->
                    (activity.binding as ActivityUserInformationBinding).include.tvNumberOfFollowers.text =
                        userStatistics.attentionUserNum.toString() // 关注数（关注人数）
                    (activity.binding as ActivityUserInformationBinding).include.tvMyNumberOfFollowers.text =
                        userStatistics.followerUserNum.toString() // 粉丝数（粉丝数量）
                    (activity.binding as ActivityUserInformationBinding).include.tvNumberOfLikes.text =
                        userStatistics.voteupNum.toString() // 获赞数（总点赞数）
                    (activity.binding as ActivityUserInformationBinding).include.tvNumberOfPosts.text =
                        userStatistics.forumPostNum.toString() // 帖子数（帖子数量）
                }
                (activity.binding as ActivityUserInformationBinding).include.ivLogotype.setVipImage(
                    it.showVipFlag
                )
                // The section title and list are shown only for a non-empty forumPlate. Nothing
                // here hides them again, so an empty result leaves them as they were.
                if (!it.forumPlate.isNullOrEmpty()) {
                    (activity.binding as ActivityUserInformationBinding).tvSection.visible()
                    (activity.binding as ActivityUserInformationBinding).rvSection.visible()
                    (activity.binding as ActivityUserInformationBinding).rvSection.models = it.forumPlate
                }
                // selectedTab has to be set before updateFollowState reads it. For example, a flag
                // of 1 makes selectedTab 1 and shows that follow state. A null flag leaves both
                // unchanged.
                val twoUserAttentionFlag = it.twoUserAttentionFlag
                if (twoUserAttentionFlag != null) {
                    activity.selectedTab = twoUserAttentionFlag.toInt()
                    activity.updateFollowState(activity.selectedTab)
                }
            }

            17 -> { // BookmarkLiveFragment
                val data = param as LiveClassifyData<*>
                val fragment = target as BookmarkLiveFragment
                // DataHandler uses kind 3. ScreenUpdater is built with the two-argument
                // constructor, with no kind number.
                val dataHandler = DataHandler(3, data, fragment)
                val screenUpdater = ScreenUpdater(fragment, data)
                data.pagination(
                    (fragment.binding as FragmentRecyclerViewBinding).smartRefreshLayout,
                    dataHandler, screenUpdater
                )
            }

            18 -> { // MyFragment
                val it = param as View
                val fragment = target as MyFragment
                // toLoginActivity receives a lambda that runs MultiActionHandler kind 2 on this
                // fragment, and the clicked View is ignored.
                fragment.requireActivity().toLoginActivity { MultiActionHandler(fragment, 2).invoke() }
            }

            19 -> { // MyIssueFragment
                val it = param as ClassifyData<*>
                val fragment = target as MyIssueFragment
                // Paging is wired with DataHandler kind 5 and ScreenUpdater kind 8 on the shared
                // recycler refresh layout.
                it.pagination(
                    (fragment.binding as FragmentRecyclerViewBinding).smartRefreshLayout,
                    DataHandler(5, it, fragment), ScreenUpdater(8, fragment, it)
                )
            }

            20 -> { // MyPostFragment
                val it = param as String
                val fragment = target as MyPostFragment
                // The String argument is ignored, and each call just runs the fragment's
                // toggleUpvote.
                fragment.toggleUpvote()
            }

            21 -> { // PurchaseCourseFragment
                val it = param as BindingAdapter.BindingViewHolder
                val fragment = target as PurchaseCourseFragment
                // Binding and model both come from the holder being bound, and getModel throws if
                // the row's model is not a RecommendCoursePopularCourseVo.
                val binding = it.getBinding<ItemCourseHotCourseBinding>()
                val course = it.getModel<RecommendCoursePopularCourseVo>()
                binding.eivCover.loadImageWithPlaceholder(course.picUrl)
                // Course type "0" shows study progress and any other type shows gifting. For
                // example, 3 of 10 finished gives "已学习3/10", and 0 finished gives "开始学习吧!". With
                // type "1", 2 used of 5 bought gives "已赠送2/5".
                if (fragment.courseType == "0") {
                    if (course.finishCourseWareNum == "0")
                        binding.tvNumber.text = "开始学习吧!"
                    else
                        binding.tvNumber.text = "已学习${course.finishCourseWareNum}/${course.courseWareNum}"
                } else {
                    binding.tvNumber.text = "已赠送${course.useNum}/${course.buyNum}"
                }
                // A null or blank title falls back to courseTitle. The state label is always
                // hidden for these rows.
                binding.tvTitle.text =
                    if (course.title.isNullOrBlank()) course.courseTitle else course.title
                binding.tvState.visibility = View.GONE
            }

            22 -> { // EncyclopediaViewMode
                val it = param as ClassifyData<*>
                val viewModel = target as EncyclopediaViewMode
                // Only the outer type is checked here. The element type of the list is unchecked,
                // as with the other generic casts.
                viewModel.recommendGuides.value = it as ClassifyData<List<RecommendGuide>>
            }

            23 -> { // FeedbackViewModel
                val it = param as String
                val viewModel = target as FeedbackViewModel
                // The submission result string goes straight into submitResult.
                viewModel.submitResult.value = it
            }

            24 -> { // MyCentreFragmentViewModel
                val it = param as ClassifyData<*>
                val viewModel = target as MyCentreFragmentViewModel
                // This is the same unchecked cast as the encyclopedia branch, but it stores into
                // guideRecommendations.
                viewModel.guideRecommendations.value = it as ClassifyData<List<RecommendGuide>>
            }

            25 -> { // MyViewModel
                val it = param as FullinfoVO
                val viewModel = target as MyViewModel
                viewModel.fullInfo.value = it
            }

            26 -> { // UserInformationViewModel
                // GeneralUtils.copyDataToLiveData takes the paged result and the officialAccounts
                // holder and handles the copy.
                GeneralUtils.copyDataToLiveData(
                    param as ClassifyData<*>,
                    (target as UserInformationViewModel).officialAccounts
                )
            }

            27 -> { // ApplyDetailsActivity
                val it = param as View
                val activity = target as ApplyDetailsActivity
                // Same login flow; after login the details action (ActivityActions kind 3) opens the
                // details document or, without one, the sign-up form.
                activity.toLoginActivity { ActivityActions(activity, 3).invoke() }
            }

            28 -> { // ListProductIssuesActivity
                val it = param as String
                val activity = target as ListProductIssuesActivity
                // The !! throws when no category is selected. The selected object is changed in
                // place and selectedCategory is never assigned again, so the icon is updated
                // directly instead of through the holder.
                val selectedAppliedProduct =
                    (activity.mViewModel as ListProductIssuesViewModel).selectedCategory.value!!
                // A flag of "1" becomes "0", and any other value, including null or "0", becomes
                // "1". The String argument is not read.
                selectedAppliedProduct.collectFlag =
                    if ((activity.mViewModel as ListProductIssuesViewModel).selectedCategory.value!!.collectFlag != "1") "1" else "0"
                activity.updateCollectIcon(
                    (activity.mViewModel as ListProductIssuesViewModel).selectedCategory.value!!.collectFlag
                )
            }

            else -> { // ProductCategorySelectionActivity
                // This branch catches every caseId outside 0 to 28, negative numbers included, so
                // for any such number the target must be a ProductCategorySelectionActivity.
                val it = param as View
                val activity = target as ProductCategorySelectionActivity
                activity.startActivity(
                    Intent(
                        activity,
                        FeedbackActivity::class.java
                    )
                )
            }
        }
    }
}
