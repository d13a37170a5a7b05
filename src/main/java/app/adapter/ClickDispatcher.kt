/*
 * Routes many list, dialog and tab callbacks through one two-argument function, with the
 * constructor's kind choosing the branch and owner supplying the screen that branch acts on. Each
 * branch casts p1, and sometimes p2, to the type that callback delivers. Most branches handle a
 * row tap by reading the row's model and opening a detail screen or starting a view-model request.
 * Kinds 6, 16 and the fallback branch instead configure a BindingAdapter, and kinds 5 and 8 act on
 * a CustomDialog and dismiss it. The object holds no state of its own beyond owner and kind.
 */
package app.adapter

import com.zaldeto.jyrs.R
import java.text.DecimalFormat
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import app.callback.BindCallbacks
import app.callback.IndexedAction
import app.binder.DraftBoxItemBinder
import app.callback.ScreenUpdater
import app.binding.callbacks.AdapterSetupHandler
import app.home.hot.MassSpectrometryItemHandler.MassSpectrometryItemHandler_1
import app.callback.OnBindDispatcher
import app.callbacks.ShowroomMenuDialogBinder
import app.callbacks.BrandShowroomClickHandler
import app.ui.binder.ItemBinderFunction
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.AllOfficialAccountsData
import com.zaldeto.jyrs.common.entity.ApplyData
import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.BrandFilterBean
import com.zaldeto.jyrs.common.entity.CityData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.DraftData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.entity.ShowroomMenuItem
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.common.widget.ImagePreviewActivity
import com.zaldeto.jyrs.databinding.ActivitySettingBinding
import com.zaldeto.jyrs.section.authentication.activity.ChooseSchoolActivity
import com.zaldeto.jyrs.section.authentication.activity.HospitalOptionsActivity
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.course.activity.RankingActivity
import com.zaldeto.jyrs.section.course.fragment.CourseListFragment
import com.zaldeto.jyrs.section.exhibition.fragment.BrandShowroomFragment
import com.zaldeto.jyrs.section.forum.activity.DraftBoxActivity
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import com.zaldeto.jyrs.section.forum.activity.PersonnelManagementActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.forum.fragment.ForumRecommendationsFragment
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.forum.fragment.QuestionsAnswersFragment
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.my.fragment.BookmarkProductsFragment
import com.zaldeto.jyrs.section.my.fragment.MyApplyPostFragment
import com.zaldeto.jyrs.section.my.fragment.MyCourseFragment
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity
import com.zaldeto.jyrs.section.product.fragment.IssueForumApplyFragment
import com.zaldeto.jyrs.section.search.BaseSearchActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchMoreActivity
import com.zaldeto.jyrs.section.search.fragment.CourseSearchFragment
import com.zaldeto.jyrs.section.setting.activity.SettingActivity
import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * Shared two-argument callback; [kind] selects which adapter, click or dialog handler runs for [owner].
 */
class ClickDispatcher(@JvmField val owner: Any, @JvmField val kind: Int) : Function2<Any?, Any?, Any> {

