/*
 * Bundles many unrelated callbacks into one function object. The target and an integer kind are
 * fixed at construction, and each call to invoke casts the target and its single argument to the
 * types that kind expects, then runs that branch. Most branches push the argument into a view
 * model's LiveData, adjust views of an activity or fragment, or start another screen, and they
 * return Unit. Kinds 18 to 21 and the else branch return a value for the caller to use. Any kind
 * outside 0 to 28 falls to the else branch, so the target must then be a PaymentResultsActivity or
 * the first cast throws.
 */
package adapter

import com.zaldeto.jyrs.common.entity.CategoryProductsData
import com.drake.brv.utils.*
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.auth.GeneralUtils
import app.binding.callbacks.BindingHandler
import app.callback.BindingLambda
import app.callback.IndexedAction
import app.click.ClickHandler
import app.adapter.ItemBinder
import app.handler.ShowroomListCallback
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.common.entity.IntentionStatus
import com.zaldeto.jyrs.common.entity.PostSearchData
import com.zaldeto.jyrs.common.entity.ProvinceData
import com.zaldeto.jyrs.common.entity.UserTagsData
import com.zaldeto.jyrs.common.ext.hotFlagDrawable
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.js.JSHtmlFragment
import com.zaldeto.jyrs.common.js.WebViewCallbacksImpl
import com.zaldeto.jyrs.common.widget.showHintDialog
import com.zaldeto.jyrs.databinding.ActivityCaptchaModificationBinding
import com.zaldeto.jyrs.section.authentication.activity.ChooseSchoolActivity
import com.zaldeto.jyrs.section.authentication.activity.HospitalOptionsActivity
import com.zaldeto.jyrs.section.authentication.activity.SelectInterestTabActivity
import com.zaldeto.jyrs.section.authentication.viewmodel.HospitalOptionsViewModel
import com.zaldeto.jyrs.section.authentication.viewmodel.SelectInterestTabViewModel
import com.zaldeto.jyrs.section.comments.BaseCommentsFragment
import com.zaldeto.jyrs.section.course.activity.CourseActivity
import com.zaldeto.jyrs.section.course.activity.PaymentResultsActivity
import com.zaldeto.jyrs.section.login.viewmodel.LoginViewModel
import com.zaldeto.jyrs.section.product.activity.ProductCategorySelectionActivity
import com.zaldeto.jyrs.section.product.fragment.IssueForumApplyFragment
import com.zaldeto.jyrs.section.product.fragment.ProductPostsSearchFragment
import com.zaldeto.jyrs.section.product.viewmodel.ApplyDetailsViewModel
import com.zaldeto.jyrs.section.product.viewmodel.ApplyPostDetailsViewModel
import com.zaldeto.jyrs.section.product.viewmodel.IssueForumApplyViewModel
import com.zaldeto.jyrs.section.product.viewmodel.ProductListsViewModel
import com.zaldeto.jyrs.section.search.BaseSearchActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchMoreActivity
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import com.zaldeto.jyrs.section.search.viewmodel.ShowroomSearchViewModel
import com.zaldeto.jyrs.section.setting.activity.AccountSecurityActivity
import com.zaldeto.jyrs.section.setting.activity.CaptchaModificationActivity
import com.zaldeto.jyrs.section.setting.activity.ChangePhonePasswordActivity
import com.zaldeto.jyrs.section.setting.activity.SettingActivity
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import com.zaldeto.jyrs.section.wallet.activity.BalanceDetailActivity
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountActivity
import com.zaldeto.jyrs.section.wallet.activity.WalletActivity
import com.zaldeto.jyrs.section.wallet.viewmodel.BindWalletAccountViewModel
import span.ColorClickSpan

// Runs the callback body selected by kind against the captured target.
class ActionDispatcher(val target: Any, val kind: Int) : (Any?) -> Any? {

