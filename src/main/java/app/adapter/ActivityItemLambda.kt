package app.adapter

import com.zaldeto.jyrs.R
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.actions.ItemActionHandler
import app.binder.DraftBoxItemBinder
import app.callback.ItemBindHandler
import app.callback.ItemBinder
import app.callback.ItemClickHandler
import app.callbacks.ItemTypeResolver
import app.function.TwoArgCallback
import util.ActivityNavigator
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.ChildNodesX
import com.zaldeto.jyrs.common.entity.HomeHotInfoData
import com.zaldeto.jyrs.common.entity.ShowroomBrand
import com.zaldeto.jyrs.common.entity.ShowroomMenuItem
import com.zaldeto.jyrs.common.widget.ImagePreviewActivity
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import java.lang.reflect.Modifier

/** Item layout resolvers, empty-view and adapter setup callbacks, selected by [kind]. */
class ActivityItemLambda(private val kind: Int) : TwoArgCallback {
    /**
     * The result type depends on kind: layout kinds return an Int, empty-view and setup kinds
     * return Unit, so each caller must expect what its kind yields.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> R.layout.item_select_image // SelectImage item layout
        1 -> com.zaldeto.jyrs.R.layout.item_search_tag // String item layout
        2 -> 2131493173 // AllOfficialAccountsData item layout
        3 -> {
            // Empty view: fixed height for the container
            val container = (first as View).findViewById<LinearLayout>(R.id.ll_container)
            val layoutParams = container.layoutParams
            // The height is in pixels, not dp, so the empty view is 800 px tall at every screen
            // density.
            layoutParams.height = 800
            // Assigning the params back requests a new layout; changing the height field alone
            // would not re-measure the container.
            container.layoutParams = layoutParams
            Unit
        }
        4 -> {
            // ChildNodesX item layout, depending on whether the parameter name is empty
            if ((first as ChildNodesX).paramName == "") R.layout.item_apply_details_list_text else R.layout.item_apply_details_list_map
        }
        5 -> {
            val holder = first as BindingAdapter.BindingViewHolder
            val id = (holder.getModel<Any?>() as ShowroomBrand).id
            // A brand with a null id opens nothing, so the tap is silently ignored.
            if (id != null) {
                val bundle = Bundle()
                bundle.putString("id", id)
                ActivityNavigator.startActivity(BrandDetailActivity::class.java, bundle)
            }
            Unit
        }
        6 -> 2131493214 // String item layout
        7 -> 2131493154 // String item layout
        8 -> 2131493179 // BindWalletData item layout
        9 -> 2131493214 // String item layout
        10 -> {
            ImagePreviewActivity.itemLayoutId(second as Int, first as String)
        }
        11 -> {
            val adapter = first as BindingAdapter
            val typeResolver = ItemTypeResolver(8)
            // Interface types are registered in j and concrete classes in i; kind 19 follows the
            // same split for ShowroomMenuItem.
            if (Modifier.isInterface(HomeHotInfoData::class.java.modifiers)) {
                adapter.interfacePool[HomeHotInfoData::class] = typeResolver
            } else {
                adapter.typePool[HomeHotInfoData::class] = typeResolver
            }
            adapter.onBind(ItemBindHandler(11))
            adapter.onClick(R.id.cl_hot_course, block = ItemClickHandler(16))
            Unit
        }
        12 -> R.layout.item_recommend_brands // BannerBrand item layout
        13 -> R.layout.item_select_tab_text // CityData item layout
        14 -> R.layout.item_select_tab_text // DepartmentChildren item layout
        15 -> R.layout.item_select_tab_text // CityData item layout
        16 -> com.zaldeto.jyrs.R.layout.item_search_tag // UserTagsData item layout
        17 -> 2131493088 // SelectCourseCategoryVo item layout
        18 -> R.layout.item_course_description_doctor_group // CourseDetailActivity.CourseGroupItem item layout
        19 -> {
            val adapter = first as BindingAdapter
            val typeResolver = DraftBoxItemBinder(13)
            if (Modifier.isInterface(ShowroomMenuItem::class.java.modifiers)) {
                adapter.interfacePool[ShowroomMenuItem::class] = typeResolver
            } else {
                adapter.typePool[ShowroomMenuItem::class] = typeResolver
            }
            adapter.onBind(ItemBinder(11))
            adapter.onClick(R.id.cl_select_item, block = ItemActionHandler(adapter, 22))
            Unit
        }
        20 -> R.layout.item_levitation_menu // SelectLevitationMenuData item layout
        21 -> {
            // Empty view: fixed height for the container
            val container = (first as View).findViewById<LinearLayout>(R.id.ll_container)
            val layoutParams = container.layoutParams
            layoutParams.height = 800
            container.layoutParams = layoutParams
            Unit
        }
        22 -> R.layout.item_levitation_menu // SelectLevitationMenuData item layout
        23 -> 2131493142 // String item layout
        24 -> 2131493137 // List item layout
        25 -> 2131493134 // List item layout
        26 -> 2131493137 // List item layout
        27 -> R.layout.item_home_hot_live // List item layout
        else -> R.layout.item_new_guide_home // RecommendGuide item layout
    }
}
