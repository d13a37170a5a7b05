/*
 * Reacts to selection events for four screens, chosen by kind, with target cast to the matching
 * screen. Kinds 0 and 1 fill the list of ChooseSchoolActivity or HospitalOptionsActivity with the
 * children of the chosen province. Kind 2 drives the tab bar of ForumRecommendationsFragment. When
 * p3 is false, it moves the arrow icon to the current tab, switches the pager and sets the flow
 * layer. Otherwise, when p4 is true, it pops a menu dialog under the tab bar. Any other kind
 * scrolls the hot info banner of NewHomeHotFragment, and every branch returns Unit.
 */
package app.authentication.listener

import com.blankj.utilcode.util.KeyboardUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.callback.BindingLambda
import app.callback.NoArgActions
import app.adapter.ClickDispatcher
import app.course.coroutine.CourseItemBinder
import app.function.FourArgCallback
import app.handlers.MultiActionHandler
import app.recycler.RecyclerUtils
import adapter.BindingHandler
import setting.cancel.adapter.CheckedChangeListener
import app.forum.refresh.ConcernMenuBinder
import app.forum.refresh.FollowDialogBinder
import com.angcyo.tablayout.DslTabLayout
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ProvinceData
import com.zaldeto.jyrs.common.entity.SelectMenuData
import com.zaldeto.jyrs.databinding.ActivityHospitalOptionsBinding
import com.zaldeto.jyrs.section.authentication.activity.ChooseSchoolActivity
import com.zaldeto.jyrs.section.authentication.activity.HospitalOptionsActivity
import com.zaldeto.jyrs.section.forum.fragment.ConcernFragment
import com.zaldeto.jyrs.section.forum.fragment.PopMenuDismissCallback
import com.zaldeto.jyrs.section.forum.fragment.ForumRecommendationsFragment
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.forum.fragment.PopMenuLifecycleCallback
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import com.kongzue.dialogx.dialogs.CustomDialog

