/*
 * Implements a single (Any?) -> Unit callback whose behaviour is chosen by the integer kind fixed
 * at construction. target is the activity, fragment, view model, view holder or data object that
 * the branch acts on, and value is whatever the caller passes when the callback fires. invoke
 * casts both to the types that the chosen branch expects, so each kind must be paired with a
 * matching target and argument, or the cast throws. The branches feed paged results into lists and
 * refresh layouts, push results into view-model LiveData, fill dialog configs and item
 * decorations, update countdown labels, and react to clicks. Any kind outside 0 to 28 falls to the
 * else branch.
 */
package app.callback

import span.ColorSpan
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.entity.MeetingData
import com.zaldeto.jyrs.common.entity.FansData
import com.zaldeto.jyrs.common.entity.LiveListData
import com.drake.brv.utils.*
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.actions.ItemBinder
import app.auth.GeneralUtils
import app.binding.callbacks.AppUtils
import app.binding.callbacks.ImLoginCallback
import app.ui.binder.ItemBinderFunction
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.statelayout.StateLayout
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.AgreementData
import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ImUserData
import com.zaldeto.jyrs.common.entity.IntentionStatus
import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.LiveUrlData
import com.zaldeto.jyrs.common.entity.NewsVideo
import com.zaldeto.jyrs.common.entity.PostInfoData
import com.zaldeto.jyrs.common.entity.ProductDetailRequest
import com.zaldeto.jyrs.common.entity.SpeakerUserListData
import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.common.ext.stringCheckNotNullOrEmpty
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.widget.HintDialogConfig
import com.zaldeto.jyrs.common.widget.TowDialogConfig
import com.zaldeto.jyrs.common.widget.showHintDialog
import com.zaldeto.jyrs.databinding.ItemCollectionNewsBinding
import com.zaldeto.jyrs.section.live.activity.LiveAppointmentsActivity
import com.zaldeto.jyrs.section.live.fagment.LiveCommentsFragment
import com.zaldeto.jyrs.section.live.viewmodel.LiveAppointmentsViewModel
import com.zaldeto.jyrs.section.live.viewmodel.LiveDetailsViewModel
import com.zaldeto.jyrs.section.login.activity.BindPhoneActivity
import com.zaldeto.jyrs.section.login.activity.ForgetPasswordActivity
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import com.zaldeto.jyrs.section.login.activity.SplashActivity
import com.zaldeto.jyrs.section.login.viewmodel.LoginViewModel
import com.zaldeto.jyrs.section.login.viewmodel.RegisterViewModel
import com.zaldeto.jyrs.section.my.activity.FeedbackActivity
import com.zaldeto.jyrs.section.my.fragment.CollectionInformationFragment
import com.zaldeto.jyrs.section.my.fragment.MyFragment
import com.zaldeto.jyrs.section.my.fragment.PostFragment
import com.zaldeto.jyrs.section.my.fragment.PurchaseCourseFragment
import com.zaldeto.jyrs.section.my.fragment.SearchProvincialFeesFragment
import com.zaldeto.jyrs.section.my.fragment.SearchSignificanceFragment
import com.zaldeto.jyrs.section.my.viewmodel.BookmarkInformationViewModel
import com.zaldeto.jyrs.section.my.viewmodel.FansViewModel
import com.zaldeto.jyrs.section.my.viewmodel.MeetingViewModel
import com.zaldeto.jyrs.section.my.viewmodel.MyIntentionsViewModel
import com.zaldeto.jyrs.section.my.viewmodel.UserInformationViewModel
import com.zaldeto.jyrs.section.product.activity.DetailInfoSubmitIActivity
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity
import com.zaldeto.jyrs.section.product.fragment.ForumApplyFragment
import com.zaldeto.jyrs.section.product.fragment.ProductPostsSearchFragment
import com.zaldeto.jyrs.section.product.viewmodel.ApplyDetailsViewModel
import com.zaldeto.jyrs.section.product.viewmodel.ApplyPostDetailsViewModel
import com.tencent.imsdk.v2.V2TIMManager

/**
 * target and kind stay fixed for the life of an instance, so each listener that needs a different
 * branch needs its own dispatcher.
 */
