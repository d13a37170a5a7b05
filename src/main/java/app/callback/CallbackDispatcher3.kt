/*
 * Implements a one-argument function object whose integer kind, fixed at construction, picks one
 * of 30 branches each time it is invoked. Kinds 0 to 28 have their own branch, and every other
 * kind, negative ones included, falls into the last. Each branch casts the captured target to the
 * screen, fragment, view model or other object it expects, and casts the incoming value to the
 * result, list-row holder, dialog config or divider it handles. A branch then does one of three
 * things: pushes a result into a view-model holder, binds views of a screen or list row, or starts
 * navigation. Nothing is kept between calls beyond the two constructor values, and the result is
 * always Unit.
 */
package app.callback

import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.WikiClinicalGroupVo
import com.zaldeto.jyrs.common.entity.MessageList
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.handlers.ActionInvoker
import app.adapter.ListUpdateTask
import app.auth.GeneralUtils
import app.binding.callbacks.AppUtils.Companion.appendSpan
import app.binding.callbacks.AppUtils.Companion.applySpanWhole
import app.binding.callbacks.loadImageDefault
import app.binding.callbacks.loadImageWithPlaceholder
import com.drake.channel.sendEvent
import com.zaldeto.jyrs.common.ext.toIntent
import span.ColorSpan
import login.viewmodel.tasks.ForgetPasswordSendCode
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.models
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ApplySearchData
import com.zaldeto.jyrs.common.entity.CategoryLiveData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.FullinfoVO
import com.zaldeto.jyrs.common.entity.GiftDetails
import com.zaldeto.jyrs.common.entity.LoginData
import com.zaldeto.jyrs.common.entity.NoticeList
import com.zaldeto.jyrs.common.entity.SpeakerUserListData
import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.common.entity.UserBaseAppVo
import com.zaldeto.jyrs.common.enums.CodeTypeEnum
import com.zaldeto.jyrs.common.ext.addTextView
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.ext.setVipImage
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.widget.TowDialogConfig
import com.zaldeto.jyrs.databinding.ActivityLiveReplayBinding
import com.zaldeto.jyrs.databinding.ItemFansBinding
import com.zaldeto.jyrs.databinding.ItemMessageListBinding
import com.zaldeto.jyrs.section.adapter.ViewPager2Adapter
import com.zaldeto.jyrs.section.authentication.activity.IdentityActivity
import com.zaldeto.jyrs.section.authentication.activity.SelectInterestTabActivity
import com.zaldeto.jyrs.section.live.activity.LiveReplayActivity
import com.zaldeto.jyrs.section.live.fagment.LiveInfoFragment
import com.zaldeto.jyrs.section.live.fagment.ReplayFragment
import com.zaldeto.jyrs.section.live.viewmodel.LiveDetailsViewModel
import com.zaldeto.jyrs.section.live.viewmodel.LiveReplayViewMode
import com.zaldeto.jyrs.section.login.activity.BindPhoneActivity
import com.zaldeto.jyrs.section.login.activity.ForgetPasswordActivity
import com.zaldeto.jyrs.section.login.activity.RegisterActivity
import com.zaldeto.jyrs.section.login.viewmodel.BindPhoneViewModel
import com.zaldeto.jyrs.section.login.viewmodel.LoginViewModel
import com.zaldeto.jyrs.section.message.viewmodel.MessageViewModel
import com.zaldeto.jyrs.section.my.activity.FeedbackActivity
import com.zaldeto.jyrs.section.my.activity.GiftDetailsActivity
import com.zaldeto.jyrs.section.my.activity.MyIntentionsActivity
import com.zaldeto.jyrs.section.my.activity.PersonalInformationActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.my.fragment.BookmarkProductsFragment
import com.zaldeto.jyrs.section.my.fragment.MyApplyPostFragment
import com.zaldeto.jyrs.section.my.viewmodel.EncyclopediaViewMode
import com.zaldeto.jyrs.section.my.viewmodel.FeedbackViewModel
import com.zaldeto.jyrs.section.my.viewmodel.MyCentreFragmentViewModel
import com.zaldeto.jyrs.section.my.viewmodel.PersonalInformationViewModel
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity
import com.zaldeto.jyrs.section.product.activity.ProductsActivity
import com.zaldeto.jyrs.section.product.fragment.ProductPostsSearchFragment
import com.zaldeto.jyrs.section.product.viewmodel.ApplyPostDetailsViewModel
import com.zaldeto.jyrs.section.product.viewmodel.ForumApplyViewModel
import com.zaldeto.jyrs.section.product.viewmodel.ListProductIssuesViewModel
import com.zaldeto.jyrs.section.search.ApplySearchActivity
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Single-argument callback that runs one of several screen or view-model actions,
 * chosen by [kind], against the captured [target].
 */
