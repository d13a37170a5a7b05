/*
 * ActionHandler is a single function object whose behavior is chosen once, by the kind passed to
 * the constructor, and which then handles every call the same way. Each branch casts owner to one
 * specific activity, fragment, view model or view, and casts the argument to that branch's payload
 * type. Most branches update views or LiveData, or start activities, and then return Unit. Kinds
 * 0, 15, 16, 17 and 18 return a computed value instead. The caller has to pair a kind with the
 * matching owner and payload, because any mismatched cast throws a ClassCastException.
 */
package app.handler

import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import app.auth.GeneralUtils
import app.binding.callbacks.AdapterSetupHandler
import app.binding.callbacks.BindingHandler
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.DepartmentData
import com.zaldeto.jyrs.common.entity.IssuePostSearchData
import com.zaldeto.jyrs.common.entity.MoneyDetailData
import com.zaldeto.jyrs.common.entity.MoneyDetailDatum
import com.zaldeto.jyrs.common.entity.PostSearchData
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.entity.ShowroomBrand
import com.zaldeto.jyrs.common.entity.ShowroomSearch
import com.zaldeto.jyrs.common.entity.WxCodeData
import com.zaldeto.jyrs.common.ext.backToTheHomePage
import com.zaldeto.jyrs.common.ext.configIconTabLayout
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.privacyPolicyStyle
import com.zaldeto.jyrs.common.ext.rewardFlagDrawable
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.utils.MMKVUtils
import com.zaldeto.jyrs.databinding.ItemWallerInfoBinding
import com.zaldeto.jyrs.section.authentication.activity.AddHospitalActivity
import com.zaldeto.jyrs.section.authentication.activity.CertificationSuccessfulActivity
import com.zaldeto.jyrs.section.authentication.activity.DepartmentSelectionActivity
import com.zaldeto.jyrs.section.authentication.activity.GroupCertificationActivity
import com.zaldeto.jyrs.section.authentication.activity.HospitalOptionsActivity
import com.zaldeto.jyrs.section.authentication.activity.IdentityActivity
import com.zaldeto.jyrs.section.authentication.activity.SelectInterestTabActivity
import com.zaldeto.jyrs.section.authentication.viewmodel.HospitalOptionsViewModel
import com.zaldeto.jyrs.section.authentication.viewmodel.PersonalCertificationViewModel
import com.zaldeto.jyrs.section.comments.BaseCommentsFragment
import com.zaldeto.jyrs.section.course.activity.SelectPayActivity
import com.zaldeto.jyrs.section.course.fragment.LearnMoreFragment
import com.zaldeto.jyrs.section.search.CourseSearchActivity
import com.zaldeto.jyrs.section.search.PostSearchActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchActivity
import com.zaldeto.jyrs.section.search.fragment.SearchShowroomFragment
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import com.zaldeto.jyrs.section.search.viewmodel.ShowroomSearchViewModel
import com.zaldeto.jyrs.section.setting.activity.AccountSecurityActivity
import com.zaldeto.jyrs.section.setting.activity.CaptchaModificationActivity
import com.zaldeto.jyrs.section.setting.activity.ChangePasswordActivity
import com.zaldeto.jyrs.section.setting.activity.ModifyBoundMobilePhoneActivity
import com.zaldeto.jyrs.section.setting.cancel.CancelAccount1Activity
import com.zaldeto.jyrs.section.setting.cancel.CancelAccount2Activity
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountListActivity
import com.zaldeto.jyrs.section.wallet.activity.WalletActivity
import com.zaldeto.jyrs.section.wallet.viewmodel.BindWalletAccountViewModel
import com.zaldeto.jyrs.section.wallet.viewmodel.WalletViewModel
import com.angcyo.tablayout.DslTabLayoutConfig
import com.zaldeto.jyrs.common.ext.dp
import util.JsonConverter