    /**
     * Every branch casts p1 and owner without checking, so pairing a kind with the wrong owner or
     * argument type throws ClassCastException. Kind 9 returns its handler's result and kind 4 can
     * return early; every other path falls through to Unit at the end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0 opens the subscription detail page in the web activity, passing the row's
                // accountsId as the id parameter.
                val holder = p1 as BindingAdapter.BindingViewHolder
                val activity = owner as UserInformationActivity
                // The safe cast means a row whose model is not AllOfficialAccountsData does
                // nothing, unlike later branches that cast hard and would throw.
                val data = holder.getModel<Any?>() as? AllOfficialAccountsData
                if (data != null) {
                    JSHtmlActivity.startJSHtmlActivity(
                        activity, UrlUtils.appendParametersToUrl(
                            ApiCon.SUBSCRIPTION_DETAIL, linkedMapOf(
                                Pair(
                                    "id", data.accountsId
                                )
                            )
                        )
                    )
                }
            }

            1 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val fragment = owner as BookmarkProductsFragment
                // Kinds 1 and 2 both pass the row model's id to a launcher. Kind 1 expects
                // ApplyData and kind 2 expects ForumData.
                ListProductIssuesActivity.Launcher.start(
                    fragment.requireActivity(), (holder.getModel<Any?>() as ApplyData).id
                )
            }

            2 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val fragment = owner as MyApplyPostFragment
                ApplyPostDetailsActivity.Launcher.start(
                    fragment.requireActivity(), (holder.getModel<Any?>() as ForumData).id
                )
            }

            3 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val fragment = owner as MyCourseFragment
                // Kinds 3, 12 and 13 share one pattern: start CourseDetailActivity with the row's
                // courseId under Constant.INTENT_COURSE_ID. Only the owner type differs between
                // them.
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(), CourseDetailActivity::class.java
                    ).putExtra(
                        Constant.INTENT_COURSE_ID,
                        (holder.getModel<Any?>() as RecommendCourseTopCourseVo).courseId
                    )
                )
            }

            4 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val fragment = owner as IssueForumApplyFragment
                // Rows whose author already has follower flag "1" are ignored, so this tap only
                // ever sends a follow request.
                if ((holder.getModel<Any?>() as ForumData).userBaseAppVo.followerFlag == "1") {
                    return Unit
                }
                // The tapped row's adapter position is stored on the fragment before the request
                // starts.
                fragment.selectedPosition = holder.bindingAdapterPosition
                fragment.mViewModel.followUser(
                    linkedMapOf(
                        Pair("toUserId", (holder.getModel<Any?>() as ForumData).userBaseAppVo.userId),
                        Pair(
                            "status",
                            if ((holder.getModel<Any?>() as ForumData).userBaseAppVo
                                    .followerFlag == "1"
                            ) "0" else "1"
                        )
                    )
                )
            }

            5 -> {
                val dialog = p1 as CustomDialog
                val activity = owner as BaseSearchActivity<*, *, *>
                // Kind 5 clears the history by saving an empty list under the first history key
                // and showing an empty list. first() throws if historyKeys() yields nothing.
                activity.saveHistory(activity.historyKeys().first(), ArrayList())
                activity.showHistory(ArrayList())
                // The dialog is dismissed only after both history calls complete.
                dialog.dismiss()
            }

            6 -> {
                val adapter = p1 as BindingAdapter
                val activity = owner as ShowroomSearchMoreActivity
                // Java reflection reports true only for interfaces. An interface model type is
                // registered in interfacePool and a concrete class in typePool, and the same rule
                // applies in kind 16 and the fallback branch.
                if (RecommendShowroomSearchProduct::class.java.isInterface) {
                    adapter.interfacePool.put(RecommendShowroomSearchProduct::class, DraftBoxItemBinder(5))
                } else {
                    adapter.typePool.put(
                        RecommendShowroomSearchProduct::class, DraftBoxItemBinder(5)
                    )
                }
                adapter.onBind(BindCallbacks(7))
                adapter.onClick(R.id.cl_select_item, block = AdapterSetupHandler(activity, 9))
                // The list starts empty; rows appear only when models is reassigned elsewhere.
                adapter.models = ArrayList()
            }

            7 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val fragment = owner as CourseSearchFragment
                // The keyboard is hidden before navigation, so it is not left open over the course
                // detail screen.
                KeyboardUtils.hideSoftInput(fragment.requireActivity())
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(), CourseDetailActivity::class.java
                    ).putExtra(
                        Constant.INTENT_COURSE_ID,
                        (holder.getModel<Any?>() as RecommendCoursePopularCourseVo).courseId
                    )
                )
            }

            8 -> {
                val dialog = p1 as CustomDialog
                val activity = owner as SettingActivity
                // Kind 8 deletes the cache directory, shows a short success toast, then measures
                // the directory again and writes the result into the clear-cache row.
                activity.deleteRecursively(activity.getCacheDir())
                Toaster.showShort("清除成功")
                (activity.binding as ActivitySettingBinding).itemClearCache.tvContent.text =
                    DecimalFormat("#.##").format(
                        activity.computeSize(activity.getCacheDir()).toDouble() / activity.MEGABYTE
                    ) + "MB"
                dialog.dismiss()
            }

            9 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val position = p2 as Int
                val activity = owner as ImagePreviewActivity
                // The value returned by onImageClick is handed back to the caller in place of
                // Unit.
                return ImagePreviewActivity.onImageClick(activity, holder, position)
            }

            10 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val activity = owner as ChooseSchoolActivity
                KeyboardUtils.hideSoftInput(activity)
                // Province and city codes are copied into hospitalData before the request, so the
                // selection is recorded whether or not the request succeeds.
                activity.hospitalData.provinceCode = (holder.getModel<Any?>() as CityData).provinceCode.toString()
                activity.hospitalData.cityCode = (holder.getModel<Any?>() as CityData).code.toString()
                // The province code also goes into the request, with a page size of "2000" and no
                // page number.
                activity.mViewModel.provinceOption(
                    linkedMapOf(
                        Pair("provinceCode", (holder.getModel<Any?>() as CityData).provinceCode.toString()),
                        Pair(
                            "pageSize", "2000"
                        )
                    )
                )
            }

            11 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val activity = owner as HospitalOptionsActivity
                KeyboardUtils.hideSoftInput(activity)
                // Kind 11 requests page "1" with page size "20" for the tapped row's province and
                // city codes.
                activity.mViewModel
                    .getDetailCityList(
                        linkedMapOf(
                            Pair(
                                "provinceCode",
                                (holder.getModel<Any?>() as CityData).provinceCode.toString()
                            ),
                            Pair("cityCode", (holder.getModel<Any?>() as CityData).code.toString()),
                            Pair("pageSize", "20"),
                            Pair("pageNum", "1")
                        )
                    )
            }

            12 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val activity = owner as RankingActivity
                activity.startActivity(
                    Intent(
                        activity, CourseDetailActivity::class.java
                    ).putExtra(
                        Constant.INTENT_COURSE_ID,
                        (holder.getModel<Any?>() as RecommendCourseTopCourseVo).courseId
                    )
                )
            }

            13 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val fragment = owner as CourseListFragment
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(), CourseDetailActivity::class.java
                    ).putExtra(
                        Constant.INTENT_COURSE_ID,
                        (holder.getModel<Any?>() as RecommendCourseTopCourseVo).courseId
                    )
                )
            }

            14 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val fragment = owner as BrandShowroomFragment
                // The fragment's position chooses which BrandFilterBean in the filter list
                // supplies the menu.
                val parentPos = fragment.position
                // Menu entries of the tapped filter column: province, composition or nature
                val menuItems: List<ShowroomMenuItem>? = when (holder.itemViewType) {
                    0 -> {
                        (fragment.mViewModel.filterData.getValue() as BaseListData<BrandFilterBean>?)
                            ?.data?.get(
                                parentPos
                            )?.filter?.province?.map { province ->
                                ShowroomMenuItem(
                                    province.code.toString(), province.title, false
                                )
                            }
                    }

                    1 -> {
                        (fragment.mViewModel.filterData.getValue() as BaseListData<BrandFilterBean>?)
                            ?.data?.get(
                                parentPos
                            )?.filter?.composition?.map { composition ->
                                ShowroomMenuItem(
                                    composition.code.toString(), composition.title, false
                                )
                            }
                    }

                    2 -> {
                        (fragment.mViewModel.filterData.getValue() as BaseListData<BrandFilterBean>?)
                            ?.data?.get(
                                parentPos
                            )?.filter?.nature?.map { nature ->
                                ShowroomMenuItem(
                                    nature.code.toString(), nature.title, false
                                )
                            }
                    }

                    else -> {
                        // Any other view type produces an empty menu.
                        ArrayList()
                    }
                }
                // Mark the entries that are already among the fragment's selected ids
                val dataList = menuItems?.map { item ->
                    item.isSelect =
                        when (holder.itemViewType) {
                            // find { } != null is a membership test, equivalent to
                            // contains(item.id).
                            0 -> fragment.provinces.find { id -> id == item.id } != null
                            1 -> fragment.compositions.find { id -> id == item.id } != null
                            2 -> fragment.natures.find { id -> id == item.id } != null
                            else -> false
                        }
                    return@map item
                }?.let { ArrayList(it) }
                // A null list falls back to an empty one. The dialog receives the fragment and
                // holder through BrandShowroomClickHandler, enters with a 150 ms animation, and is
                // aligned to the bottom of the tapped row's view.
                CustomDialog.show(ShowroomMenuDialogBinder(dataList ?: ArrayList(), BrandShowroomClickHandler(fragment, holder))).setEnterAnimDuration(150L)
                    .setAlignBaseViewGravity(holder.itemView, Gravity.BOTTOM).show()
            }

            15 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val activity = owner as DraftBoxActivity
                // Kind 15 reopens a draft in the posting web page. It sends the draft's type and
                // id as type and typeId, with askType and draft both fixed at "1".
                JSHtmlActivity.startJSHtmlActivity(
                    activity, UrlUtils.appendParametersToUrl(
                        ApiCon.FORUM_POSTING, linkedMapOf(
                            Pair("type", (holder.getModel<Any?>() as DraftData).draftType),
                            Pair("askType", "1"),
                            Pair("draft", "1"),
                            Pair("typeId", (holder.getModel<Any?>() as DraftData).id)
                        )
                    ), ""
                )
            }

            16 -> {
                val adapter = p1 as BindingAdapter
                // This unchecked cast only checks that owner is a List; a non-String element would
                // fail only when it is read.
                val data = owner as List<String>
                if (String::class.java.isInterface) {
                    adapter.interfacePool.put(String::class, PersonnelManagementActivity.InterfaceLayoutCallback(2))
                } else {
                    adapter.typePool.put(
                        String::class, PersonnelManagementActivity.LayoutCallback(2)
                    )
                }
                adapter.onBind(OnBindDispatcher(1))
                // The adapter shows exactly the owner list, with no copy made here.
                adapter.models = data
            }

            17 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val activity = owner as PostDetailsActivity
                // The first guarded action runs for every tapped row.
                activity.toLoginActivity {
                    ScreenUpdater(14, holder, activity).invoke()
                }
                // A second guarded action is added only when the row holds a CommentsData, so
                // comment rows trigger both actions.
                if (holder.getModel<Any?>() is CommentsData) {
                    activity.toLoginActivity {
                        IndexedAction(8, holder, activity).invoke()
                    }
                }
            }

            18 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                // Kind 18 accepts any Activity as owner and opens the profile of the row's
                // ForumData author.
                val activity = owner as Activity
                UserInformationActivity.ActivityLauncher.start(
                    activity, (holder.getModel<Any?>() as ForumData).userBaseAppVo.userId
                )
            }

            19 -> {
                // Kind 19 is not a row callback: p1 is a Boolean selection flag and p2 a String
                // label, both forwarded to the tab at index 1.
                val selected = p1 as Boolean
                val name = p2 as String
                val fragment = owner as ForumRecommendationsFragment
                fragment.updateTabItem(1, name, selected)
            }

            20 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val fragment = owner as ListPostsFragment
                // Kind 20 saves the tapped position and the author's id on the fragment before
                // opening the post.
                fragment.clickedPosition = holder.bindingAdapterPosition
                fragment.userId = (holder.getModel<Any?>() as ForumData).userBaseAppVo.userId
                KeyboardUtils.hideSoftInput(fragment.requireActivity())
                // The holder's context starts the launch, not the fragment's activity.
                PostDetailsActivity.Launcher.start(holder.context, (holder.getModel<Any?>() as ForumData).id)
            }

            21 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val fragment = owner as QuestionsAnswersFragment
                KeyboardUtils.hideSoftInput(fragment.requireActivity())
                // Kind 21 saves the tapped position on the fragment, then opens the issue using
                // the holder's context.
                fragment.selectedPosition = holder.bindingAdapterPosition
                IssueDetailsActivity.Launcher.start(holder.context, (holder.getModel<Any?>() as ForumData).id)
            }

            else -> {
                // Any kind outside 0 to 21, including negative values, lands here and is treated
                // as adapter setup for HomeMassSpectrometryFragment.
                val adapter = p1 as BindingAdapter
                val fragment = owner as HomeMassSpectrometryFragment
                if (RecommendCourseTopCourseVo::class.java.isInterface) {
                    adapter.interfacePool.put(RecommendCourseTopCourseVo::class, RankingActivity.RankingItemBinderA(2))
                } else {
                    adapter.typePool.put(
                        RecommendCourseTopCourseVo::class, RankingActivity.RankingItemBinderB(2)
                    )
                }
                adapter.onBind(ItemBinderFunction(28))
                // Clicks are handled only on the cl_hot_course view, not on the whole row. Unlike
                // kinds 6 and 16, this branch never assigns models.
                adapter.onClick(R.id.cl_hot_course, block = MassSpectrometryItemHandler_1(fragment))
            }
        }
        // Unit is returned for every branch except kind 9 and the early return in kind 4.
        return Unit
    }
}
