/*
 * Turns one numeric id into one of many UI reactions. The constructor fixes a target object and an
 * actionId. Each invoke call casts the target to the screen, fragment or view model that id
 * belongs to, and casts its one argument to the type that branch expects. The branches then write
 * LiveData fields, bind list rows, validate forms, start or finish activities, or hand control to
 * other id-based callbacks such as ActionThunk, PageLoadAction, DataHandler and HintContentLambda.
 * Callers must pair each id with the matching target and argument type, since every branch casts
 * without checking.
 */
package app.search.task

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.AgreementData
import com.zaldeto.jyrs.common.entity.BrandDetail
import com.zaldeto.jyrs.common.entity.CashMoneyData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.CourseWareByCourseVo
import com.zaldeto.jyrs.common.entity.IntentionStatus
import com.zaldeto.jyrs.common.entity.IssueHelpData
import com.zaldeto.jyrs.common.entity.JoinRoomRequest
import com.zaldeto.jyrs.common.entity.ShowroomProduct
import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.common.entity.VisitStatus
import com.zaldeto.jyrs.common.enums.AnswerType
import com.zaldeto.jyrs.common.enums.UserTypeEnum
import com.zaldeto.jyrs.common.ext.backToTheHomePage
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.openPrivacyPolicy
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.common.ext.stringCheckNotNullOrEmpty
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.widget.showHintDialog
import com.zaldeto.jyrs.databinding.ItemListCoursesBinding
import com.zaldeto.jyrs.databinding.ItemProductBinding
import com.zaldeto.jyrs.section.authentication.activity.AddHospitalActivity
import com.zaldeto.jyrs.section.authentication.activity.IdentityActivity
import com.zaldeto.jyrs.section.authentication.activity.PersonalCertificationActivity
import com.zaldeto.jyrs.section.authentication.viewmodel.GroupCertificationViewModel
import com.zaldeto.jyrs.section.authentication.viewmodel.PersonalCertificationViewModel
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.course.activity.PaymentResultsActivity
import com.zaldeto.jyrs.section.course.fragment.ListCoursesFragment
import com.zaldeto.jyrs.section.course.viewmodel.CourseCommentViewModel
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import com.zaldeto.jyrs.section.exhibition.activity.BrandShowroomActivity
import com.zaldeto.jyrs.section.exhibition.activity.JoinRoomActivity
import com.zaldeto.jyrs.section.exhibition.activity.ProductShowroomActivity
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailHomeFragment
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailProductFragment
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel
import com.zaldeto.jyrs.section.forum.activity.EditCategoryActivity
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.activity.ProblemHelpActivity
import com.zaldeto.jyrs.section.forum.fragment.ConcernFragment
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import com.zaldeto.jyrs.section.setting.activity.AccountSecurityActivity
import com.zaldeto.jyrs.section.setting.activity.OldPasswordModificationActivity
import com.zaldeto.jyrs.section.setting.activity.SettingActivity
import com.zaldeto.jyrs.section.setting.cancel.CancelSuccessfulActivity
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import com.zaldeto.jyrs.section.wallet.activity.CashOutActivity
import com.zaldeto.jyrs.section.wallet.activity.WalletActivity
import com.zaldeto.jyrs.section.wallet.viewmodel.BindWalletAccountViewModel
import com.zaldeto.jyrs.section.wallet.viewmodel.CashOutViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.zaldeto.jyrs.common.widget.TowDialogConfig
import app.adapter.ItemBinder
import com.drake.brv.utils.models
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import app.binding.callbacks.DataHandler
import app.binding.callbacks.ImageHelper
import app.brand.BrandActionThunk
import app.callback.ActionThunk
import app.callback.BindingActionHandler
import app.callback.BindingLambda
import app.callback.HintContentLambda
import app.callback.OnBindDispatcher
import app.callback.PageLoadAction
import app.callbacks.BrowserWebViewClient
import app.callbacks.ClickActionListener
import app.callbacks.FullscreenChromeClient
import app.callbacks.SubmitCountdownTimer
import app.auth.GeneralUtils.copyDataToLiveData
import app.dialog.HintDialogAction
import com.drake.channel.sendEvent
import app.exhibition.brand.JoinRoomSubmit
import app.forum.ForumActionThunk
import app.function.OneArgCallback
import app.handlers.MultiActionHandler
import com.zaldeto.jyrs.common.ext.dp
import util.LogUtil
import com.zaldeto.jyrs.common.utils.RegexUtil
import app.util.ResourceColors
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Runs one of many single-argument callbacks; [actionId] selects which one and [target]
 * is the screen or view model it acts on.
 */
