/*
 * Dispatches one callback argument to a branch chosen by the caseId fixed at construction, so a
 * single function type can serve many screens and view models. Each branch casts the stored target
 * and the argument to the types it expects, then pushes data into a view model's LiveData, updates
 * a screen's views, validates form input, opens another screen, or configures a divider or list
 * item. Branches are independent of each other, except that every instance shares one weak set of
 * activities that already listen for user-info refresh events. A caseId outside 0 to 28, including
 * a negative one, falls through to the ShowroomSearchViewModel branch.
 */
package app.binding.callbacks

import com.drake.brv.utils.*
import com.drake.brv.annotaion.DividerOrientation
import app.callback.ListRefreshAction
import app.callback.ListUpdateAction
import app.handler.ShowroomListCallback
import util.JsonConverter
import app.auth.GeneralUtils.copyDataToLiveData
import app.my.MyPersonalNavigation
import com.drake.channel.sendEvent
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.channel.receiveEventLive
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.MainActivity
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ApplyData
import com.zaldeto.jyrs.common.entity.ApplySearchData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.FullinfoVO
import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.LiveRecommendSearch
import com.zaldeto.jyrs.common.entity.LoginData
import com.zaldeto.jyrs.common.entity.NoticeListData
import com.zaldeto.jyrs.common.entity.SelectImage
import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.ItemPostBinding
import com.zaldeto.jyrs.section.authentication.activity.SelectInterestTabActivity
import com.zaldeto.jyrs.section.live.fagment.LiveHomeFragment
import com.zaldeto.jyrs.section.live.viewmodel.BaseLiveGeneralViewModel
import com.zaldeto.jyrs.section.live.viewmodel.LiveDetailsViewModel
import com.zaldeto.jyrs.section.live.viewmodel.ReplayFragmentViewModel
import com.zaldeto.jyrs.section.login.activity.BindPhoneActivity
import com.zaldeto.jyrs.section.login.activity.ForgetPasswordActivity
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import com.zaldeto.jyrs.section.login.viewmodel.ForgetPasswordViewModel
import com.zaldeto.jyrs.section.login.viewmodel.RegisterViewModel
import com.zaldeto.jyrs.section.message.fragment.MessageFragment
import com.zaldeto.jyrs.section.my.activity.FeedbackActivity
import com.zaldeto.jyrs.section.my.activity.PersonalInformationActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.my.fragment.MyFragment
import com.zaldeto.jyrs.section.my.fragment.MyGuideFragment
import com.zaldeto.jyrs.section.my.fragment.PurchaseCourseFragment
import com.zaldeto.jyrs.section.my.fragment.SearchGuideFragment
import com.zaldeto.jyrs.section.my.viewmodel.EncyclopediaViewMode
import com.zaldeto.jyrs.section.my.viewmodel.MyCentreFragmentViewModel
import com.zaldeto.jyrs.section.my.viewmodel.UserInformationViewModel
import com.zaldeto.jyrs.section.product.fragment.ForumApplyFragment
import com.zaldeto.jyrs.section.product.viewmodel.ApplyDetailsViewModel
import com.zaldeto.jyrs.section.product.viewmodel.ApplyPostDetailsViewModel
import com.zaldeto.jyrs.section.product.viewmodel.IssueForumApplyViewModel
import com.zaldeto.jyrs.section.product.viewmodel.ProductPostsSearchViewModel
import com.zaldeto.jyrs.section.search.AggregateSearchActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchMoreActivity
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import com.zaldeto.jyrs.section.search.viewmodel.ShowroomSearchViewModel
import java.util.Collections
import java.util.WeakHashMap

/**
 * 一个单参数回调类，它可以根据提供的情况ID和目标分派到不同的代码块。
 *
 * @param target 回调操作的目标对象。
 * @param caseId 情况ID，用于区分不同的回调逻辑。
 */