class CallbackDispatcher3(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * A target that does not match the kind makes the first cast throw ClassCastException before
     * the branch does anything else, and a value of the wrong type fails the same way. Kinds 14,
     * 22, 24 and 25 never read value, so any argument, null included, works for them.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as LiveReplayActivity
                val result = value as List<CategoryLiveData>
                val title = ArrayList<String>()
                val fragments = ArrayList<androidx.fragment.app.Fragment>()
                // Stays 0 when no category id equals the intent's INTENT_ID extra, so the first
                // tab opens. When several ids match, the last matching index wins. Example: ids
                // "a", "b", "c" with extra "b" give indexTag 1.
                var indexTag = 0
                // Titles and fragments are appended in the same pass, so tab position i and pager
                // page i always belong to the same category.
                result.forEachIndexed { index, data ->
                    title.add(data.title)
                    if (activity.intent.getStringExtra(Constant.INTENT_ID) == data.liveCategoryId) {
                        indexTag = index
                    }
                    val fragment = ReplayFragment()
                    // Each ReplayFragment gets its own category id under the same INTENT_ID key
                    // that the activity's intent uses.
                    fragment.arguments = Bundle().apply {
                        putString(Constant.INTENT_ID, data.liveCategoryId)
                    }
                    fragments.add(fragment)
                }
                (activity.binding as ActivityLiveReplayBinding).dslTabLayout.addTextView(activity, title)
                (activity.binding as ActivityLiveReplayBinding).rp2Zone.adapter = ViewPager2Adapter(activity, fragments)
                (activity.binding as ActivityLiveReplayBinding).rp2Zone.setCurrentItem(indexTag)
            }
            1 -> {
                val fragment: LiveInfoFragment = target as LiveInfoFragment
                val holder = value as BindingAdapter.BindingViewHolder
                val binding = holder.getBinding<ItemFansBinding>()
                val model = holder.getModel<SpeakerUserListData>()
                model.apply {
                    // A null or blank avatar string falls back to the bundled default avatar
                    // instead of loading a URL.
                    if (!avatarStr.isNullOrBlank()) {
                        binding.eivAvatar.loadImageWithPlaceholder(avatarStr)
                    } else {
                        binding.eivAvatar.loadImageDefault(R.mipmap.ic_avatar_default)
                    }
                    binding.ivLogotype.setVipImage(showVipFlag)
                    binding.tvName.text = name
                    binding.tvNumber.text = certificationTitle
                    // A userId of "0" hides the follow button entirely, and attentionFlag is not
                    // read at all in that case.
                    if (userId == "0") {
                        binding.tvConcern.gone()
                    } else {
                        binding.tvConcern.visible()
                        // Only flags 0 and 1 are handled, and both use the same background; only
                        // text and color differ. Any other flag leaves the button's text, color
                        // and background as they were last set on this view.
                        when (attentionFlag) {
                            0 -> {
                                binding.tvConcern.text = "+关注"
                                binding.tvConcern.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.color_dialog_ok))
                                binding.tvConcern.setBackgroundResource(R.drawable.bg_follow_btn)
                            }
                            1 -> {
                                binding.tvConcern.text = "已关注"
                                binding.tvConcern.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.color_state_gray))
                                binding.tvConcern.setBackgroundResource(R.drawable.bg_follow_btn)
                            }
                        }
                    }
                }
            }
            2 -> {
                val modelView = target as LiveDetailsViewModel
                val data = value as StatusData
                // Hands the received status straight to liveStatusData without checking or copying
                // it.
                modelView.liveStatusData.value = data
            }
            3 -> {
                val modelView = target as LiveReplayViewMode
                val result = value as ClassifyData<*>
                // Unlike kinds 10, 18 and 20, the payload is not cast to a typed list here;
                // GeneralUtils.copyDataToLiveData receives it together with slideData.
                GeneralUtils.copyDataToLiveData(result,
                    modelView.slideData
                )
            }
            4 -> {
                val activity = target as BindPhoneActivity
                val msg: LoginData = value as LoginData
                // The login event goes out before the token and user info are stored. Both are
                // stored before the tag and status are read back from UserManage below.
                sendEvent(true, Constant.LIVE_LOGIN_SUCCESS)
                UserManage.saveToken(msg.access_token)
                UserManage.saveUserInfo(msg.userImportantInfo)

                val status = UserManage.getUserTag()
                // Any tag other than "1", null included, sends the user to interest selection
                // first. Only with tag "1" is the authentication status checked: "0" opens
                // identity verification, and any other value just closes this screen.
                if (status != "1") {
                    activity.startActivity(
                        Intent(activity , SelectInterestTabActivity::class.java)
                    )
                    activity.finish()
                } else {
                    val authenticationStatus = UserManage.getStatus()
                    if (authenticationStatus == "0") {
                        activity.startActivity(
                            Intent(activity , IdentityActivity::class.java)
                        )
                        activity.finish()
                    } else {
                        //登录成功之后查看该账号已认证 则跳转
                        activity.finish()
                    }
                }
            }
            5 -> {
                val activity = target as ForgetPasswordActivity
                // This is only a lower bound on length. Ten characters shows the toast and sends
                // nothing, while eleven or more passes, and the characters themselves are not
                // checked.
                if (activity.binding.editMobile.text.toString().length < 11) {
                    Toaster.showShort(R.string.str_phone_too_short)
                } else {
                    val mViewModel = activity.mViewModel
                    val map = mutableMapOf(
                        "phone" to activity.binding.editMobile.text.toString(),
                        "type" to CodeTypeEnum.AUTHENTICATION.type,
                        "smsType" to Constant.SMS_TYPE
                    )
                    // ForgetPasswordSendCode runs as the coroutine body with the view model, the
                    // request map and a null third argument. Because it runs in viewModelScope, it
                    // is cancelled when that view model is cleared.
                    mViewModel.viewModelScope.launch(block = ForgetPasswordSendCode(mViewModel, map, null))
                }
            }
            6 -> {
                val activity = target as RegisterActivity
                val msg: LoginData = value as LoginData
                UserManage.saveToken(msg.access_token)
                UserManage.saveUserInfo(msg.userImportantInfo)
                // Same routing as kind 4, but the tag and status come straight from the response
                // instead of from UserManage, and no LIVE_LOGIN_SUCCESS event is sent.
                if (msg.userImportantInfo.hasTag != "1") {
                    activity.startActivity(Intent(activity , SelectInterestTabActivity::class.java))
                    activity.finish()
                } else {
                    if (msg.userImportantInfo.status == "0") {
                        activity.startActivity(Intent(activity , IdentityActivity::class.java))
                        activity.finish()
                    } else {
                        //登录成功之后查看该账号已认证 则跳转
                        activity.finish()
                    }
                }
            }
            7 -> {
                val modelView = target as BindPhoneViewModel
                val result = value as LoginData
                // Hands the bind-phone login result straight to bindLoginLiveData.
                modelView.bindLoginLiveData.value = result
            }
            8 -> {
                val modelView = target as LoginViewModel
                val result = value as LoginData
                // Hands the login result straight to loginDataLiveData.
                modelView.loginDataLiveData.value = result
            }
            9 -> {
                // The target is a Ref.ObjectRef whose element must be a Map from notice id to a
                // number, which is used as a drawable resource id.
                val icMap = target as Ref.ObjectRef<*>
                val holder = value as BindingAdapter.BindingViewHolder
                val binding = holder.getBinding<ItemMessageListBinding>()
                (holder.getModel<Any?>() as? NoticeList)?.also { model ->
                    if (model.num == 0) {
                        binding.ivRedDots.gone()
                    } else {
                        binding.ivRedDots.visible()
                    }
                    // The !! requires every notice id to have an entry in the map; a missing id
                    // throws NullPointerException while the row binds.
                    binding.ivIcon.setBackgroundResource(((icMap.element as Map<*, *>)[model.id]!! as Number).toInt())
                    binding.tvTitle.text = model.description
                    binding.tvInformation.text = model.lastMessage
                }
            }
            10 -> {
                val modelView = target as MessageViewModel
                val result = value as ClassifyData<*>
                // The element type is unchecked because of type erasure, so a payload holding
                // other items is only caught where the list items are read. Kinds 18 and 20 cast
                // the same way.
                modelView.classifiedMessageList.value = result as ClassifyData<List<MessageList>>
            }
            11 -> {
                val activity = target as FeedbackActivity
                val mView = activity.mViewModel
                val files1 = value as ArrayList<LocalMedia?>
                //kotlin的协程方式上传
                val file = File(files1[0]!!.realPath)
                mView.uploadImage(file)
            }
            12 -> {
                val activity = target as GiftDetailsActivity
                val gift = value as GiftDetails
                // Example: useNum 3 and buyNum 5 show "已赠送3/5".
                activity.binding.tvNumber.text = "已赠送${gift.useNum}/${gift.buyNum}"
                // Assigning models replaces the label list with this gift's presentDetailList.
                activity.binding.rvLabel.models = gift.presentDetailList
            }
            13 -> {
                val activity = target as MyIntentionsActivity
                val msgData = value as ClassifyData<*>
                // The pagination extension receives the refresh layout, an IndexedAction built
                // with index 2 over this data and activity, and a lambda that runs ListUpdateTask
                // with index 0 over the same pair.
                msgData.pagination(
                    activity.binding.smartRefreshLayout,
                    IndexedAction(2, msgData, activity),
                    { ListUpdateTask(0, activity, msgData).invoke() }
                )
            }
            14 -> {
                val activity = target as PersonalInformationActivity
                // A new picker is built and shown on every call. The options appear in the order
                // given, so index 0 is the first label.
                OptionPicker(activity).also {
                    it.setData(listOf("男", "女"))
                    it.setBackgroundDrawable(ContextCompat.getDrawable(activity , R.drawable.bg_option_picker))
                    it.wheelLayout.setIndicatorEnabled(false)
                    // The picked option is saved by GenderPickedListener on this activity.
                    it.setOnOptionPickedListener(GenderPickedListener(
                        activity
                    ))
                    it.wheelLayout.setIndicatorEnabled(false)
                }.show()
            }
            15 -> {
                val activity = target as UserInformationActivity
                val data = value as List<ForumData>
                // An empty list leaves both views as they were. This branch only makes them
                // visible and never hides them.
                if (data.isNotEmpty()) {
                    activity.binding.tvSubscriptionAccounts.visible()
                    activity.binding.rvSubscriptionAccounts.visible()
                    activity.binding.rvSubscriptionAccounts.models = data
                }
            }
            16 -> {
                val fragment = target as BookmarkProductsFragment
                val divider = value as DefaultDecoration
                // Kinds 16 and 17 configure the divider identically; they differ only in the
                // fragment used to resolve the color.
                divider.orientation = DividerOrientation.VERTICAL
                divider.setDivider()
                // With these settings there is no line above the first item and there is a line
                // after the last.
                divider.startVisible = false
                divider.endVisible = true
                divider.setColor(ContextCompat.getColor(fragment.requireActivity(), R.color.color_divider_light))
            }
            17 -> {
                val fragment = target as MyApplyPostFragment
                val divider = value as DefaultDecoration
                divider.orientation = DividerOrientation.VERTICAL
                divider.setDivider()
                divider.startVisible = false
                divider.endVisible = true
                divider.setColor(ContextCompat.getColor(fragment.requireActivity(), R.color.color_divider_light))
            }
            18 -> {
                val modelView = target as EncyclopediaViewMode
                val result = value as ClassifyData<*>
                modelView.wikiClinicalGroups.value = result as ClassifyData<List<WikiClinicalGroupVo>>
            }
            19 -> {
                val modelView = target as FeedbackViewModel
                val msg = value as ClassifyData<*>
                // The payload is passed untyped into authentications through
                // GeneralUtils.copyDataToLiveData.
                GeneralUtils.copyDataToLiveData(msg, modelView.authentications)
            }
            20 -> {
                val modelView = target as MyCentreFragmentViewModel
                val result = value as ClassifyData<*>
                modelView.forumPosts.value = result as ClassifyData<List<ForumData>>
            }
            21 -> {
                val modelView = target as PersonalInformationViewModel
                val result = value as FullinfoVO
                // Hands the full profile straight to personalInfo.
                modelView.personalInfo.value = result
            }
            22 -> {
                val activity = target as ApplyDetailsActivity
                // ActionInvoker with index 1 is built before the call and handed to
                // toLoginActivity as its callback. It runs only if and when toLoginActivity
                // invokes it.
                val afterLogin = ActionInvoker(activity, 1)
                activity.toLoginActivity { afterLogin() }
            }
            23 -> {
                val vo = target as UserBaseAppVo
                val config = value as TowDialogConfig
                // The color span covers only the leading prompt; the nickname and question mark
                // are appended with no span. Example: nickName "abc" yields "取消关注abc?" with the
                // color on the first four characters.
                val colorSpan = ColorSpan(Color.parseColor("#6B808F"))
                config.contentTextCharSequence = "取消关注".applySpanWhole(colorSpan).appendSpan("${vo.nickName}?", null)
                // Only the content and cancel text are set; every other field of the config keeps
                // the value it arrived with.
                config.cancelText = "再想想"
            }
            24 -> {
                val activity = target as ListProductIssuesActivity
                // Opens the search screen without finishing this one, so the list stays in the
                // back stack.
                activity.startActivity(Intent(activity , ApplySearchActivity::class.java))
            }
            25 -> {
                val activity = target as ProductsActivity
                // Like kind 22 the action waits for toLoginActivity's call back: once logged in,
                // the product issue post screen opens, as the screen's own post button does.
                activity.toLoginActivity { "1".toIntent(com.zaldeto.jyrs.section.product.activity.ApplyLearnActivity::class.java) }
            }
            26 -> {
                val fragment = target as ProductPostsSearchFragment
                val data = value as ApplySearchData
                // The two result lists are handled independently, and each toggles only its own
                // state layout.
                if (data.productVoList.isNullOrEmpty().not()) {
                    fragment.binding.applyStateLayout.showContent()
                    fragment.binding.rvApply.models = data.productVoList
                } else {
                    fragment.binding.applyStateLayout.showEmpty()
                }
                if (data.apparatusProblemList.isNullOrEmpty().not()) {
                    fragment.binding.postStateLayout.showContent()
                    fragment.binding.rvPost.models = data.apparatusProblemList
                } else {
                    fragment.binding.postStateLayout.showEmpty()
                }
                // onRefreshResult gets true only when both lists are null or empty. Example: two
                // products and a null problem list show products content, the empty state for
                // posts, and pass false.
                if (data.productVoList.isNullOrEmpty() && data.apparatusProblemList.isNullOrEmpty()) {
                    fragment.onRefreshResult.invoke(true)
                } else {
                    fragment.onRefreshResult.invoke(false)
                }
            }
            27 -> {
                val modelView = target as ApplyPostDetailsViewModel
                // The value must be a non-null String; null makes the cast throw.
                val errorMessage = value as String
                modelView.toastMessage.value = errorMessage
            }
            28 -> {
                val modelView = target as ForumApplyViewModel
                val msg = value as ClassifyData<*>
                // The payload is passed untyped into categories through
                // GeneralUtils.copyDataToLiveData.
                GeneralUtils.copyDataToLiveData(msg, modelView.categories)
            }
            else -> {
                // Every kind without its own branch lands here, so an unknown kind fails as a cast
                // to ListProductIssuesViewModel unless the target happens to be one.
                val modelView = target as ListProductIssuesViewModel
                val it = value as String
                modelView.searchKeyword.value = it
            }
        }
        // Every branch ends here, so callers always get Unit, whatever the kind.
        return Unit
    }
}