class SelectionHandler(
    val target: Any?,
    val kind: Int
) : FourArgCallback {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 is read but not used; p2 is the province index, and the list is replaced only
                // when p4 is true and p3 is false.
                val itemPosition = p1 as Int
                val selectedIndex = p2 as Int
                val selected = p3 as Boolean
                val isFromClick = p4 as Boolean
                target as ChooseSchoolActivity
                if (isFromClick && !selected) {
                    KeyboardUtils.hideSoftInput(target)
                    if (isFromClick && !selected) {
                        // Null means the provinces are not loaded yet, so the list is left as it
                        // is.
                        val provinceData: List<com.zaldeto.jyrs.section.authentication.activity.Province>? = target.mViewModel.provinceOptions.value
                        if (provinceData != null) {
                            // selectedIndex indexes provinceData directly, so it must be below its
                            // size. For example, index 2 shows the children of the third province.
                            RecyclerUtils.getBindingAdapter((target.binding as ActivityHospitalOptionsBinding).rv)
                                .models = provinceData[selectedIndex].children
                        }
                    }
                }
                return Unit
            }

            1 -> {
                val itemPosition = p1 as Int
                val selectedIndex = p2 as Int
                val selected = p3 as Boolean
                val isFromClick = p4 as Boolean
                // Same steps as kind 0, but with HospitalOptionsActivity as the target.
                target as HospitalOptionsActivity
                if (isFromClick && !selected) {
                    KeyboardUtils.hideSoftInput(target)
                    if (isFromClick && !selected) {
                        val provinceData: List<com.zaldeto.jyrs.section.authentication.activity.Province>? = target.mViewModel.provinceOptions.value
                        if (provinceData != null) {
                            RecyclerUtils.getBindingAdapter((target.binding as ActivityHospitalOptionsBinding).rv)
                                .models = provinceData[selectedIndex].children
                        }
                    }
                }
                return Unit
            }

            2 -> {
                p1 as Int
                val indexSelected = p2 as Int
                val isFromUser = p3 as Boolean
                val fromLongClick = p4 as Boolean
                target as ForumRecommendationsFragment

                // p3 false takes the redraw path; when p3 is true, the branch does something only
                // if p4 is also true.
                if (!isFromUser) {
                    // 清除所有标签的箭头图标，只给当前标签显示
                    for (item in target.binding.dslTabLayout.dslSelector.visibleViewList) {
                        item.findViewById<TextView>(R.id.dsl_alone_text_view)
                            .setCompoundDrawables(null, null, null, null)
                        target.binding.dslTabLayout.invalidate()
                    }

                    // currentItemView is force-unwrapped, so a selection with no current tab view
                    // throws here.
                    val itemView: View =
                        target.binding.dslTabLayout.currentItemView!!
                    val tvItem =
                        itemView.findViewById<TextView>(R.id.dsl_alone_text_view)
                    // Bounds must be set because setCompoundDrawables draws the drawable at its
                    // own bounds; here they are the drawable's minimum size.
                    val drawable = ContextCompat.getDrawable(target.requireContext(),
                        R.mipmap.icon_tab_bottom_arrow)!!.apply {
                        setBounds(0, 0, minimumWidth, minimumHeight)
                    }
                    tvItem.compoundDrawablePadding = 10
                    tvItem.setCompoundDrawables(null, null, drawable, null)
                    target.binding.dslTabLayout.invalidate()
                    // The pager follows the tab bar, so tab indices and page indices must line up.
                    target.binding.vp2.currentItem = indexSelected
                    // flowCount stays the fragment's own count of flow entries (set from forumData).
                    // Tab 0 never shows the flow layer; other tabs show it only once isLoaded is
                    // true.
                    if (indexSelected == 0) {
                        target.setLayerFlowVisible(false)
                    } else {
                        target.setLayerFlowVisible(target.isLoaded)
                    }
                } else if (fromLongClick) {
                    // Index 0 opens the post list menu; any other index opens the followed menu.
                    if (indexSelected == 0) {
                        val listPostsFragment: ListPostsFragment = target.listPostsFragment
                        val dslTabLayout: DslTabLayout =
                            target.binding.dslTabLayout
                        val onDismiss = NoArgActions(target, 6)
                        val listener = BindingLambda(target, 17)

                        // The adapter is built once and kept on the fragment, so later long
                        // presses reuse it along with whatever item is checked.
                        if (listPostsFragment.adapter == null) {
                            listPostsFragment.adapter = BindingAdapter().apply {
                                addType<SelectMenuData> { R.layout.item_follow }
                                onBind(CourseItemBinder(5))
                                onChecked(CheckedChangeHandler(this, 2))
                                // Single mode allows only one checked menu item, and setChecked(2,
                                // true) checks the third item when the adapter is first built.
                                singleMode = true
                                models = listPostsFragment.menuItems
                                setChecked(2, true)
                            }
                        }
                        // The dialog is anchored below the tab layout. The same listener goes to
                        // both the content binder and the lifecycle callback, and onDismiss is
                        // handed to the callback as a lambda.
                        CustomDialog.show(
                            FollowDialogBinder(
                                listPostsFragment,
                                listener
                            )
                        ).setDialogLifecycleCallback(
                            PopMenuLifecycleCallback(
                                listener, { onDismiss() }
                            )
                        ).setAlignBaseViewGravity(
                            dslTabLayout, Gravity.BOTTOM
                        )
                            .show()
                    } else {//已关注
                        val concernFragment: ConcernFragment = target.concernFragment
                        val dslTabLayout: DslTabLayout =
                            target.binding.dslTabLayout
                        val onDismiss = MultiActionHandler(target, 11)
                        val listener = ClickDispatcher(target, 19)

                        // Same lazy build as above, but this one uses BindingHandler and
                        // CheckedChangeListener for the rows and checks the first item at first
                        // build.
                        if (concernFragment.adapter == null) {
                            concernFragment.adapter = BindingAdapter().apply {
                                addType<SelectMenuData> { R.layout.item_follow }
                                onBind(BindingHandler(9))
                                onChecked(CheckedChangeListener(this, 1))
                                singleMode = true
                                models = concernFragment.menuItems
                                setChecked(0, true)
                            }
                        }
                        // The listener is wrapped in a two-argument lambda for
                        // PopMenuDismissCallback, which also gets onDismiss.
                        CustomDialog.show(ConcernMenuBinder(concernFragment, listener))
                            .setDialogLifecycleCallback(PopMenuDismissCallback({ show, key -> listener(show, key) }, { onDismiss() }))
                            .setAlignBaseViewGravity(
                                dslTabLayout, Gravity.BOTTOM
                            )
                            .show()
                    }
                }
                return Unit
            }

            else -> {
                val itemPosition = p1 as Int
                val selectedIndex = p2 as Int
                val selected = p3 as Boolean
                val isScroll = p4 as Boolean
                target as NewHomeHotFragment<*, *>
                // The banner moves, with smooth scrolling, only when p4 is true and p3 is false; a
                // null hotInfoBanner skips the move.
                if (isScroll && !selected) {
                    target.hotInfoBanner?.apply {
                        setCurrentItem(selectedIndex, true)
                    }
                }
                return Unit
            }
        }
    }
}