class ActionDispatcher(val target: Any?, val actionId: Int) : OneArgCallback {
    /**
     * The argument's meaning depends on actionId: a View, a view holder, or a data object such as
     * ClassifyData or StatusData. Each branch casts it first, so an argument of the wrong type, or
     * a null where the cast is non-null, throws before any view or field is touched. Only branches
     * 10 and 11 return a value of their own; all others reach the final Unit.
     */
    override fun invoke(p1: Any?): Any? {
        // Ids 0 to 28 each name one branch. Any other id, negative ones included, falls into the
        // else branch, which expects a ConcernFragment target and a String argument.
        when (actionId) {
            0 -> (target as SearchViewModel).let {
                // The search view model's courseList is handed to copyDataToLiveData together with
                // the classified result; nothing else in the view model changes here.
                copyDataToLiveData(p1 as ClassifyData<*>, it.courseList)
            }
            1 -> (target as AccountSecurityActivity).let {
                // The StatusData content is never read. Its arrival alone triggers a new bind-info
                // request and resets the unbinding label and the name field right away, without
                // waiting for that request.
                p1 as StatusData
                it.mViewModel.getUserBindInfo()
                it.binding.tvUnbinding.text = "去绑定"
                it.binding.tvName.text = ""
            }
            2 -> (target as OldPasswordModificationActivity).let {
                // True and false are treated alike: any Boolean shows the success toast and closes
                // the screen.
                p1 as Boolean
                Toaster.show("修改成功")
                it.finish()
            }
            3 -> (target as SettingActivity).let {
                p1 as View
                // The lambda builds a new ActionThunk with id 8 each time it runs, so that action
                // runs only when toLoginActivity calls the online callback.
                it.toLoginActivity(online = { ActionThunk(it, 8).invoke() })
            }
            4 -> (target as CancelSuccessfulActivity).let {
                p1 as Boolean
                // When isLogin is false nothing happens and the screen stays open. Otherwise the
                // sign is cleared before false is sent on LIVE_LOGIN_SUCCESS, and only then does
                // the app return home.
                if (UserManage.isLogin()) {
                    UserManage.clearSign()
                    sendEvent(false, Constant.LIVE_LOGIN_SUCCESS)
                    it.backToTheHomePage()
                }
            }
            5 -> (target as SettingViewModel).let {
                it.agreement.value = p1 as AgreementData
            }
            6 -> (target as CashOutActivity).let {
                // The dialog returned by show is kept in the activity's dialog field, so the
                // activity holds it after this call. The mask color is set through the local and
                // cancelability through the field; both refer to the same dialog, and the safe
                // calls skip both settings on a null result.
                val dialog = CustomDialog.show(CashOutActivity.CashOutDialogBinder(p1 as CashMoneyData, it))
                it.dialog = dialog
                dialog?.setMaskColor(ResourceColors.getColor(R.color._A0000000))
                it.dialog?.setCancelable(true)
            }
            7 -> (target as WalletActivity).let {
                val datum = p1 as ClassifyData<*>
                // The same datum and activity go to a PageLoadAction with id 11 and a DataHandler
                // with id 10. Both are handed to pagination together with the smartRefreshLayout.
                datum.pagination(
                    it.binding.smartRefreshLayout,
                    PageLoadAction(11, datum, it),
                    DataHandler(10, datum, it)
                )
            }
            8 -> (target as BindWalletAccountViewModel).let {
                it.code.value = p1 as String
            }
            9 -> (target as CashOutViewModel).let {
                it.payType.value = p1 as String
            }
            // Returns straight away with signOutUser's result instead of Unit; the String argument
            // is passed through unchanged.
            10 -> return BaseVMFragment.signOutUser(target as BaseVMFragment<*, *>, p1 as String)
            // Likewise returns openPrivacyPolicy's result, with the clicked View passed along with
            // the activity.
            11 -> return openPrivacyPolicy(target as Activity, p1 as View)
            12 -> (target as AddHospitalActivity).let {
                p1 as View
                val name = it.binding.editNameHospital.text
                // Checks run in order and stop at the first failure. A null or blank name (for
                // example "   ") shows the hospital-name prompt when type is 0 and the school-name
                // prompt for any other type. Only after that is the address text checked.
                if (name == null || name.isBlank()) {
                    if (it.type == 0){
                        Toaster.show("请填写医院名称")
                    }else{
                        Toaster.show("请填写学校名称")
                    }
                }  else {
                    val address = it.binding.tvSelect.text
                    if (address == null || address.isBlank()) {
                        Toaster.show("请选择地址")
                    }  else {
                        // The title is the raw text, not trimmed, so surrounding spaces are kept.
                        // It is written into the activity's own hospitalData object, which is then
                        // sent as is on LIVE_SELECT_HOSPITAL.
                        val title = it.binding.editNameHospital.text.toString()
                        val hospitalData = it.hospitalData
                        hospitalData.title = title
                        sendEvent(hospitalData, Constant.LIVE_SELECT_HOSPITAL)
                        // Back to the form, which takes the hospital from the event.
                        it.finish()
                    }
                }
            }
            13 -> (target as IdentityActivity).let {
                p1 as View
                // The role extra is always USER_PRACTITIONERS here. This activity is not finished,
                // so going back from certification returns to it.
                val intent = Intent(it, PersonalCertificationActivity::class.java)
                intent.putExtra(Constant.INTENT_ROLE_TYPE, UserTypeEnum.USER_PRACTITIONERS.type)
                it.startActivity(intent)
            }
            14 -> (target as GroupCertificationViewModel).let {
                it.toastMessage.value = p1 as String
            }
            15 -> (target as PersonalCertificationViewModel).let {
                copyDataToLiveData(p1 as ClassifyData<*>, it.authenticationOptions)
            }
            16 -> (target as PaymentResultsActivity).let {
                p1 as View
                // The course id is copied from the intent that opened this screen. If that extra
                // is absent, getStringExtra yields null and the detail screen receives a null id.
                it.startActivity(
                    Intent(
                        it,
                        CourseDetailActivity::class.java
                    ).putExtra(
                        Constant.INTENT_COURSE_ID,
                        it.intent.getStringExtra(Constant.INTENT_COURSE_ID)
                    )
                )
                // Finishing after the start removes the payment result from the back stack, so
                // going back from course details does not land here.
                it.finish()
            }
            17 -> (target as ListCoursesFragment).let {
                // Binds one course-ware row from its holder, reading both binding and model from
                // it. Every view it touches is set on each call, since rows are reused.
                val holder = p1 as BindingAdapter.BindingViewHolder
                val binding =
                    holder.getBinding<ItemListCoursesBinding>()
                val courseWareByCourseVo = holder.getModel<CourseWareByCourseVo>()
                // The cover is hidden on every bind, whatever the model holds.
                binding.eivCover.visibility = View.GONE
                binding.tvNumber.text = courseWareByCourseVo.timeLengthFormat
                binding.tvTitle.text = courseWareByCourseVo.title
                // Audition wins over smallStove: a model with both fields set to "1" shows only
                // the audition label. With neither set, the label is hidden so a reused row does
                // not keep an old one.
                if (courseWareByCourseVo.auditionStatus == "1") {
                    binding.tvState.text = "试听"
                    binding.tvState.visibility = View.VISIBLE
                } else if (courseWareByCourseVo.smallStove == "1") {
                    binding.tvState.text = "开小灶"
                    binding.tvState.visibility = View.VISIBLE
                } else {
                    binding.tvState.visibility = View.GONE
                }
                // The checked row gets the highlight color and every other row the default; both
                // branches are needed because rows are recycled.
                if (courseWareByCourseVo.isChecked) {
                    binding.tvTitle.setTextColor(it.resources.getColor(R.color._2F78FF))
                } else {
                    binding.tvTitle.setTextColor(it.resources.getColor(R.color._282828))
                }
            }
            18 -> (target as CourseCommentViewModel).let {
                // At run time the cast checks only ClassifyData. The List<CommentsData> element
                // type is not verified, so a wrong element type would fail later, where the list
                // is read.
                @Suppress("UNCHECKED_CAST")
                it.commentListData.value = p1 as ClassifyData<List<CommentsData>>
            }
            19 -> (target as BrandDetailActivity).let {
                p1 as View
                // Unlike branch 3, the BrandActionThunk with id 6 is passed as the callback object
                // itself rather than wrapped in a lambda.
                it.toLoginActivity(online = BrandActionThunk(it, 6))
            }
            20 -> (target as BrandShowroomActivity).let {
                p1 as View
                it.startActivity(Intent(it, ProductShowroomActivity::class.java))
            }
            21 -> (target as JoinRoomActivity).let {
                p1 as View
                // Fields are read as strings. Introduce is optional, while name, contacts and
                // phone must all be non-empty.
                val name = it.binding.editName.text.toString()
                val contacts = it.binding.editContacts.text.toString()
                val phone = it.binding.editPhone.text.toString()
                val introduce = it.binding.editIntroduce.text.toString()
                // Checks stop at the first failure. An empty required field shows hint 11. A phone
                // under 11 characters shows hint 16: "1380013800" (10 characters) fails, while any
                // 11 or more pass, since only length is tested here. Contacts must then match the
                // pattern below, or hint 10 is shown.
                if (!stringCheckNotNullOrEmpty(name, contacts, phone)) {
                    showHintDialog(HintDialogAction(11))
                } else if (phone.length < 11) {
                    showHintDialog(HintContentLambda(16))
                } else if (!RegexUtil.isMatch("^[\\u4e00-\\u9fa5]+$", contacts)) {
                    // the contact name may only contain Chinese characters
                    showHintDialog(HintContentLambda(10))
                } else {
                    val mViewModel = it.mViewModel
                    val request = JoinRoomRequest(
                        contacts = contacts,
                        content = introduce,
                        phonenumber = phone,
                        title = name
                    )
                    // The request runs in viewModelScope, so it is tied to the view model's
                    // lifetime, and the result is written to roomMessage.
                    mViewModel.viewModelScope.launch { JoinRoomSubmit(mViewModel, request) { result -> mViewModel.roomMessage.value = result } }
                }
            }
            22 -> (target as ProductShowroomActivity).let {
                val t0 = p1 as IntentionStatus
                // The two flags act separately. showFlag decides only visibility; activationFlag
                // decides enabled state and styling. So when showFlag converts to true and
                // activationFlag to false, the button is shown but gray and ignores clicks.
                if (t0.showFlag.netInt2Boolean()) it.binding.tvCheckIn.visible() else it.binding.tvCheckIn.gone()
                it.binding.tvCheckIn.isEnabled = t0.activationFlag.netInt2Boolean()
                if (t0.activationFlag.netInt2Boolean()) {
                    it.binding.tvCheckIn.setBackgroundResource(R.drawable.ic_blue05_button_bg)
                    it.binding.tvCheckIn.setTextColor(ResourceColors.getColor(R.color._2F78FF))
                } else {
                    it.binding.tvCheckIn.setBackgroundResource(R.drawable.ic_gray05_button_bg)
                    it.binding.tvCheckIn.setTextColor(ResourceColors.getColor(R.color._898989))
                }
            }
            23 -> (target as BrandDetailHomeFragment).let {
                // Fills the brand home page from one BrandDetail: the video player, the answer
                // section, two web views and, when no content part is present, the empty state.
                val detail = p1 as BrandDetail
                LogUtil.log(detail.toString())
                val topVideo = detail.topVideo
                if (topVideo != null) {
                    it.binding.superPlayerView.visible()
                    val model = SuperPlayerModel()
                    // appId is parsed with toInt, so a non-numeric appId throws here before the
                    // player starts.
                    model.appId = topVideo.appId.toInt()
                    model.videoId = SuperPlayerVideoId()
                    model.videoId.fileId = topVideo.fileId
                    model.videoId.pSign = topVideo.psign
                    model.playAction = 2
                    it.binding.superPlayerView.playWithModelNeedLicence(model)
                    it.binding.superPlayerView.showOrHideBackBtn(false)
                } else {
                    it.binding.superPlayerView.gone()
                }
                val answerBrand = detail.answerBrand
                if (answerBrand != null) {
                    // The answer section is hidden when showFlag is false. If rightFlag is true,
                    // the submit row is dimmed to 0.3, disabled and relabelled as already
                    // answered; otherwise browseTime chooses the state. Title, hint and answer
                    // list are filled for any shown section.
                    if (!answerBrand.showFlag.netInt2Boolean()) {
                        it.binding.llAnswer.gone()
                    } else {
                        if (answerBrand.rightFlag.netInt2Boolean()) {
                            it.binding?.llSubmit?.alpha = 0.3f
                            it.binding?.llSubmit?.isEnabled = false
                            it.binding?.tvSubmit?.text = it.getString(R.string.text_already_answered)
                            it.binding?.ivSubmitMoney?.gone()
                            it.binding.tvAnswerHint2?.gone()
                        } else {
                            // With browseTime -1, submit is disabled only when the view model's
                            // current brandDetail has a top video; that is read from the view
                            // model, not from detail. With no video, the row is left as it was.
                            if (answerBrand.browseTime == -1) {
                                if (it.mViewModel.brandDetail.value?.topVideo != null) {
                                    it.binding?.llSubmit?.alpha = 0.3f
                                    it.binding?.llSubmit?.isEnabled = false
                                }
                            } else if (answerBrand.browseTime == 0) {
                                it.binding?.llSubmit?.alpha = 1.0f
                                it.binding?.llSubmit?.isEnabled = true
                                it.binding?.tvSubmit?.text = it.getString(R.string.exhibition_submit_your_answers)
                            } else {
                                // Any other value, including negatives other than -1, starts a
                                // countdown: 30 gives remaining 30 and a 30000 ms timer. The timer
                                // is stored in countDownTimer on the fragment before it starts.
                                val finish: Int =
                                    answerBrand.browseTime
                                // seconds left, counted down by the timer
                                val remaining = Ref.IntRef()
                                remaining.element = finish
                                val timer = SubmitCountdownTimer(it, remaining, finish * 1000L)
                                it.countDownTimer = timer
                                timer.start()
                            }
                        }
                        // A null result from findType is treated like SINGLE_CHOICE, so neither
                        // adds a suffix. Only MULTIPLE appends the multiple-choice text to the
                        // stem.
                        val name = when (AnswerType.findType(answerBrand.type)) {
                            null, AnswerType.SINGLE_CHOICE -> ""
                            AnswerType.MULTIPLE -> it.getString(R.string.str_answer_multiple)
                        }
                        it.binding.tvAnswerTitle.text =
                            String.format("%s%s", answerBrand.stem, name)
                        it.binding.tvAnswerHint.text = answerBrand.remarks
                        val rvAnswer = it.binding.rvAnswer
                        rvAnswer.linear()
                        rvAnswer.dividerSpace(12.5f.dp, DividerOrientation.HORIZONTAL)
                        // setup starts the list with an empty ArrayList and myAnswer is then
                        // appended, so each bind replaces earlier rows instead of adding to them.
                        rvAnswer.setup(BindingActionHandler(answerBrand, 21)).models = ArrayList()
                        it.binding.rvAnswer.addModels(answerBrand.myAnswer)
                    }
                } else {
                    it.binding.llAnswer.gone()
                }
                // Multiple windows are turned off only for webView, not webViewBrandInfo, and
                // before its content loads.
                it.binding.webView.getSettings().setSupportMultipleWindows(false)
                // newIntro is loaded as HTML only when it is not null or blank; otherwise that web
                // view is hidden.
                if (!detail.newIntro.isNullOrBlank()) {
                    it.binding.webView.loadData(detail.newIntro, "text/html", "UTF-8")
                    it.binding.webView.webViewClient = BrowserWebViewClient()
                    it.binding.webView.webChromeClient =
                        FullscreenChromeClient(it, it.binding.webView)
                } else it.binding.webView.gone()
                // The brand intro is shown only when introShowFlag is true, whatever text intro
                // holds. Otherwise both its heading and its web view are hidden.
                if (detail.introShowFlag.netInt2Boolean()) {
                    it.binding.webViewBrandInfo.loadData(detail.intro, "text/html", "UTF-8")
                    it.binding.webViewBrandInfo.webViewClient = BrowserWebViewClient()
                    it.binding.webViewBrandInfo.webChromeClient =
                        FullscreenChromeClient(it, it.binding.webViewBrandInfo)
                } else {
                    it.binding.tvBrandInfo.gone()
                    it.binding.webViewBrandInfo.gone()
                }
                // The empty state appears when there is no video, no newIntro and the intro flag
                // is off; the answer section plays no part in this check. Both the state layout
                // and vLine then move down by 100 dp.
                if (detail.topVideo == null && detail.newIntro.isNullOrBlank()
                    && !detail.introShowFlag.netInt2Boolean()
                ) {
                    it.binding.slContentState.showEmpty()
                    it.binding.slContentState.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = 100f.dp
                    }
                    it.binding.vLine.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = 100f.dp
                    }
                }
            }
            24 -> (target as BrandDetailProductFragment).let {
                val holder = p1 as BindingAdapter.BindingViewHolder
                // Only rows of the item_product layout are bound; holders of any other view type
                // are left untouched.
                when (holder.itemViewType) {
                    R.layout.item_product -> {
                        val productBinding = holder.getBinding<ItemProductBinding>()
                        val product = holder.getModel<ShowroomProduct>()
                        // only the first row gets a top margin
                        if (holder.modelPosition != 0 && holder.modelPosition != 1) {
                            productBinding.clItem.updateLayoutParams<GridLayoutManager.LayoutParams> {
                                topMargin = 0
                            }
                        } else {
                            productBinding.clItem.updateLayoutParams<GridLayoutManager.LayoutParams> {
                                topMargin = 19f.dp
                            }
                        }
                        productBinding.tvName.text = product.title
                        // tvFirm is hidden for every product.
                        productBinding.tvFirm.gone()
                        productBinding.tvModel.text = product.modelIdStr
                        ImageHelper.loadRoundCornerImage(productBinding.eiv, product.picIdStr, 32)
                        productBinding.ivFlag.setFlagImage(
                            product.iconHotFlag,
                            product.iconMoneyFlag,
                            product.iconEssenceFlag,
                            product.iconNewFlag
                        )
                        // iv_sign is found by id on the item view rather than through the binding.
                        // It is shown only when iconRewardFlag converts to true.
                        holder.itemView.findViewById<View>(R.id.iv_sign).visibility =
                            if (product.iconRewardFlag.netInt2Boolean()) View.VISIBLE else View.GONE
                        // A new listener is set on each bind and captures the current holder, so a
                        // reused row acts on its present item.
                        productBinding.clItem.onClick { v -> ClickActionListener(holder, it).invoke(v) }
                    }
                }
            }
            25 -> (target as BrandDetailsViewModel).let {
                // A null status is ignored and the earlier visitStatus value stays; only non-null
                // values are published.
                val status = p1 as VisitStatus?
                if (status != null)
                    it.visitStatus.value = status
            }