// 多个回调合并到一个类中，由 kind 区分具体的处理逻辑
class ActionHandler(val owner: Any, val kind: Int) : (Any?) -> Any? {
    /**
     * The when on kind picks one branch per call and never falls through. Branches that finish
     * without a return of their own reach the final return Unit. Kinds 0 to 28 each have their own
     * branch, and any other value, including a negative one, goes to the else branch.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // 从MMKV读取缓存的列表数据
                val key = p1 as String
                // The key names an MMKV entry that holds a JSON array of strings. A missing or
                // blank entry gives a new empty ArrayList instead of being parsed, so callers
                // always get a non-null list.
                val oldData = MMKVUtils.decodeString(key)
                val list: List<String> = if (oldData.isNullOrBlank()) ArrayList<String>() else
                    JsonConverter.fromJson<List<String>>(oldData, StringListType().type)!!
                return list
            }
            1 -> {
                // 课程搜索关键词
                val data = p1 as ClassifyData<*>    // 接口数据
                val activity = owner as CourseSearchActivity
                // The cast to a nullable list is unchecked because of erasure, so a null data
                // field passes through to searchData as null.
                activity.searchData(data.data as List<RecommendCoursePopularCourseVo>?)
            }
            2 -> {
                //帖子搜索：关键词与板块列表
                val data = p1 as PostSearchData  // 接口数据
                val activity = owner as PostSearchActivity
                // The whole response is published to the view model before the plate list is
                // handed to searchData, so observers of postList see the same response that the
                // plates came from.
                activity.mViewModel.postList.value = data
                activity.searchData(data.forumPlateList)
            }
            //展厅搜索结果
            3 -> {
                val data = p1 as List<ShowroomBrand>  // 接口数据
                val activity = owner as ShowroomSearchActivity
                // Assigning models replaces the brand list's contents with this result.
                activity.showroomSearchFragment.binding.rvSearchBrand.models = data
            }
            //展厅搜索：商品与品牌结果
            4 -> {
                val data = p1 as ShowroomSearch
                //商品搜索结果回显
                val fragment = owner as SearchShowroomFragment
                // Products are bound first, with an empty list when records is null, so the list
                // is reset even when the section below shows the empty state.
                fragment.bindRecommendProducts(data.product?.records.orEmpty())
                if (!data.product?.records.isNullOrEmpty()) {
                    // The side link is hidden when total is smaller than the page size. With total
                    // 3 and size 10 it is hidden, because one page already holds everything. With
                    // total 25 and size 10 it is shown.
                    if (data.product?.total!! < data.product?.size!!) {
                        fragment.binding.llSearchProductRight.gone()
                    } else {
                        fragment.binding.llSearchProductRight.visible()
                    }
                    // A result set lets the container size itself to the list, while the empty
                    // branch below pins it to a 70dp height that holds the no-data text.
                    fragment.binding.flProductSearchData.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    }
                    fragment.binding.rvSearchProduct.visible()
                    fragment.binding.tvSearchProductNotData.gone()
                } else {
                    fragment.binding.llSearchProductRight.gone()
                    fragment.binding.flProductSearchData.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        height = 70f.dp
                    }
                    fragment.binding.rvSearchProduct.gone()
                    fragment.binding.tvSearchProductNotData.visible()
                }
                //品牌搜索结果回显
                fragment.binding.rvSearchBrand.linear()
                fragment.binding.rvSearchBrand.dividerSpace(7f.dp, DividerOrientation.HORIZONTAL)
                fragment.binding.rvSearchBrand.setup(AdapterSetupHandler(data, 10))
                if (!data.manufacturer?.records.isNullOrEmpty()) {
                    if (data.manufacturer?.total!! < data.manufacturer?.size!!) {
                        fragment.binding.llSearchBrandRight.gone()
                    } else {
                        fragment.binding.llSearchBrandRight.visible()
                    }
                    fragment.binding.flBrandSearchData.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    }
                    fragment.binding.rvSearchBrand.visible()
                    fragment.binding.tvSearchBrandNotData.gone()
                } else {
                    fragment.binding.llSearchBrandRight.gone()
                    fragment.binding.flBrandSearchData.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        height = 70f.dp
                    }
                    fragment.binding.rvSearchBrand.gone()
                    fragment.binding.tvSearchBrandNotData.visible()
                }
            }
            5 -> {
                // Setting value on a LiveData must happen on the main thread, so this branch, like
                // the other LiveData writes here, expects to be called from it.
                p1 as IssuePostSearchData  // 接口数据
                (owner as SearchViewModel).issuePostList.let {
                    it.value = p1
                }
            }
            6 -> {
                //商品搜索结果
                (p1 as BaseListData<*>).data?.let {
                    val viewModel = owner as ShowroomSearchViewModel
                    viewModel.productList.value = it as MutableList<RecommendShowroomSearchProduct>
                }
            }
            7 -> {
                // The clicked view is not used. The cast only checks the payload type.
                p1 as View
                //跳转修改密码
                (owner as AccountSecurityActivity).let {
                    it.startActivity(Intent(it, ChangePasswordActivity::class.java))
                }
            }
            8 -> {
                p1 as View
                //请求验证码
                (owner as CaptchaModificationActivity).let {
                    (it.mViewModel as SettingViewModel).loadPhoneChangeCode(
                        mutableMapOf()
                    )
                }
            }
            9 -> {
                //发送验证码倒计时
                p1 as Int
                (owner as ModifyBoundMobilePhoneActivity).binding.tvSendCode.text =
                    (if (p1 != 0) {
                        "${p1}s"
                    } else {
                        "发送验证码"
                    })
            }
            10 -> {
                //下一步
                p1 as View
                (owner as CancelAccount1Activity).let {
                    it.startActivity(Intent(it, CancelAccount2Activity::class.java))
                    // Finishing after the start removes the first cancellation step from the back
                    // stack.
                    it.finish()
                }
            }
            11 -> {
                //提现账号
                p1 as View
                (owner as WalletActivity).let {
                    it.startActivity(Intent(it, BindWalletAccountListActivity::class.java))
                }
            }
            12 -> {
                //钱包详情提现记录
                owner as Context  // 上下文对象
                val holder = p1 as BindingAdapter.BindingViewHolder // 数据
                // getModelOrNull gives null when the holder's model is missing or is not a
                // MoneyDetailDatum, and in that case the row is left as it is.
                val model = holder.getModelOrNull<MoneyDetailDatum>()
                if (model != null) {
                    with(holder.getBinding<ItemWallerInfoBinding>()) {
                        tvTitle.text = model.title
                        tvTime.text = model.createTimeStr
                        // An empty statusStr selects moneyYuan, and a non-empty one selects
                        // realMoneyYuan. Within each case, revenueType 1 gets a "+" prefix and the
                        // fixed color, and every other type gets "-" and the color resource. For
                        // example, revenueType 1 with moneyYuan 12.50 shows "+12.50".
                        if (model.statusStr.isNullOrEmpty()) {
                            val f1Btn = model.moneyYuan
                            if (model.revenueType == 1) {
                                tvMoney.text = "+$f1Btn"
                                this.tvMoney.setTextColor(Color.parseColor("#EC0606"))
                            } else {
                                tvMoney.text = "-$f1Btn"
                                this.tvMoney.setTextColor(ContextCompat.getColor(owner, R.color.red_fe5c8f))
                            }
                        } else {
                            val f1Btn = model.realMoneyYuan
                            if (model.revenueType == 1) {
                                tvMoney.text = "+$f1Btn"
                                this.tvMoney.setTextColor(Color.parseColor("#EC0606"))
                            } else {
                                tvMoney.text = "-$f1Btn"
                                this.tvMoney.setTextColor(ContextCompat.getColor(owner, R.color.red_fe5c8f))
                            }
                        }
                        // The state label is shown only when statusStr has text.
                        if (model.statusStr.isNullOrEmpty()) {
                            tvState.gone()
                            tvState.text = model.statusStr
                        } else {
                            tvState.visible()
                            tvState.text = model.statusStr
                            // Only statuses 0 to 3 set a color here. Any other status keeps the
                            // label's current text color.
                            when (model.status) {
                                0 -> {
                                    tvState.setTextColor(Color.parseColor("#E0A000"))
                                }
                                1 -> {
                                    tvState.setTextColor(Color.parseColor("#006AA9"))
                                }
                                2 -> {
                                    tvState.setTextColor(Color.parseColor("#6B808F"))
                                }
                                3 -> {
                                    tvState.setTextColor(Color.parseColor("#9E4B6C"))
                                }
                            }
                        }
                    }
                }
            }
            13 -> {
                //绑定微信处理
                p1 as WxCodeData // 接口数据
                (owner as BindWalletAccountViewModel).wxCodeState.value = p1.state
            }
            14 -> {
                //钱包明细数据
                p1 as MoneyDetailData  // 接口数据
                (owner as WalletViewModel).moneyDetail.value = p1
            }
            15 -> {
                p1 as String
                // The result of showLoadingOnChange is returned to the caller instead of Unit.
                return (owner as BaseVMActivity<*, *>).showLoadingOnChange(p1)
            }
            16 -> {
                p1 as MatchResult
                // This branch and the next two return what the helper produces for the given match
                // or config.
                return privacyPolicyStyle(owner as Activity, p1)
            }
            17 -> {
                p1 as DslTabLayoutConfig
                // Here owner is itself expected to be a function of the same shape, and it is
                // passed on to the tab layout helper.
                return configIconTabLayout(owner as (Any?) -> Any?, p1)
            }
            18 -> return rewardFlagDrawable(owner as TextView, p1 as MatchResult)
            19 -> {
                //返回首页
                p1 as View
                (owner as CertificationSuccessfulActivity).let {
                    it.backToTheHomePage()
                }
            }
            //部门分类布局加载
            20 -> {
                // p1 must be non-empty, because the first department's children are read below.
                // One tab view is inflated for each department, in list order, so tab positions
                // match list indices.
                p1 as List<DepartmentData>
                val activity = owner as DepartmentSelectionActivity
                for (i in p1) {
                    val view = View.inflate(activity, R.layout.tab_department, null).apply {
                        findViewById<TextView>(R.id.tvText).text = i.label
                    }
                    activity.binding.dslTabLayout.addView(view)
                }

                activity.binding.rv.linear().divider {
                    setDivider(1)
                    startVisible = false
                    endVisible = true
                    setColor(ContextCompat.getColor(activity, R.color.gray_B3B3B3))
                }.setup(BindingHandler(activity, 13)).run {
                    models = p1[0].children
                }
                //判断是否已有选中的科室
                if ((activity.mViewModel as PersonalCertificationViewModel).selectedDepartmentChild == null) {
                    activity.binding.rv.bindingAdapter.setChecked(0, true)
                } else {
                    //第二级
                    activity.binding.dslTabLayout.setCurrentItem((activity.mViewModel as PersonalCertificationViewModel).selectedDepartmentChild!!.selectIndex)
                    //三级数据
                    activity.binding.rv.bindingAdapter.models =
                        p1[(activity.mViewModel as PersonalCertificationViewModel).selectedDepartmentChild!!.selectIndex].children
                    // Only the child whose id matches the saved child is checked, and every other
                    // child is explicitly unchecked. Each child also gets the saved selectIndex,
                    // so a later pick records which department it came from.
                    for ((childindex, child) in p1[(activity.mViewModel as PersonalCertificationViewModel).selectedDepartmentChild!!.selectIndex].children.withIndex()) {
                        //判断选项
                        activity.binding.rv.bindingAdapter.setChecked(
                            childindex, child.id == (activity.mViewModel as PersonalCertificationViewModel).selectedDepartmentChild!!.id
                        )
                        child.selectIndex =
                            (activity.mViewModel as PersonalCertificationViewModel).selectedDepartmentChild!!.selectIndex
                    }
                }
            }
            //跳转认证成功页
            21 -> {
                // The string payload is only type-checked. Any call moves on to the success page.
                p1 as String
                (owner as GroupCertificationActivity).let {
                    it.startActivity(Intent(it, CertificationSuccessfulActivity::class.java))
                }
            }
            22 -> {
                //添加医院
                p1 as View
                (owner as HospitalOptionsActivity).let {
                    // The current provinces value is serialized to JSON and passed under
                    // Constant.INTENT_CITY, so the next screen gets the same province data without
                    // loading it again.
                    it.startActivity(
                        Intent(it, AddHospitalActivity::class.java).putExtra(
                            Constant.INTENT_CITY,
                            JsonConverter.toJson((it.mViewModel as HospitalOptionsViewModel).provinces.value)
                        )
                    )
                }
            }
            23 -> {
                p1 as View
                (owner as IdentityActivity).let {
                    // The home navigation runs first, and then this activity finishes so it is not
                    // left on the back stack.
                    it.backToTheHomePage()
                    it.finish()
                }
            }
            24 -> {
                //兴趣标签网格分割线
                p1 as DefaultDecoration
                (owner as SelectInterestTabActivity).let {
                    // The decoration is set up as a grid with size-7 dividers, and the start and
                    // end edges are hidden, so lines appear only between items.
                    p1.orientation = DividerOrientation.GRID
                    p1.setDivider(
                        7,
                        true
                    )
                    p1.startVisible = false
                    p1.endVisible = false
                    p1.setColor(ContextCompat.getColor(it, R.color.color_label_selected_text))
                }
            }
            25 -> {
                p1 as ClassifyData<*>
                //省份数据
                (owner as HospitalOptionsViewModel).provinces.let {
                    // The raw response and the provinces LiveData are both handed to
                    // GeneralUtils.copyDataToLiveData.
                    GeneralUtils.copyDataToLiveData(p1, it)
                }
            }
            //提示信息
            26 -> {
                p1 as String
                (owner as PersonalCertificationViewModel).toastMessage.value = p1
            }
            27 -> {
                //评论点赞
                p1 as String
                // 将Fragment对象转换为BaseCommentsFragment对象
                with(owner as BaseCommentsFragment<*, *>) {
                    // The row index comes from the fragment's articleId, not from the string
                    // argument. The model at that index decides which branch runs: CommentsData is
                    // a top-level comment, and anything else is cast to CommentsChildrenData.
                    if (getRecyclerView().models!![articleId.toInt()] is CommentsData) {//评论类型
                        (getRecyclerView().models!![articleId.toInt()] as CommentsData).let {
                            //切换点赞状态
                            it.upvoteFlag = (if (it.upvoteFlag == 1) 0 else 1)
                            // The flag is flipped before the count changes. For example, flag 1
                            // with count 5 becomes flag 0 with count 4, and flag 0 with count 5
                            // becomes flag 1 with count 6.
                            if (it.upvoteFlag == 1) {
                                //点赞递增
                                it.upvoteNum += 1
                            } else {
                                // The flag has already been flipped at this point. A count of 0
                                // refreshes the row and returns before decrementing, so the count
                                // never goes negative.
                                if (it.upvoteNum == 0) {
                                    getRecyclerView().bindingAdapter.notifyItemChanged(
                                        articleId.toInt(), false
                                    )
                                    return Unit
                                }
                                //取消点赞递减
                                it.upvoteNum -= 1
                            }
                            // Only this row is refreshed, and false is passed as the change
                            // payload.
                            getRecyclerView().bindingAdapter.notifyItemChanged(
                                articleId.toInt(), false
                            )
                        }
                    } else {// 子评论类型
                        (getRecyclerView().models!![articleId.toInt()] as CommentsChildrenData).let {
                            //切换点赞状态
                            it.upvoteFlag = (if (it.upvoteFlag == 1) 0 else 1)
                            // A child comment follows the same toggle and count rules as a
                            // top-level one.
                            if (it.upvoteFlag == 1) {
                                //点赞递增
                                it.upvoteNum += 1
                            } else {
                                // Same guard as for top-level comments: the count stays at 0 and
                                // the row is redrawn.
                                if (it.upvoteNum == 0) {
                                    getRecyclerView().bindingAdapter.notifyItemChanged(
                                        articleId.toInt(), false
                                    )
                                    return Unit
                                }
                                //取消点赞递减
                                it.upvoteNum -= 1
                            }
                            // The reply row is refreshed at the same index that was read.
                            getRecyclerView().bindingAdapter.notifyItemChanged(
                                articleId.toInt(), false
                            )
                        }
                    }
                }
            }
            28 -> {//选择支付方式
                p1 as View
                (owner as SelectPayActivity).let {
                    // Stripe mode toggles and AliPay mode is always cleared, so at most one mode
                    // is on. Tapping twice from the start leaves both off.
                    it.isStripeMode = !it.isStripeMode
                    it.isAliPayMode = false
                    // The checkboxes are set from the flags after the flags change, so the UI
                    // mirrors the state.
                    it.binding.checkBox.isChecked = it.isStripeMode
                    it.binding.checkbox2.isChecked = it.isAliPayMode
                }
            }
            else -> {
                //列表数据绑定，无数据时显示空布局
                p1 as List<Any?>
                (owner as LearnMoreFragment).let {
                    // An empty list shows the empty state and leaves rvZone's previous models
                    // untouched. A non-empty list shows the content and replaces them.
                    if (p1.isEmpty()) {
                        it.binding.stateLayout.showEmpty()
                    } else {
                        it.binding.stateLayout.showContent()
                        it.binding.rvZone.models = p1
                    }
                }
            }
        }
        // Every branch that has not returned already ends here, so the caller gets Unit.
        return Unit
    }
}