class UiCallbackDispatcher(
    val target: Any,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * Every branch casts value to a non-null type, so invoking with null throws instead of being
     * ignored.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val data = value as LiveClassifyData<*>
                val activity = target as LiveAppointmentsActivity
                // Passes the page result, the refresh layout, a setter that replaces the
                // RecyclerView models and a refresh action to the shared pagination helper. The
                // refresh action requests appointments again with an empty parameter map.
                pagination(
                    data = data,
                    smart = activity.binding.smartRefreshLayout,
                    list = { activity.getRecyclerView().models = data.data as List<Any?>? },
                    onRefreshListener = { activity.mViewModel.requestAppointments(LinkedHashMap()) },
                )
            }
            1 -> {
                val config = value as HintDialogConfig
                // Here target is a data object, not a screen: its msg becomes the title of the
                // hint dialog being built.
                config.title = (target as StatusData).msg
            }
            2 -> {
                val data = value as ImUserData
                val fragment = target as LiveCommentsFragment
                // Logs into the Tencent IM SDK with the userId and userSig returned by the server.
                // The outcome goes to an ImLoginCallback built around the comments fragment.
                V2TIMManager.getInstance().login(data.userId, data.userSig, ImLoginCallback(fragment))
            }
            3 -> {
                val config = value as TowDialogConfig
                val holder = target as BindingAdapter.BindingViewHolder
                // The dialog text is the phrase 取消关注 in grey #6B808F, followed by the name of the
                // speaker bound to this holder and a question mark. getModel therefore needs the
                // holder to be bound to a SpeakerUserListData.
                config.contentTextCharSequence = AppUtils.appendSpan(
                    AppUtils.applySpanWhole("取消关注", ColorSpan(Color.parseColor("#6B808F"))),
                    holder.getModel<SpeakerUserListData>().name + "?",
                    null,
                )
                config.cancelText = "再想想"
            }
            4 -> {
                // The star-projected page is recast to the List<LiveListData> form that the
                // LiveData declares. Generic element types are erased at runtime, so a wrong
                // element type only shows up when the items are read.
                val data = value as LiveClassifyData<*>
                (target as LiveAppointmentsViewModel).appointmentListData.value = data as LiveClassifyData<List<LiveListData>>
            }
            5 -> {
                val data = value as LiveUrlData
                (target as LiveDetailsViewModel).liveUrlData.value = data
            }
            6 -> {
                // value is the number of seconds left on the verification-code countdown. For
                // example, 42 shows as "42s", and 0 puts back the 发送验证码 label.
                val data = value as Int
                (target as BindPhoneActivity).binding.tvSendCode.text =
                    if (data != 0) {
                        "${data}s"
                    } else {
                        "发送验证码"
                    }
            }
            7 -> {
                // Uses the same countdown rule as kind 6, applied to the password-reset screen.
                val data = value as Int
                (target as ForgetPasswordActivity).binding.tvSendCode.text =
                    if (data != 0) {
                        "${data}s"
                    } else {
                        "发送验证码"
                    }
            }
            8 -> {
                // The clicked View is only type-checked. What matters is the agreement flag on the
                // view model.
                value as View
                val activity = target as LoginActivity<*, *>
                // loginGetWxCode runs only while agreementChecked is true. Otherwise a short
                // str_agree_first toast appears and nothing is requested.
                if (activity.mViewModel.agreementChecked) {
                    activity.mViewModel.loginGetWxCode()
                } else {
                    Toaster.showShort(R.string.str_agree_first)
                }
            }
            9 -> {
                val data = value as AgreementData
                // This call sits before the try, so the state is reset even when storing the
                // fields below throws.
                UserManage.saveEscalationState(false)
                // If any store below throws, the remaining saves are skipped, but the splash
                // decision after the catch still runs.
                try {
                    for (i in data.agreement) {
                        // Each agreement entry is stored as a label and value pair, in list order.
                        UserManage.saveAgreementInfo(i.dictLabel, i.dictValue)
                    }
                    val myHelpUrl = data.myHelpUrl
                    // The help URL object is serialised to JSON with GsonUtils before it is
                    // stored.
                    UserManage.saveMyHelpUrl(com.blankj.utilcode.util.GsonUtils.toJson(myHelpUrl))
                    val appVersion = data.appVersion
                    for (appVersionInfo in appVersion) {
                        // Only entries whose type is exactly "android" are saved, each one in list
                        // order.
                        if (appVersionInfo.type == "android") {
                            UserManage.saveAppVersionInfo(com.blankj.utilcode.util.GsonUtils.toJson(appVersionInfo))
                        }
                    }
                } catch (e: Exception) {
                }
                // 检查首次登录状态
                if (!UserManage.isFirstLogin()) {
                    // 非首次启动，隐藏启动页
                    val binding = (target as SplashActivity).binding
                    // On this branch the splash image is hidden before the agreement dialog opens.
                    // When isFirstLogin returns true, the dialog is skipped and navigateToNextPage
                    // runs instead.
                    val ivSplash = binding.ivSplash
                    ivSplash.gone()
                    (target as SplashActivity).showAgreementDialog()
                } else {
                    (target as SplashActivity).navigateToNextPage()
                }
            }
            10 -> {
                // The String result is only type-checked. Receiving it is what triggers
                // getUserBindInfo.
                value as String
                (target as LoginViewModel).getUserBindInfo()
            }
            11 -> {
                // Any String result counts as a successful registration and posts true.
                value as String
                (target as RegisterViewModel).registerResultLiveData.value = true
            }
            12 -> {
                // Adds one tab to dslTabLayout for each AuthenticationData entry. An empty list
                // adds no tabs and leaves issueContent unchanged.
                val data = value as List<AuthenticationData>
                var inflate: View?
                for ((index, value) in data.withIndex()) {
                    // Inside the loop, value is the list element, which shadows the invoke
                    // parameter. Only the first entry uses inflateItemView(0) and seeds
                    // issueContent with its dictValue. Every later entry uses inflateItemView(6).
                    if (index == 0) {
                        inflate = (target as FeedbackActivity).inflateItemView(0)
                        (target as FeedbackActivity).binding.dslTabLayout.addView(inflate)
                        inflate.findViewById<TextView>(R.id.mText).text = value.dictLabel
                        (target as FeedbackActivity).issueContent = value.dictValue
                    } else {
                        inflate = (target as FeedbackActivity).inflateItemView(6)
                        (target as FeedbackActivity).binding.dslTabLayout.addView(inflate)
                        inflate.findViewById<TextView>(R.id.mText).text = value.dictLabel
                    }
                }
            }
            13 -> {
                val holder = value as BindingAdapter.BindingViewHolder
                val fragment = target as CollectionInformationFragment
                // 首次绑定时通过反射调用 bind 并缓存到 holder
                val binding: ItemCollectionNewsBinding
                // The first bind of a holder calls the generated static bind(View) through
                // reflection and caches the result in holder.viewBinding. Later binds reuse it, so
                // a holder caching another binding type would fail the cast.
                val cachedBinding = holder.viewBinding
                if (cachedBinding == null) {
                    binding = ItemCollectionNewsBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, holder.itemView) as ItemCollectionNewsBinding
                    holder.viewBinding = binding
                } else {
                    binding = cachedBinding as ItemCollectionNewsBinding
                }
                val item = holder.getModel<NewsVideo>()
                // When intentType is "0", the video marker is hidden and the title is drawn with
                // the four flag images. Any other intentType shows the video marker and the plain
                // title.
                if (fragment.intentType == "0") {
                    binding.tvVideo.gone()
                    binding.tvTitle.setFlagImage(
                        item.hotFlag,
                        item.iconRewardFlag,
                        item.essenceFlag,
                        item.newFlag,
                        item.title
                    )
                } else {
                    binding.tvVideo.visible()
                    binding.tvTitle.text = item.title
                }
                binding.tvTime.text = item.releaseTimeSt//时间
                // The tag line shows newsOfficialAccountsIdStr as it stands.
                binding.tvTag.text = item.newsOfficialAccountsIdStr
            }
            14 -> {
                value as View
                (target as MyFragment).run {
                    // The block given to toLoginActivity reloads the user info with empty
                    // parameters, false, and the NETWORK_SUCCESS_WRITE_CACHE mode of rxhttp.
                    requireActivity().toLoginActivity {
                        mViewModel.getUserInfo(mutableMapOf(), false, rxhttp.wrapper.cache.CacheMode.NETWORK_SUCCESS_WRITE_CACHE)
                    }
                }
            }
            15 -> {
                value as DefaultDecoration
                (target as PostFragment).run {
                    // Sets a grid divider 4 wide, with the true flag giving the width in dp. The
                    // outer start and end edges are hidden, and the colour is resolved from the
                    // hosting activity.
                    value.orientation = com.drake.brv.annotaion.DividerOrientation.GRID
                    value.setDivider(4, true)
                    value.startVisible = false
                    value.endVisible = false
                    value.setColor(ContextCompat.getColor(requireActivity(), R.color.color_F1F5F8))
                }
            }
            16 -> {
                val data = value as ClassifyData<*>
                with((target as PurchaseCourseFragment)) {
                    // Page 1 replaces the list or shows the empty state. Later pages append. For
                    // example, a first page of 7 items shows the content and turns off auto
                    // load-more because 7 < 10. Page 2 of pageMax 3 only appends, and page 3 of 3
                    // appends and then marks no more data. When page 1 is also pageMax, only the
                    // first branch runs.
                    if (data.pageNum == 1) {
                        if ((data.data as List<*>).isEmpty()) {
                            binding.stateLayout.showEmpty()
                        } else {
                            binding.stateLayout.showContent()
                            binding.rvCourses.models = data.data as List<Any?>
                        }
                        if ((data.data as List<*>).size < 10) {
                            binding.smartRefreshLayout.setEnableAutoLoadMore(false)
                        }
                    } else if (data.pageNum == data.pageMax) {
                        binding.rvCourses.addModels(data.data as List<Any?>)
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.rvCourses.addModels(data.data as List<Any?>)
                    }
                }
            }
            17 -> {
                val data = value as ClassifyData<*>
                val fragment = target as SearchProvincialFeesFragment
                // Uses the same paging hand-off as kind 0, except that the refresh action reruns
                // the fragment's initData.
                pagination(
                    data = data,
                    smart = fragment.binding.smartRefreshLayout,
                    list = { fragment.binding.rvZone.models = data.data as List<Any?>? },
                    onRefreshListener = { fragment.initData() }
                )
            }
            18 -> {
                val data = value as ClassifyData<*>
                val fragment = target as SearchSignificanceFragment
                // Matches kind 17, applied to the significance search list.
                pagination(
                    data = data,
                    smart = fragment.binding.smartRefreshLayout,
                    list = { fragment.binding.rvZone.models = data.data as List<Any?>? },
                    onRefreshListener = { fragment.initData() }
                )
            }
            19 -> {
                val data = value as ClassifyData<*>
                (target as BookmarkInformationViewModel).newsVideoData.value = data as ClassifyData<List<NewsVideo>>
            }
            20 -> {
                val data = value as ClassifyData<*>
                (target as FansViewModel).fansList.value = data as ClassifyData<List<FansData>>
            }
            21 -> {
                val data = value as ClassifyData<*>
                (target as MeetingViewModel).meetings.value = data as ClassifyData<List<MeetingData>>
            }
            22 -> {
                val data = value as ClassifyData<*>
                (target as MyIntentionsViewModel).intentionSearchResults.value = data as ClassifyData<List<RecommendShowroomSearchProduct>>
            }
            23 -> {
                val data = value as ClassifyData<*>
                // Passes the page to copyDataToLiveData, with officialAccounts as the destination.
                GeneralUtils.copyDataToLiveData(data, (target as UserInformationViewModel).officialAccounts)
            }
            24 -> {
                value as View
                // Despite its name, number is read from the editEmail field and validated as an
                // email address below.
                val name = (target as DetailInfoSubmitIActivity).binding.editContacts.text.toString()
                val number = (target as DetailInfoSubmitIActivity).binding.editEmail.text.toString()
                if (stringCheckNotNullOrEmpty(name, number)) {
                    if (com.blankj.utilcode.util.RegexUtils.isMatch("^[\\u4e00-\\u9fa5]+$", name)) {
                        if (com.blankj.utilcode.util.RegexUtils.isMatch("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$", number)) {
                            (target as DetailInfoSubmitIActivity).mViewModel.getDisposeData(ProductDetailRequest(name, number))
                        } else {
                            // The email pattern failed, so a hint dialog is shown and configured
                            // by ItemBinder(4).
                            showHintDialog({ c: HintDialogConfig -> ItemBinder(4).invoke(c) })
                        }
                    } else {
                        showHintDialog(SetupHotSearchCallback(4))
                    }
                } else {
                    // One of the fields is empty, so a hint dialog is shown and configured by
                    // ItemBinderFunction(9).
                    showHintDialog({ c: HintDialogConfig -> ItemBinderFunction(9).invoke(c) })
                }
            }
            25 -> {
                value as View
                (target as ListProductIssuesActivity).run {
                    // The block given to toLoginActivity reloads the issue list through initData.
                    toLoginActivity {
                        initData()
                    }
                }
            }
            26 -> {
                value as View
                (target as ForumApplyFragment).run {
                    // Kind 26 repeats this for the forum apply fragment, calling toLoginActivity
                    // on its host activity.
                    requireActivity().toLoginActivity {
                        initData()
                    }
                }
            }
            27 -> {
                value as DefaultDecoration
                (target as ProductPostsSearchFragment).run {
                    // Sets a vertical divider of default width, hidden before the first item and
                    // shown after the last, in the d1d1d1 colour resource.
                    value.orientation = com.drake.brv.annotaion.DividerOrientation.VERTICAL
                    value.setDivider()
                    value.startVisible = false
                    value.endVisible = true
                    value.setColor(ContextCompat.getColor(requireActivity(), R.color.color_d1d1d1))
                }
            }
            28 -> {
                val data = value as IntentionStatus
                (target as ApplyDetailsViewModel).intentionStatusUpdate.value = data
            }
            else -> {
                // Every kind not matched above lands here, so this branch expects a PostInfoData
                // and an ApplyPostDetailsViewModel target.
                val data = value as PostInfoData
                (target as ApplyPostDetailsViewModel).postInfo.value = data
            }
        }
        return Unit
    }
}