            26 -> (target as EditCategoryActivity).let {
                p1 as View
                // Each click flips isLoaded. Turning it on relabels and recolors the button;
                // turning it off opens the save prompt.
                it.isLoaded = !it.isLoaded
                if (it.isLoaded) {
                    it.binding.tvCustomize.setText("确认")
                    it.binding.tvCustomize.setTextColor(Color.parseColor("#006AA9"))
                } else {
                    // "是否保存": OK saves the fixed plates in their order, puts the label back to 自定义
                    // and leaves the edit state (BindingLambda 16).
                    showHintDialog({ c: TowDialogConfig -> ItemBinder(11)(c) }, BindingLambda(it, 16))
                }
                // This runs after the branch above. Whenever the label reads 确认 at this point,
                // isLoaded is forced to true and both lists redraw. On the turn-on click that
                // always holds. On the turn-off click the label was not changed above, so isLoaded
                // goes back to true unless showHintDialog has already changed the label.
                if (it.binding.tvCustomize.text == "确认") {
                    it.isLoaded = true
                    it.binding.rvFixation.bindingAdapter.notifyDataSetChanged()
                    it.binding.rvClassify.bindingAdapter.notifyDataSetChanged()
                }
            }
            27 -> (target as ForumClassificationActivity).let {
                p1 as View
                it.toLoginActivity(online = ForumActionThunk(it, 9))
            }
            28 -> (target as ProblemHelpActivity).let {
                p1 as String
                // The row at selectedTab is taken from the zone list. models!! throws when the
                // adapter has no model list, and an index past the end throws too.
                val data = it.binding.rvZone.bindingAdapter.models!![it.selectedTab] as IssueHelpData
                // favoriteNum must parse as an Int; it drops by one when collectFlag was "1" and
                // rises by one otherwise, e.g. "5" becomes "6". Non-numeric text throws
                // NumberFormatException.
                data.favoriteNum = (data.favoriteNum.toInt() + if (data.collectFlag == "1") -1 else 1).toString()
                // "1" becomes "0", and any other value, "0" or empty included, becomes "1",
                // matching the count change above.
                data.collectFlag = if(data.collectFlag == "1")"0" else  "1"
                // The row is refreshed by position with a false payload, so the adapter can rebind
                // it partially rather than fully.
                it.binding.rvZone.bindingAdapter.notifyItemChanged(it.selectedTab, false)
            }
            else -> (target as ConcernFragment).let {
                // The String is not read; any value triggers reloadForumList.
                p1 as String
                it.reloadForumList()
            }
        }
        // Every branch without its own return ends here with Unit.
        return Unit
    }
}
