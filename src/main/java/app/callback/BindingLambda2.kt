/*
 * Turns one two-argument function into a different list callback for each kind given at
 * construction. Some kinds fill in or look up a view inside an item view, and two register a
 * String item layout and a bind callback on a BindingAdapter. The remaining kinds map a data item
 * and its position to a layout resource id. Each branch casts its arguments without a check, so a
 * caller must pass the types its kind expects or a ClassCastException follows.
 */
package app.callback

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.HomeHotInfoData
import com.zaldeto.jyrs.common.entity.HospitalData
import com.zaldeto.jyrs.common.entity.MeetingData
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.entity.SelectCourseCategoryVo
import com.zaldeto.jyrs.common.ext.findCategoryItemText
import com.zaldeto.jyrs.common.ext.findListItemText
import app.layouts.ClassLayoutType
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

// Two-argument list callbacks (empty views, adapter setup, item layouts), chosen by kind
class BindingLambda2(val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Casting p2 to Int without using the result only checks that the second argument is a
     * position. A wrong type fails at once instead of later.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val view = p1 as View
                // The empty view must contain tv_empty. Otherwise findViewById returns null and
                // setting its text throws.
                view.findViewById<TextView>(R.id.tv_empty).text = "目前没有已预约的直播，快去预约吧~"
                return Unit
            }

            1 -> {
                val adapter = p1 as BindingAdapter
                p2 as RecyclerView
                adapter.addType<String>(R.layout.item_course_personnel_management)
                // The bind callback is set after the String type is registered, so String items in
                // this list are bound through OnBindDispatcher with kind 1.
                adapter.onBind(OnBindDispatcher(1))
                return Unit
            }

            2 -> {
                val data = p1 as MeetingData
                p2 as Int
                // Every MeetingData row gets the same layout whatever its position. Kinds 4, 5, 8,
                // 9, 11 and 12 and the else branch work the same way for their own item types.
                return R.layout.live_item_room_attend
            }

            3 -> {
                val adapter = p1 as BindingAdapter
                p2 as RecyclerView
                // Interface types go to the interface pool, all others to the type pool
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    adapter.interfacePool[typeOf<String>()] = ClassLayoutType(2, 4)
                } else {
                    adapter.typePool[typeOf<String>()] = ClassLayoutType(2, 4)
                }
                adapter.onBind(SetupHotSearchCallback(3))
                return Unit
            }

            4 -> {
                val data = p1 as MenuData
                p2 as Int
                return R.layout.shop_item_vp_class_menu
            }

            5 -> {
                val product = p1 as RecommendShowroomSearchProduct
                p2 as Int
                return R.layout.homepage_item_vp_auction
            }

            6 -> {
                val view = p1 as View
                // The position is cast as a nullable Int here, so a null second argument is passed
                // on to findListItemText instead of failing the cast.
                return findListItemText(p2 as Int?, view)
            }

            7 -> {
                val view = p1 as View
                return findCategoryItemText(p2 as Int?, view)
            }

            8 -> {
                val data = p1 as HomeHotInfoData
                p2 as Int
                return R.layout.homepage_module_content_item_variety_show
            }

            9 -> {
                val data = p1 as HospitalData
                p2 as Int
                return R.layout.include_choose_school_item
            }

            10 -> {
                val view = p1 as View
                p2 as Int
                // Unlike the other view kinds, this returns the TextView itself. It is null when
                // the view has no tv_tag.
                return view.findViewById<TextView>(R.id.tv_tag)
            }

            11 -> {
                val vo = p1 as SelectCourseCategoryVo
                p2 as Int
                return R.layout.include_select_course_category_item
            }

            12 -> {
                val list = p1 as List<*>
                p2 as Int
                return R.layout.layout_item_category
            }

            else -> {
                // Any kind outside 0 to 12, negative values included, lands here and must be given
                // a List as its first argument.
                val list = p1 as List<*>
                p2 as Int
                return R.layout.dialog_layout_sheet_item
            }
        }
    }
}