class DispatchingCallback(val target: Any, val caseId: Int) : (Any?) -> Unit {
    /**
     * Kept in the companion object, so the set is shared by every instance rather than held per
     * callback.
     */
    private companion object {
        /**
         * Weak keys let a destroyed activity drop out of the set once it is garbage collected,
         * without anything having to remove it.
         */
        val refreshReceivers: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    }
    /**
     * 调用方法，根据情况ID执行相应的逻辑。
     */
    override fun invoke(arg: Any?) {
        val v = arg
        // Every branch does hard casts, so pairing a caseId with the wrong target or argument type
        // throws ClassCastException instead of being skipped.
        when (caseId) {
            0 -> {
                var t = target
                var data = v as LiveClassifyData<*>
                t as LiveHomeFragment
                // Hands paging to the pagination extension, with an update action and a refresh
                // action built from the same selector 1, the data and the fragment.
                data.pagination(
                    t.binding.smartRefreshLayout,
                    ListUpdateAction(1, data, t),
                    ListRefreshAction(1, t, data)
                )
                // The live-status header is set only from the first page's meta, so loading
                // further pages leaves the label and icon unchanged.
                if (data.pageNum == 1) {
                    t.binding.tvLiveHot.text = data.meta.liveStatusStr
                    // netInt2Boolean turns the network integer status into a flag; when it is true
                    // the animated live icon is shown and loaded, otherwise it is hidden.
                    if (data.meta.liveStatus.netInt2Boolean()) {
                        t.binding.ivGif.visible()
                        t.binding.ivGif.loadImageDefault(R.drawable.ic_live_list_live)
                    } else {
                        t.binding.ivGif.gone()
                    }
                }
            }

            1 -> {
                var t = target
                var data = v as StatusData
                t as BaseLiveGeneralViewModel
                t.statusData.value = data
            }

            2 -> {
                var t = target
                var data = v as ClassifyData<*>
                t as LiveDetailsViewModel
                // The generic cast is unchecked at runtime, so a wrong element type shows up only
                // later, when an observer reads the items.
                t.liveListData.value = data as com.zaldeto.jyrs.common.entity.ClassifyData<List<com.zaldeto.jyrs.common.entity.LiveListData>>
            }

            3 -> {
                var t = target
                var data = v as LiveRecommendSearch
                t as ReplayFragmentViewModel
                t.recommendSearchData.value = data
            }

            4 -> {
                var t = target
                v as View
                t as BindPhoneActivity
                // Length is checked on the raw text while the map sends trimmed text; for example,
                // a 10-character entry is rejected here with the toast.
                if (t.binding.editPhone.text.toString().length < 11) {
                    Toaster.showShort(R.string.phone_number_cannot_be_less_than_11)
                    return
                } else if (t.binding.reditCode.text.toString().trim().isEmpty()) {
                    Toaster.showShort("请输入验证码")
                    return
                } else {
                    // Both checks passed, so the bind request is sent with the form fields, the
                    // client id and the social key from the launching intent; the !! throws if
                    // that intent has no such extra.
                    t.mViewModel.getBindPhone(
                        mapOf(
                            "password" to t.binding.editPwd.text.toString().trim(),
                            "phone" to t.binding.editPhone.text.toString().trim(),
                            "code" to t.binding.reditCode.text.toString().trim(),
                            "clientId" to Constant.CLIENT_ID,
                            "socialUniqueKey" to t.intent.getStringExtra(Constant.INTENT_WX_UNIQUE_KEY)!!
                        )
                    )
                    return
                }
            }

            5 -> {
                var t = target
                var data = v as Boolean
                t as ForgetPasswordActivity
                // The Boolean result is not inspected; reaching this branch shows the success
                // toast and closes the screen.
                Toaster.showShort("修改成功")
                t.finish()
            }

            6 -> {
                var t = target
                v as View
                t as LoginActivity<*, *>
                // A click on the login screen opens the forgot-password screen on top of it,
                // without finishing the login screen.
                t.startActivity(Intent(t, ForgetPasswordActivity::class.java))
            }

            7 -> {
                var t = target
                var data = v as String
                t as ForgetPasswordViewModel
                // The flag is set to true whatever string arrives; the string's content is never
                // read.
                t.checkResultLiveData.value = true
            }

            8 -> {
                var t = target
                var data = v as LoginData
                t as RegisterViewModel
                t.registerLoginLiveData.value = data
            }

            9 -> {
                var t = target
                var data = v as NoticeListData
                t as MessageFragment
                t.binding.rvZone.models = data.noticeList

                // 累计未读消息数
                var unReadCount = 0
                // Sums num over every notice, for example 2, 0 and 3 give 5; a null entry in the
                // list throws at the !!.
                data.noticeList.forEach {
                    unReadCount += it!!.num
                }
                // Posts the total under the LIVE_MESSAGE_CONT tag for whichever receivers
                // subscribe to it.
                sendEvent(unReadCount, Constant.LIVE_MESSAGE_CONT)
            }

            10 -> {
                var t = target
                var data = v as ImageData
                t as FeedbackActivity
                // Inserting at index 0 puts the newest uploaded image first in the feedback image
                // list.
                t.binding.rvImage.addModels(mutableListOf(SelectImage(data.url, data.ossId)), index = 0)
            }

            11 -> {
                var t = target
                v as View
                t as PersonalInformationActivity
                // Starts the interest picker through the activity's launcher with tab flag 1 and
                // the current label models serialized to JSON, so the picker can preselect them.
                t.activityLauncher.launch(
                    Intent(t, SelectInterestTabActivity::class.java)
                        .putExtra(Constant.INTENT_SELECT_TAB, 1)
                        .putExtra(
                            Constant.SELECT_TAB_DATA,
                            JsonConverter.toJson(t.binding.rvLabel.models)
                        )
                )

            }

            12 -> {
                var t = target
                v as View
                t as UserInformationActivity
                // Opens the edit screen, then makes sure this activity reloads its data when a
                // refresh event arrives.
                t.startActivity(Intent(t, PersonalInformationActivity::class.java))
                //注册消息接收Receiver
                if (refreshReceivers.add(t)) {
                    // receiveEventLive ties delivery to the activity's lifecycle; each string
                    // event on LIVE_USER_INFO_REFRESH calls initData again.
                    t.receiveEventLive<String>(Constant.LIVE_USER_INFO_REFRESH) {
                        t.initData()
                    }
                }
            }

            13 -> {
                var t = target
                v as View
                t as MyFragment
                // Sends the user to login, passing a MyPersonalNavigation built from this fragment
                // and 1 as the online argument.
                t.requireActivity().toLoginActivity(online = MyPersonalNavigation(t, 1))
            }

            14 -> {
                var t = target
                var data = v as DefaultDecoration
                t as MyGuideFragment
                // Vertical divider with the end divider shown and the start one hidden, colored
                // with the background color resolved from the host activity.
                data.orientation = DividerOrientation.VERTICAL
                data.setDivider()
                data.startVisible = false
                data.endVisible = true
                data.setColor(ContextCompat.getColor(t.requireActivity(), R.color.color_background))
            }

            15 -> {
                var t = target
                var data = v as BindingAdapter.BindingViewHolder
                // Here the target is the image list that every bound post item shows in its nested
                // list, not a screen.
                t as List<*>
                // 首次绑定时通过反射创建 ItemPostBinding 并缓存到 ViewHolder
                val viewBinding = data.viewBinding
                // The binding is created once per view holder and then reused, so rebinding a
                // recycled holder skips the reflective bind call.
                val binding = if (viewBinding == null) {
                    (ItemPostBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, data.itemView) as ItemPostBinding).also { data.viewBinding = it }
                } else {
                    viewBinding as ItemPostBinding
                }
                binding.apply {
                    eivAvatar.loadImage("https://img1.baidu.com/it/u=1546227440,2897989905&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500")
                    // The item model is read as the poster's name.
                    tvName.text = data.getModel<CharSequence>()
                    rvImage.bindingAdapter.models = t
                }
            }

            16 -> {
                var t = target
                var data = v as ClassifyData<*>
                t as PurchaseCourseFragment
                (t.requireActivity() as MainActivity).apply {
                    // Page 1 replaces the list and picks the empty or content state; later pages
                    // only append.
                    if (data.pageNum == 1) {
                        if ((data.data as List<*>).isEmpty()) {
                            t.binding.stateLayout.showEmpty()
                        } else {
                            t.binding.stateLayout.showContent()
                            t.binding.rvCourses.models = data.data as List<Any?>
                        }
                        // A first page with fewer than 10 items turns off auto load-more, for
                        // example 7 items mean no further page is requested automatically.
                        if ((data.data as List<*>).size < 10) t.binding.smartRefreshLayout.setEnableAutoLoadMore(
                            false
                        )
                    } else {
                        // On the last page, for example pageNum 3 with pageMax 3, the items are
                        // appended and the refresh layout is told that no more data exists.
                        if (data.pageNum == data.pageMax) {
                            t.binding.rvCourses.addModels(data.data as List<Any?>)
                            t.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            t.binding.rvCourses.addModels(data.data as List<Any?>)
                        }
                    }
                }
            }

            17 -> {
                var t = target
                var data = v as DefaultDecoration
                t as SearchGuideFragment
                // Same divider settings as the guide list: vertical, end shown, start hidden,
                // background color.
                data.orientation = DividerOrientation.VERTICAL
                data.setDivider()
                data.startVisible = false
                data.endVisible = true
                data.setColor(ContextCompat.getColor(t.requireActivity(), R.color.color_background))
            }

            18 -> {
                var t = target
                var data = v as ClassifyData<*>
                t as EncyclopediaViewMode
                t.wikiClinicalGroups.value = data as com.zaldeto.jyrs.common.entity.ClassifyData<List<com.zaldeto.jyrs.common.entity.WikiClinicalGroupVo>>
            }

            19 -> {
                var t = target
                var data = v as ClassifyData<*>
                t as MyCentreFragmentViewModel
                t.forumPosts.value = data as com.zaldeto.jyrs.common.entity.ClassifyData<List<com.zaldeto.jyrs.common.entity.ForumData>>
            }

            20 -> {
                var t = target
                var data = v as FullinfoVO
                t as UserInformationViewModel
                t.userInfo.value = data
            }

            21 -> {
                var t = target
                var data = v as ClassifyData<*>
                t as ForumApplyFragment
                // An empty list hides the banner instead of passing it no items; the non-empty
                // branch makes it visible again.
                if ((data.data as List<*>).isEmpty()) {
                    t.binding.bannerView.gone()
                } else {
                    t.binding.bannerView.visible()
                    t.binding.bannerView.create(data.data as List<Nothing>)
                }
            }

            22 -> {
                var t = target
                var data = v as ApplyData
                t as ApplyDetailsViewModel
                t.applyData.value = data
            }

            23 -> {
                var t = target
                var data = v as ClassifyData<*>
                t as ApplyPostDetailsViewModel
                t.commentsList.value = data as com.zaldeto.jyrs.common.entity.ClassifyData<List<com.zaldeto.jyrs.common.entity.CommentsData>>
            }

            24 -> {
                var t = target
                var data = v as ClassifyData<*>
                t as IssueForumApplyViewModel
                // copyDataToLiveData moves the result into categoryProducts instead of assigning
                // the value directly.
                copyDataToLiveData(data, t.categoryProducts)
            }

            25 -> {
                var t = target
                var data = v as ApplySearchData
                t as ProductPostsSearchViewModel
                t.searchData.value = data
            }

            26 -> {
                var t = target
                v as View
                t as AggregateSearchActivity
                // A click on the search screen's back control behaves like the system back action.
                t.onBackPressed()
            }

            27 -> {
                var t = target
                var data = v as ClassifyData<*>?
                t as ShowroomSearchMoreActivity
                // A null result or a null inner list leaves the screen untouched, so no paging
                // step runs.
                if (data != null) {
                    data.data.let { list ->
                        if (list != null) {
                            // Two ShowroomListCallback instances are built with the list and the
                            // activity in opposite argument order and passed as the update and
                            // refresh actions, in the same way the live list branch passes its
                            // pair.
                            data.pagination(
                                (t.binding as com.zaldeto.jyrs.databinding.ActivitySearchMoreDataBinding).smartRefreshLayout,
                                ShowroomListCallback(list as List<*>, t),
                                ShowroomListCallback(t, list as List<*>)
                            )
                        }
                    }
                }
            }

            28 -> {
                var t = target
                var data = v as ClassifyData<*>
                t as SearchViewModel
                t.hotSearchList.value = data as com.zaldeto.jyrs.common.entity.ClassifyData<List<com.zaldeto.jyrs.common.entity.ShowroomHotSearch>>
            }

            else -> {
                // Default branch: any caseId not matched above lands here and expects a
                // ShowroomSearchViewModel target.
                var t = target
                var data = v as ClassifyData<*>
                t as ShowroomSearchViewModel
                t.recommendProducts.value = data as com.zaldeto.jyrs.common.entity.ClassifyData<List<com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct>>
            }
        }
    }
}