    /**
     * In most branches the casts come first, so a target or argument of the wrong type throws
     * ClassCastException before any side effect happens.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                target as IssueForumApplyFragment
                // The argument is only checked to be a View and carries no data, and the category
                // selection screen is started from the fragment's host activity.
                p1 as View
                target.startActivity(
                    Intent(
                        target.requireActivity(),
                        ProductCategorySelectionActivity::class.java
                    )
                )
            }
            1 -> {
                target as ProductPostsSearchFragment
                (p1 as DefaultDecoration).run {
                    // This configures the decoration handed in by the list setup: vertical
                    // dividers with the default setDivider values, none before the first item, one
                    // after the last, in the light divider color.
                    orientation = com.drake.brv.annotaion.DividerOrientation.VERTICAL
                    this.setDivider()
                    startVisible = false
                    endVisible = true
                    setColor(ContextCompat.getColor(target.requireActivity(), R.color.color_divider_light))
                }
            }
            2 -> {
                target as ApplyDetailsViewModel
                // The status object is published as is, so every observer of intentionStatus
                // receives this exact instance.
                target.intentionStatus.value = p1 as IntentionStatus
            }
            3 -> {
                target as ApplyPostDetailsViewModel
                p1 as CommentsData
                // The comment itself is not stored, and observers only receive an ActionResult
                // built with 0.
                target.successMessage.value = ApplyPostDetailsViewModel.ActionResult(0)
            }
            4 -> {
                target as IssueForumApplyViewModel
                target.title.value = p1 as String
            }
            5 -> {
                target as ProductListsViewModel
                // The double cast only reinterprets the star-projected ClassifyData as the list
                // type the LiveData holds, and element types are not checked at runtime, so a
                // mismatch surfaces only when an element is read.
                target.productList.value = p1 as ClassifyData<*> as ClassifyData<List<CategoryProductsData>>
            }
            6 -> {
                target as ShowroomSearchActivity
                val classifyData = p1 as ClassifyData<*>
                // A null data field and an empty collection both count as no results. For example,
                // data = [] gives SEARCH_NOT_DATA, while a single item gives SEARCH_ING.
                if ((classifyData.data as Collection<*>?).isNullOrEmpty()) {
                    target.updateSearchState(BaseSearchActivity.SearchState.SEARCH_NOT_DATA)
                } else {
                    target.updateSearchState(BaseSearchActivity.SearchState.SEARCH_ING)
                }
            }
            7 -> {
                // A null response or a null data list skips pagination entirely. Otherwise
                // pagination gets the refresh layout, a lambda that runs ShowroomListCallback with
                // the list and activity, and an IndexedAction that carries the same list.
                target as ShowroomSearchMoreActivity
                (p1 as ClassifyData<*>?)?.let { classifyData ->
                    (classifyData.data as List<*>?)?.let { showroomDataList ->
                        classifyData.pagination(
                            target.binding.smartRefreshLayout,
                            { ShowroomListCallback(showroomDataList, target).invoke() },
                            IndexedAction(4, target, showroomDataList)
                        )
                    }
                }
            }
            8 -> {
                target as SearchViewModel
                target.postList.value = p1 as PostSearchData
            }
            9 -> {
                target as ShowroomSearchViewModel
                (p1 as BaseListData<*>).data?.let {
                    // A null data field leaves productList unchanged instead of clearing it.
                    target.productList.value = it as List<RecommendShowroomSearchProduct>
                }
            }
            10 -> {
                target as AccountSecurityActivity
                p1 as View
                val code = (target.mViewModel as LoginViewModel).userInfoLiveData.value?.wxFlag
                // A missing user or a missing wxFlag is treated as "0", so in that case
                // loginGetWxCode runs, and any other flag value calls unbindUserSocial.
                if ((code ?: "0") == "0") {
                    (target.mViewModel as LoginViewModel).loginGetWxCode()
                } else {
                    (target.mViewModel as LoginViewModel).unbindUserSocial()
                }
            }
            11 -> {
                // p1 is the remaining seconds, so 59 shows "59s" and 0 puts back the fixed prompt
                // text. A non-Int argument throws at the cast inside the condition.
                target as CaptchaModificationActivity
                (target.binding as ActivityCaptchaModificationBinding).tvSendCode.text =
                    if (p1 as Int != 0)
                        "${p1}s"
                    else
                        "获取验证码"
            }
            12 -> {
                target as ChangePhonePasswordActivity
                // Only the type of the Boolean is checked, so both true and false show the toast
                // and then close the screen.
                p1 as Boolean
                Toaster.show("修改成功")
                target.finish()
            }
            13 -> {
                target as SettingActivity
                p1 as View
                // The dialog gets ItemBinder(9) and a BindingLambda bound to this activity with
                // kind 12, and the clicked View is not used.
                showHintDialog(ItemBinder(9), BindingLambda(target, 12))
            }
            14 -> {
                target as SettingViewModel
                // The argument is ignored, so every call sets logoutResult to true.
                target.logoutResult.value = true
            }
            15 -> {
                target as BindWalletAccountActivity
                // The clicked View is only type-checked, and the work is delegated to the
                // activity's view model, which must be a BindWalletAccountViewModel.
                p1 as View
                (target.mViewModel as BindWalletAccountViewModel).launchWxCode()
            }
            16 -> {
                target as WalletActivity
                p1 as View
                target.startActivity(Intent(target, BalanceDetailActivity::class.java))
            }
            17 -> {
                target as BindWalletAccountViewModel
                // The argument is ignored, so every call sets bindResult to true.
                target.bindResult.value = true
            }
            18 -> {
                target as BaseVMActivity<*, *>
                p1 as Boolean
                // Returns the result of dismissLoadingOnChange, so the caller receives it instead
                // of Unit.
                return target.dismissLoadingOnChange(p1)
            }
            19 -> {
                target as TextView
                // Returns whatever hotFlagDrawable builds for this regex match, which lets this
                // kind serve as a per-match mapping callback.
                return target.hotFlagDrawable(p1 as MatchResult)
            }
            20 -> {
                target as JSHtmlFragment
                // The result of addVideoToEditor is handed back to the caller unchanged.
                return target.addVideoToEditor(p1 as ImageData)
            }
            21 -> {
                target as WebViewCallbacksImpl
                // The cast to ArrayList of LocalMedia is unchecked for elements, and the upload
                // callback's result is returned as is.
                return target.uploadVideoCallback(p1 as ArrayList<com.luck.picture.lib.entity.LocalMedia>)
            }
            22 -> {
                target as ChooseSchoolActivity
                val list = p1 as List<ProvinceData>
                // Adds one tab per province, labeled with its name, to the tab layout in list
                // order.
                list.forEach { data ->
                    val tabItem = View.inflate(target, R.layout.item_select_tab_text, null)
                    tabItem.findViewById<TextView>(R.id.tv_name).text = data.name
                    target.binding.dslTabLayout.addView(tabItem)
                }
                // Sets the header texts, then makes the list linear with a divider of width 1 that
                // is hidden before the first item and shown after the last.
                target.binding.run {
                    tvAddHospital.text = "+添加学校"
                    titleBar.title.text = "请选择学校"
                    rv.linear()
                    val decoration = DefaultDecoration(rv.context)
                    decoration.setDivider(1)
                    decoration.startVisible = false
                    decoration.endVisible = true
                    decoration.setColor(ContextCompat.getColor(target, R.color.color_list_divider))
                    rv.addItemDecoration(decoration)
                    // The list first shows the children of the first province, so an empty list
                    // throws IndexOutOfBoundsException here, after the tabs and texts are already
                    // set.
                    rv.setup(BindingHandler(target, 12)).models = list[0].children
                }
            }
            23 -> {
                target as HospitalOptionsActivity
                // A null argument is passed straight through to models.
                target.binding.rvHospital.models = p1 as List<Any?>?
            }
            24 -> {
                target as SelectInterestTabActivity
                val list = p1 as List<UserTagsData>
                // Models must be set before the checks below so that the indices passed to
                // setChecked refer to this list.
                target.binding.rvLabel.bindingAdapter.models = list
                // Earlier choices are restored only when INTENT_SELECT_TAB is 1. The JSON string
                // array under SELECT_TAB_DATA is parsed, and every tag whose title matches is
                // checked by index; for example, ["A","C"] against tags A, B, C checks 0 and 2.
                if (target.intent.getIntExtra(Constant.INTENT_SELECT_TAB, 0) == 1) {
                    val json = target.intent.getStringExtra(Constant.SELECT_TAB_DATA)
                    val jsonData = com.blankj.utilcode.util.GsonUtils.fromJson(json, SelectInterestTabActivity.TagListType().type) as List<String>
                    jsonData.forEach { str ->
                        list.forEachIndexed { index, userTagsData ->
                            if (str == userTagsData.title) {
                                target.binding.rvLabel.bindingAdapter.setChecked(index, true)
                            }
                        }
                    }
                }
            }
            25 -> {
                target as HospitalOptionsViewModel
                p1 as ClassifyData<*>
                // Hands the whole page object to GeneralUtils.copyDataToLiveData, which fills the
                // hospitals LiveData.
                GeneralUtils.copyDataToLiveData(p1, target.hospitals)
            }
            26 -> {
                target as SelectInterestTabViewModel
                p1 as String
                // The String argument is ignored, and any call sets saveResult to true.
                target.saveResult.value = true
            }
            27 -> {
                target as BaseCommentsFragment<*, *>
                val classifyData = p1 as ClassifyData<*>
                // Page 1 with no selected item (currentItemPosition == -1) is the first load:
                // comments are appended to the model at the articleId index, and only that row is
                // redrawn. Otherwise replies go to the selected comment, that row is redrawn with
                // payload false, and the replies are also inserted as rows right after it; for
                // example, position 3 gets them from index 4 on. The !! on models throws if the
                // adapter has none.
                if (classifyData.pageNum == 1 && target.currentItemPosition == -1) {
                    //刷新第一条数据
                    val models = target.getRecyclerView().bindingAdapter.models!!
                    val article = models[target.articleId.toInt()] as CommentsData
                    BaseCommentsFragment.appendComments(article, classifyData as ClassifyData<List<CommentsChildrenData>>)
                    target.getRecyclerView().bindingAdapter.notifyItemChanged(target.articleId.toInt())
                } else {
                    val models = target.getRecyclerView().bindingAdapter.models!!
                    val comments = models[target.currentItemPosition] as CommentsData
                    //刷新回复
                    BaseCommentsFragment.appendComments(comments, classifyData as ClassifyData<List<CommentsChildrenData>>)
                    target.getRecyclerView().bindingAdapter.notifyItemChanged(target.currentItemPosition, false)
                    target.getRecyclerView().addModels(classifyData.data as List<Any?>?, index = target.currentItemPosition + 1)
                }
            }
            28 -> {
                target as CourseActivity
                (p1 as DefaultDecoration).run {
                    // Sets grid dividers of 20 with the second setDivider flag set to true and no
                    // dividers on the outer edges, in the selected-label text color.
                    orientation = com.drake.brv.annotaion.DividerOrientation.GRID
                    setDivider(20, true)
                    startVisible = false
                    endVisible = false
                    setColor(ContextCompat.getColor(target, R.color.color_label_selected_text))
                }
            }
            else -> {
                // Every remaining kind builds a clickable span in the link color whose clicks go
                // to ClickHandler(target, 25), and the MatchResult is only type-checked.
                target as PaymentResultsActivity
                p1 as MatchResult
                return ColorClickSpan(ContextCompat.getColor(target, R.color.color_link), ClickHandler(target, 25))
            }
        }
        // Branches without their own return yield Unit, which is what side-effect-only callers of
        // this function type receive.
        return Unit
    }
}
