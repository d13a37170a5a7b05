/*
 * Gives many unrelated list, dialog and tab callbacks one shared two-argument function type, with
 * the integer kind picking the behaviour and the owner supplying the screen it acts on. Kinds 0–19
 * each cast the owner to one fixed screen type, and any other value falls to the mass-spectrometry
 * list setup. The cases come in four shapes by argument pair: a view holder with an Int, an
 * adapter with its RecyclerView, a dialog with a View, or a Boolean with a String. Several click
 * cases write the tapped row's position into a field on the owner before starting a view-model
 * request or navigation.
 */
package app.callback

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.actions.AdapterSetup
import actions.LayoutCallbackLambda
import app.actions.ItemActionHandler
import app.actions.ItemBinder
import app.adapter.AdapterBindingLambda
import app.adapter.ClickDispatcher
import app.adapter.ActivityItemLambda
import app.binding.callbacks.BindingHandler
import app.forum.request.FavoriteQuestionsCoroutine
import app.forum.request.SettingPlateCoroutine
import app.binder.DraftBoxItemBinder
import app.home.hot.MassSpectrometryAdapterHandler
import app.ui.binder.ItemBinderFunction
import app.viewmodel.LogoutCoroutine
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.AllOfficialAccountsData
import com.zaldeto.jyrs.common.entity.CategoryProductsData
import com.zaldeto.jyrs.common.entity.FansData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.ForumPlateData
import com.zaldeto.jyrs.common.entity.HospitalData
import com.zaldeto.jyrs.common.entity.ListRecommendInstructorVo
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.entity.MyHelpURL
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.entity.RecommendShowroomProduct
import com.zaldeto.jyrs.common.entity.ShowroomHotSearch
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.databinding.ActivityBaseSearchBinding
import com.zaldeto.jyrs.databinding.ActivityEditCategoryBinding
import com.zaldeto.jyrs.section.authentication.activity.HospitalOptionsActivity
import com.zaldeto.jyrs.section.comments.BaseCommentsFragment
import com.zaldeto.jyrs.section.course.activity.CourseActivity
import com.zaldeto.jyrs.section.forum.activity.EditCategoryActivity
import com.zaldeto.jyrs.section.forum.fragment.ForumRecommendationsFragment
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.forum.fragment.QuestionsAnswersFragment
import com.zaldeto.jyrs.section.forum.viewmodel.EditCategoryViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.QuestionsViewModel
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment
import com.zaldeto.jyrs.section.live.activity.BaseLiveActivity
import com.zaldeto.jyrs.section.live.fagment.BaseLiveFragment
import com.zaldeto.jyrs.section.my.activity.FansActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.my.fragment.MyFragment
import com.zaldeto.jyrs.section.my.fragment.MyGuideFragment
import com.zaldeto.jyrs.section.my.fragment.MyPostFragment
import com.zaldeto.jyrs.section.my.fragment.SearchGuideFragment
import com.zaldeto.jyrs.section.my.viewmodel.MyCentreFragmentViewModel
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity
import com.zaldeto.jyrs.section.product.activity.ProductCategorySelectionActivity
import com.zaldeto.jyrs.section.product.activity.ProductListsActivity
import com.zaldeto.jyrs.section.product.fragment.IssueForumApplyFragment
import com.zaldeto.jyrs.section.search.BaseSearchActivity
import com.zaldeto.jyrs.section.setting.activity.SettingActivity
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch

// Function2 adapter: each instance stores (owner, kind) and dispatches via when()
class BindingLambda(val owner: Any, val kind: Int) :
    Function2<Any?, Any?, Unit> {
    /**
     * All casts are unchecked, so a kind paired with the wrong owner or argument types throws
     * ClassCastException at the first mismatching cast.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // Live-list row tap on an activity: records the row and either opens the live detail
            // or defers it through the login flow.
            0 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val position = p2 as Int
                val ownerAC = owner as BaseLiveActivity<*, *>
                // The safe cast makes a row whose model is not LiveListData a no-op, with
                // selectedIndex left untouched.
                val liveListData = holder.getModel<Any?>() as? LiveListData
                if (liveListData != null) {
                    // layoutPosition is stored before branching, so the owner sees the tapped row
                    // on both the login path and the direct-open path.
                    ownerAC.selectedIndex = holder.layoutPosition
                    // Only status 10 combined with appointFlag 0 goes through toLoginActivity; for
                    // example, status 10 with appointFlag 1, or any other status, opens the detail
                    // immediately.
                    if (liveListData.status == 10) {
                        if (liveListData.appointFlag == 0){
                            // The DeferredAction carries the activity and the row model, so
                            // whatever it runs later works from this exact item.
                            ownerAC.toLoginActivity(online = DeferredAction(0, ownerAC, liveListData))
                        } else {
                            ownerAC.openLiveDetail((holder.getModel<Any?>() as LiveListData).liveId)
                        }
                    } else {
                        ownerAC.openLiveDetail((holder.getModel<Any?>() as LiveListData).liveId)
                    }
                }
                return Unit
            }
            // Fragment version of the live-row tap; unlike kind 0, the model is cast with as, so a
            // non-LiveListData row throws instead of being skipped.
            1 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val position = p2 as Int
                val ownerAC = owner as BaseLiveFragment<*, *>
                ownerAC.pageIndex = holder.bindingAdapterPosition
                ownerAC.openLiveDetail((holder.getModel<Any?>() as LiveListData).liveId)
                return Unit
            }
            // Adapter setup where the owner itself is the model list: every String model uses
            // item_fans, and the list is assigned only after binding is registered.
            2 -> {
                val adapter = p1 as BindingAdapter
                val rv = p2 as RecyclerView
                val ownerAC = owner as List<*>
                // The isInterface test decides which pool the layout mapping goes into; String is
                // a class, so the typePool branch is the one taken here.
                if (String::class.java.isInterface) {
                    adapter.interfacePool[typeOf<String>()] = { R.layout.item_fans }
                } else {
                    adapter.typePool[typeOf<String>()] = { R.layout.item_fans }
                }
                adapter.onBind(ItemBinderFunction(1))
                // The owner cast to List<*> becomes the adapter's models directly, with no copying
                // or filtering here.
                adapter.models = ownerAC
                return Unit
            }
            // Fans list setup: FansData rows use item_fans, and two child views get separate click
            // handlers bound to the same FansActivity.
            3 -> {
                val adapter = p1 as BindingAdapter
                val rv = p2 as RecyclerView
                val ownerAC = owner as FansActivity
                if (FansData::class.java.isInterface) {
                    adapter.interfacePool[typeOf<FansData>()] = { R.layout.item_fans }
                } else {
                    adapter.typePool[typeOf<FansData>()] = { R.layout.item_fans }
                }
                adapter.onBind(LambdaDispatcher(11, ownerAC))
                adapter.onClick(R.id.btnOptionRightText1, block = AdapterBindingLambda(ownerAC, 0))
                adapter.onClick(R.id.iv_my_add_icon, block = LayoutCallbackLambda(ownerAC, 3))
                return Unit
            }
            // Official-account list setup; here the layout for each row is chosen by
            // ActivityItemLambda(2) instead of being a fixed layout id.
            4 -> {
                val adapter = p1 as BindingAdapter
                val rv = p2 as RecyclerView
                val ownerAC = owner as UserInformationActivity
                if (AllOfficialAccountsData::class.java.isInterface) {
                    adapter.interfacePool[typeOf<AllOfficialAccountsData>()] = ActivityItemLambda(2)
                } else {
                    adapter.typePool[typeOf<AllOfficialAccountsData>()] = ActivityItemLambda(2)
                }
                adapter.onBind(ItemBinderFunction(4))
                // Taps on tvMyOfficialAccount go to ClickDispatcher with the activity as its
                // owner.
                adapter.onClick(R.id.tvMyOfficialAccount, block = ClickDispatcher(ownerAC, 0))
                return Unit
            }
            // Help-entry tap: the row's remark is written into its text view, then a JS-enabled
            // web page opens for the entry's dictValue.
            5 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val position = p2 as Int
                val ownerAC = owner as MyFragment
                holder.itemView.findViewById<TextView>(R.id.tv_question_and_answer_info).text =
                    (holder.getModel<Any?>() as MyHelpURL).remark
                val this_ = ownerAC
                // UrlUtils builds the final URL from dictValue, and requireActivity throws if the
                // fragment is no longer attached.
                JSHtmlActivity.startJSHtmlActivity(
                    this_.requireActivity(),
                    UrlUtils.buildUrlWithParams((holder.getModel<Any?>() as MyHelpURL).dictValue)
                )
                return Unit
            }
            // Guide list setup whose RecommendGuide layout comes from DraftBoxItemBinder(2).
            6 -> {
                val adapter = p1 as BindingAdapter
                val rv = p2 as RecyclerView
                val ownerAC = owner as MyGuideFragment
                val callback = DraftBoxItemBinder(2)
                if (RecommendGuide::class.java.isInterface) {
                    adapter.interfacePool[typeOf<RecommendGuide>()] = callback
                } else {
                    adapter.typePool[typeOf<RecommendGuide>()] = callback
                }
                // The fully qualified name selects the app.callback ItemBinder rather than the
                // imported app.actions.ItemBinder.
                adapter.onBind(app.callback.ItemBinder(4))
                adapter.onClick(R.id.btnOptionRightText1, block = ItemActionHandler(ownerAC, 7))
                return Unit
            }
            // Post like toggle: the position is saved on the fragment, then forumThumbsUp receives
            // the post id and the opposite of its current upvote state.
            7 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val position = p2 as Int
                val ownerApp = owner as MyPostFragment
                ownerApp.choosePosition = holder.bindingAdapterPosition
                // Example: a post with upvoteFlag "1" sends status "0", and any other flag value,
                // including "0", sends status "1".
                val sid = (holder.getModel<Any?>() as ForumData).id
                (ownerApp.mViewModel as MyCentreFragmentViewModel).forumThumbsUp(
                    linkedMapOf(
                        Pair("id", sid),
                        Pair(
                            "status",
                            if ((holder.getModel<Any?>() as ForumData).upvoteFlag == "1") "0" else "1"
                        )
                    )
                )
                return Unit
            }
            // Search-guide list setup; RecommendGuide layouts come from the app.callback
            // ItemBinderFunction, not the imported app.ui.binder one.
            8 -> {
                val adapter = p1 as BindingAdapter
                val rv = p2 as RecyclerView
                val ownerAC = owner as SearchGuideFragment
                val callback = app.callback.ItemBinderFunction(7)
                if (RecommendGuide::class.java.isInterface) {
                    adapter.interfacePool[typeOf<RecommendGuide>()] = callback
                } else {
                    adapter.typePool[typeOf<RecommendGuide>()] = callback
                }
                adapter.onBind(OnBindDispatcher(6))
                adapter.onClick(R.id.btnOptionRightText1, block = LayoutCallbackLambda(ownerAC, 9))
                return Unit
            }
            // Product row tap that either returns the chosen product to a JS caller or opens that
            // product's issue list.
            9 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val position = p2 as Int
                // This local owner shadows the class property inside this branch only.
                val owner = owner as ProductListsActivity
                val this_ = owner.intent
                val productId: String

                // Opened for product picking from a JS page: hand the choice back as JSON
                if (this_.getIntExtra(Constant.INTENT_JS_PRODUCT, 0) == 1) {
                    // The JSON holds the row's id and title plus categoryId and the
                    // INTENT_APPLY_ID value read from the launching intent; missing extras go in
                    // as null.
                    val data = mapOf(
                        "id" to (holder.getModel<Any?>() as CategoryProductsData).id,
                        "title" to (holder.getModel<Any?>() as CategoryProductsData).title,
                        "categoryId" to this_.getStringExtra("categoryId"),
                        "templateId" to this_.getStringExtra(Constant.INTENT_APPLY_ID)
                    )
                    productId = com.blankj.utilcode.util.GsonUtils.toJson(data)

                    // The JSON is broadcast with INTENT_JS_PRODUCT as the event tag, and then both
                    // the category selection screen and this list are closed.
                    com.drake.channel.sendEvent(productId, Constant.INTENT_JS_PRODUCT)
                    com.blankj.utilcode.util.ActivityUtils.finishActivity(ProductCategorySelectionActivity::class.java)
                    owner.finish()
                } else {
                    // Reached when the extra is missing, because getIntExtra defaults to 0, or
                    // when it holds any value other than 1.
                    val inSweet = holder.context
                    inSweet.startActivity(
                        Intent(inSweet, ListProductIssuesActivity::class.java).putExtra(
                            Constant.INTENT_APPLY_ID,
                            (holder.getModel<Any?>() as CategoryProductsData).id
                        )
                    )
                }
                return Unit
            }
            // Product-row tap in the apply fragment; opens the issue list for the row's product id
            // through the Launcher helper.
            10 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val position = p2 as Int
                val productFragment = owner as IssueForumApplyFragment
                ListProductIssuesActivity.Launcher.start(
                    productFragment.requireActivity(),
                    (holder.getModel<Any?>() as CategoryProductsData).id
                )
                return Unit
            }
            // Hot-search chip tap: fills the search box, moves the cursor to the end, then runs
            // the search.
            11 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val position = p2 as Int
                val ownerAC = owner as BaseSearchActivity<*, *, *>
                (ownerAC.binding as ActivityBaseSearchBinding).editSearch.setText((holder.getModel<Any?>() as ShowroomHotSearch).title)
                (ownerAC.binding as ActivityBaseSearchBinding).editSearch.setSelection((holder.getModel<Any?>() as ShowroomHotSearch).title.length)
                // Example: title "abc" sets the text to "abc" and the selection to index 3 before
                // sendSearch receives the same title.
                BaseSearchActivity.sendSearch(ownerAC, (holder.getModel<Any?>() as ShowroomHotSearch).title)
                return Unit
            }
            // Logout confirmation: LogoutCoroutine runs in the settings view model's scope, and
            // the dialog is dismissed right after the launch call.
            12 -> {
                val dialog = p1 as CustomDialog
                val v = p2 as View
                val owner = owner as SettingActivity
                val settingViewModel = owner.mViewModel as SettingViewModel
                settingViewModel.viewModelScope.launch { LogoutCoroutine(settingViewModel).run() }
                dialog.dismiss()
                return Unit
            }
            // Hospital list setup: HospitalData layouts come from AdapterSetup(8), and whole-row
            // taps on ll_item go to BindingHandler kind 14.
            13 -> {
                val adapter = p1 as BindingAdapter
                val rv = p2 as RecyclerView
                val ownerAC = owner as HospitalOptionsActivity
                val callback = AdapterSetup(8)
                if (HospitalData::class.java.isInterface) {
                    adapter.interfacePool[typeOf<HospitalData>()] = callback
                } else {
                    adapter.typePool[typeOf<HospitalData>()] = callback
                }
                // Unqualified ItemBinder resolves to the imported app.actions class, since an
                // explicit import outranks a same-package class of the same name.
                adapter.onBind(ItemBinder(7))
                adapter.onClick(R.id.ll_item, block = BindingHandler(ownerAC, 14))
                return Unit
            }
            // Comment-row action that always routes through the login flow, with a DeferredAction
            // holding the holder and the fragment.
            14 -> {
                val root = p1 as BindingAdapter.BindingViewHolder
                val position = p2 as Int
                val ownerAC = owner as BaseCommentsFragment<*, *>
                val this_ = ownerAC
                this_.requireActivity().toLoginActivity(
                    online = DeferredAction(10, root, ownerAC)
                )
                return Unit
            }
            // Course recommendation tap; opens the course detail using the row's courseId.
            15 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val position = p2 as Int
                val ownerAC = owner as CourseActivity
                ownerAC.openCourseDetail((holder.getModel<Any?>() as ListRecommendInstructorVo).courseId)
                return Unit
            }
            // Category edit confirmation: resets the customize label, collects the fixed plate
            // ids, saves them, then redraws both lists.
            16 -> {
                val dialog = p1 as CustomDialog
                val v = p2 as View
                val ownerAC = owner as EditCategoryActivity
                // Ids are gathered in display order; the !! on models throws if rvFixation has no
                // model list yet.
                val plateIds: ArrayList<String> = ArrayList<String>()
                (ownerAC.binding as ActivityEditCategoryBinding).tvCustomize.text = "自定义"
                (ownerAC.binding as ActivityEditCategoryBinding).tvCustomize.setTextColor(Color.parseColor("#E0A000"))
                (ownerAC.binding as ActivityEditCategoryBinding).rvFixation.models!!
                    .forEach { data ->
                        val item = data as ForumPlateData
                        // Entries whose id is "-999" are left out of the saved ids; for example,
                        // ids 3, -999 and 7 become "3,7".
                        if (item.id == "-999") {
                            return@forEach
                        }
                        plateIds.add(item.id)
                    }
                val editCategoryViewModel = ownerAC.mViewModel as EditCategoryViewModel
                val params = linkedMapOf<String, Any>(
                    Pair("plateIdStr", plateIds.joinToString(","))
                )
                // Nothing waits on this launched request before the flag reset and list refresh
                // below.
                editCategoryViewModel.viewModelScope.launch {
                    editCategoryViewModel.SettingPlateCoroutine(params)
                }
                // isLoaded is cleared before both adapters refresh.
                ownerAC.isLoaded = false
                (ownerAC.binding as ActivityEditCategoryBinding).rvFixation.bindingAdapter
                    .notifyDataSetChanged()
                (ownerAC.binding as ActivityEditCategoryBinding).rvClassify.bindingAdapter
                    .notifyDataSetChanged()
                dialog.dismiss()
                return Unit
            }
            // Tab callback: the Boolean sets visibility and the String sets the title, always on
            // tab index 0.
            17 -> {
                val visible = p1 as Boolean
                val tabTitle = p2 as String
                val ownerAC = owner as ForumRecommendationsFragment
                ownerAC.updateTabItem(0, tabTitle, visible)
                return Unit
            }
            // Follow button on a post: stores the tapped position and author id on the fragment,
            // then sends a follow request only if the author is not already followed.
            18 -> {
                val root = p1 as BindingAdapter.BindingViewHolder
                val position = p2 as Int
                val ownerAC = owner as ListPostsFragment
                ownerAC.clickedPosition = root.bindingAdapterPosition
                ownerAC.userId = (root.getModel<Any?>() as ForumData).userBaseAppVo.userId
                // A followerFlag of "1" returns with no request, so only the fields set above
                // change.
                return if ((root.getModel<Any?>() as ForumData).userBaseAppVo.followerFlag == "1") Unit
                else {
                    (ownerAC.mViewModel as ForumRecommendViewModel).focusOnPeople(linkedMapOf(Pair("toUserId", (root.getModel<Any?>() as ForumData).userBaseAppVo.userId),
                        Pair(
                            "status",
                            if ((root.getModel<Any?>() as ForumData).userBaseAppVo.followerFlag == "1") "0" else "1"
                        )))
                    Unit
                }
            }
            // Favorite button on a question: stores the position, then launches
            // FavoriteQuestionsCoroutine unless collectFlag is already "1".
            19 -> {
                val root = p1 as BindingAdapter.BindingViewHolder
                val position = p2 as Int
                val ownerAC = owner as QuestionsAnswersFragment
                ownerAC.selectedPosition = root.bindingAdapterPosition
                return if ((root.getModel<Any?>() as ForumData).collectFlag == "1") Unit
                else {
                    val questionsViewModel = ownerAC.mViewModel as QuestionsViewModel
                    // The params hold the question id and a status that is the opposite of
                    // collectFlag.
                    val params = linkedMapOf(
                        Pair("id", (root.getModel<Any?>() as ForumData).id),
                        Pair(
                            "status",
                            if ((root.getModel<Any?>() as ForumData).collectFlag == "1") "0" else "1"
                        )
                    )
                    questionsViewModel.viewModelScope.launch {
                        questionsViewModel.FavoriteQuestionsCoroutine(params)
                    }
                    Unit
                }
            }
            else -> {
                // Any kind outside 0–19, for example 20 or -1, ends up here and sets up the
                // mass-spectrometry product list.
                val adapter = p1 as BindingAdapter
                val rv = p2 as RecyclerView
                val ownerAC = owner as HomeMassSpectrometryFragment
                if (RecommendShowroomProduct::class.java.isInterface) {
                    adapter.interfacePool[typeOf<RecommendShowroomProduct>()] = { R.layout.item_mass_products_list }
                } else {
                    adapter.typePool[typeOf<RecommendShowroomProduct>()] = { R.layout.item_mass_products_list }
                }
                // Rows bind through SetupHotSearchCallback(20), and tvMyOfficialAccount taps go to
                // a handler that holds this fragment.
                adapter.onBind(SetupHotSearchCallback(20))
                adapter.onClick(R.id.tvMyOfficialAccount, block = MassSpectrometryAdapterHandler.MassSpectrometryAdapterHandler_2(ownerAC))
                return Unit
            }
        }
    }
}
