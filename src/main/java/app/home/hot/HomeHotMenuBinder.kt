package app.home.hot

import app.adapter.AdapterSetupAction
import adapters.ItemBinder
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.course.activity.CourseActivity
import com.zaldeto.jyrs.section.forum.activity.ForumActivity
import com.zaldeto.jyrs.section.home.fragment.HomeHotFragment
import com.zaldeto.jyrs.section.product.activity.ProductsActivity
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class HomeHotMenuBinder(
    private val fragment: HomeHotFragment,
    private val mode: Int
) : (Any, Any) -> Unit {

    /**
     * Mode 0 handles a tap on a menu row. Any other mode registers RecommendGuide rows and their
     * card click.
     */
    override fun invoke(first: Any, second: Any): Unit {
        when (mode) {
            0 -> {
                val holder = first as BindingAdapter.BindingViewHolder
                (second as Int)
                // The menu type picks the screen: 1 courses, 2 encyclopedia home, 3 forum, 4
                // products. Any other type does nothing.
                when (holder.getModel<MenuData>().type) {
                    1 -> {
                        fragment.startActivity(
                            Intent(fragment.requireContext(), CourseActivity::class.java)
                        )
                    }
                    2 -> {
                        // The encyclopedia home URL takes no extra parameters, so an empty map is
                        // passed.
                        JSHtmlActivity.startJSHtmlActivity(
                            fragment.requireActivity(),
                            UrlUtils.appendParametersToUrl(
                                ApiCon.ENCYCLOPEDIA_HOME,
                                mutableMapOf()
                            ),
                            ""
                        )
                    }
                    3 -> {
                        fragment.startActivity(
                            Intent(fragment.requireContext(), ForumActivity::class.java)
                        )
                    }
                    4 -> {
                        fragment.startActivity(
                            Intent(fragment.requireContext(), ProductsActivity::class.java)
                        )
                    }
                }
            }
            else -> {
                // In this mode first is the adapter being set up and second its RecyclerView,
                // which is only type-checked.
                val adapter = first as BindingAdapter
                (second as RecyclerView)
                val spec = AdapterSetupAction(22)
                // This is the same interface-or-class split as for MenuData: interface types go
                // into j, classes into i.
                if (Modifier.isInterface(RecommendGuide::class.java.modifiers)) {
                    adapter.interfacePool.put(typeOf<RecommendGuide>(), spec)
                } else {
                    adapter.typePool.put(typeOf<RecommendGuide>(), spec)
                }
                adapter.onBind(ItemBinder(13))
                // Card taps open the guide detail page through HomeHotGuideClick in mode 0.
                adapter.onClick(R.id.card, block = HomeHotGuideClick(fragment, 0))
            }
        }
        return Unit
    }
}
