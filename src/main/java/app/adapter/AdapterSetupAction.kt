/*
 * Bundles many small callbacks for BRV BindingAdapter lists behind one two-argument function, and
 * the constructor's kind picks which branch runs. Some kinds return an item layout for a model and
 * position, and some find a text view in an item view. Others resize a container, open a screen
 * when a row is clicked, or set up a whole adapter with model types, a bind callback and click
 * handlers. Setup kind 23 sends its click to a new instance of kind 24, so those two run together.
 * Each branch casts its arguments first, so a wrong argument type throws ClassCastException before
 * any work is done.
 */
package app.adapter

import com.zaldeto.jyrs.R
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.BindWalletData
import com.zaldeto.jyrs.common.entity.CategoryProductsData
import com.zaldeto.jyrs.common.entity.ChildNodes
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.FeedBackData
import com.zaldeto.jyrs.common.entity.ForumPlateData
import com.zaldeto.jyrs.common.entity.HomeHotInfoData
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.entity.ShowroomBrand
import com.zaldeto.jyrs.common.entity.ShowroomHotSearch
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.ext.findTextItemText
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import com.zaldeto.jyrs.section.forum.activity.QuestionCommentsActivity
import com.zaldeto.jyrs.section.forum.fragment.CaseFragment
import app.ui.binder.ItemBinderFunction
import app.callback.OnBindDispatcher
import app.callback.ItemBinder as ModelBinder
import app.actions.AdapterSetup
import app.adapter.ItemBinder as BindBlocks
import app.actions.LiveBindingLambda
import app.callbacks.ItemTypeResolver
import app.adapter.ActivityItemLambda
import app.adapter.ItemViewBinder
import util.JsonConverter
import app.layouts.ClassLayoutType
import java.lang.reflect.Modifier

// kind selects which item-type, view or setup callback this instance runs
class AdapterSetupAction(val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * The arguments are untyped so that one class can serve every callback shape. Many branches
     * cast the second argument only as a type check and never use its value.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Returns a fixed integer rather than an R.layout reference, and never reads the
                // model; the cast only checks its type.
                first as FeedBackData
                second as Int
                return 2131493108
            }
            1 -> {
                val view = first as View
                second as Int
                // Returns the TextView, or null if the item view has no tv_item_text child. Kind
                // 21 does the same.
                return view.findViewById<TextView>(R.id.tv_item_text)
            }
            2 -> {
                // Kinds 2 and 3 are identical and ignore the second argument entirely.
                val onBind = first as View
                val linearLayout: View = onBind.findViewById<LinearLayout>(R.id.ll_container)
                val layoutParams = linearLayout.layoutParams
                // LayoutParams heights are in pixels, so 800 gives a different on-screen size on
                // each screen density.
                layoutParams.height = 800
                // Assigning the params back is what makes the view request a new layout; changing
                // the height field alone would not.
                linearLayout.layoutParams = layoutParams
                return Unit
            }
            3 -> {
                val onBind = first as View
                val linearLayout1: View = onBind.findViewById<LinearLayout>(R.id.ll_container)
                val layoutParams1 = linearLayout1.layoutParams
                layoutParams1.height = 800
                linearLayout1.layoutParams = layoutParams1
                return Unit
            }
            4 -> {
                // The layout depends only on the model class, and the position is cast but never
                // used.
                first as ChildNodes
                second as Int
                return R.layout.item_apply_details_list
            }
            5 -> {
                first as CategoryProductsData
                second as Int
                return R.layout.item_search_category_product
            }
            6 -> {
                first as CategoryProductsData
                second as Int
                // Takes the same model class as kind 5 but returns a different fixed integer, so
                // the kind decides the result, not the data.
                return 2131493112
            }
            7 -> {
                first as ShowroomHotSearch
                second as Int
                // Kinds 7 and 8 return the same layout.
                return R.layout.item_search_brand_hot
            }
            8 -> {
                first as ShowroomHotSearch
                second as Int
                return R.layout.item_search_brand_hot
            }
            9 -> {
                first as ShowroomBrand
                second as Int
                return R.layout.item_search_brand
            }
            10 -> {
                val onFastClick = first as BindingAdapter.BindingViewHolder
                second as Int
                // The row's model must be a ShowroomBrand or the cast throws. Its id goes to the
                // brand detail launcher, and kind 15 does the same.
                val brand = onFastClick.getModel<Any?>() as ShowroomBrand
                BrandDetailActivity.Launcher.launch(brand.id)
                return Unit
            }
            11 -> {
                val adapter = first as BindingAdapter
                second as RecyclerView
                val walletType = LiveBindingLambda(16)
                // Reads the class modifiers through reflection to choose the pool: interface types
                // go into interfacePool and classes into typePool.
                val isInterface = Modifier.isInterface(BindWalletData::class.java.modifiers)
                val typePool = adapter.typePool
                val interfaceTypePool = adapter.interfacePool
                if (isInterface) {
                    interfaceTypePool.put(BindWalletData::class, walletType)
                } else {
                    typePool.put(BindWalletData::class, walletType)
                }
                val stringType = ActivityItemLambda(7)
                // String is a final class, so this check is always false and the String entry
                // always goes into typePool. The same holds in kinds 14, 18, 19 and 20.
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    interfaceTypePool.put(String::class, stringType)
                } else {
                    typePool.put(String::class, stringType)
                }
                // The bind and click callbacks are added after the types, and the click is tied to
                // the cl_hot_course view id.
                adapter.onBind(ItemBinderFunction(15))
                adapter.onClick(R.id.cl_hot_course, block = AdapterSetup(6))
                return Unit
            }
            12 -> {
                first as String
                second as Int
                return 2131493214
            }
            13 -> {
                val view = first as View
                // Unlike kind 1, the position is cast to a nullable Int and passed with the view
                // to findTextItemText.
                return findTextItemText(second as Int?, view)
            }
            14 -> {
                val adapter = first as BindingAdapter
                second as RecyclerView
                // Only String items are registered here, with an AdapterSetup of kind 10 as their
                // type callback.
                val stringType = AdapterSetup(10)
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    val interfaceTypePool = adapter.interfacePool
                    interfaceTypePool.put(String::class, stringType)
                } else {
                    val typePool = adapter.typePool
                    typePool.put(String::class, stringType)
                }
                adapter.onBind(BindBlocks(10))
                return Unit
            }
            15 -> {
                val onFastClick = first as BindingAdapter.BindingViewHolder
                second as Int
                val brand = onFastClick.getModel<Any?>() as ShowroomBrand
                BrandDetailActivity.Launcher.launch(brand.id)
                return Unit
            }
            16 -> {
                first as ForumPlateData
                second as Int
                return 2131493118
            }
            17 -> {
                val onBind = first as BindingAdapter.BindingViewHolder
                second as Int
                // The model must be CommentsData. Its id and the whole model serialized to JSON
                // both go to the comments screen as extras.
                val id = (onBind.getModel<Any?>() as CommentsData).id
                val json: String = JsonConverter.toJson(onBind.getModel<Any?>())
                // The holder's own context starts the activity.
                val activity = onBind.context
                val intent = Intent(activity, QuestionCommentsActivity::class.java)
                activity.startActivity(
                    intent.putExtra(Constant.INTENT_FORUM_ID, id)
                        .putExtra(Constant.INTENT_RESPONSE, json)
                )
                return Unit
            }
            18 -> {
                val adapter = first as BindingAdapter
                second as RecyclerView
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    // Kinds 18 and 20 use ClassLayoutType(2, 4) in both pools. Kind 19 puts (2, 3)
                    // in typePool, and that is the path that runs for String.
                    adapter.interfacePool.put(String::class, ClassLayoutType(2, 4))
                } else {
                    adapter.typePool.put(String::class, ClassLayoutType(2, 4))
                }
                adapter.onBind(OnBindDispatcher(18))
                return Unit
            }
            19 -> {
                val build = first as BindingAdapter
                second as RecyclerView
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    build.interfacePool.put(String::class, ClassLayoutType(2, 2))
                } else {
                    build.typePool.put(String::class, ClassLayoutType(2, 3))
                }
                // Kinds 19 and 20 bind with the same ItemViewBinder of kind 12.
                build.onBind(ItemViewBinder(12))
                return Unit
            }
            20 -> {
                val adapter = first as BindingAdapter
                second as RecyclerView
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    adapter.interfacePool.put(String::class, ClassLayoutType(2, 4))
                } else {
                    adapter.typePool.put(String::class, ClassLayoutType(2, 4))
                }
                adapter.onBind(ItemViewBinder(12))
                return Unit
            }
            21 -> {
                val view = first as View
                second as Int
                return view.findViewById<TextView>(R.id.tv_item_text)
            }
            22 -> {
                first as RecommendGuide
                second as Int
                return R.layout.item_new_guide_home
            }
            23 -> {
                val build = first as BindingAdapter
                second as RecyclerView
                // HomeHotInfoData rows get an ItemTypeResolver of kind 19 as their type callback.
                val homeType = ItemTypeResolver(19)
                if (Modifier.isInterface(HomeHotInfoData::class.java.modifiers)) {
                    val interfaceTypePool = build.interfacePool
                    interfaceTypePool.put(HomeHotInfoData::class, homeType)
                } else {
                    val typePool = build.typePool
                    typePool.put(HomeHotInfoData::class, homeType)
                }
                build.onBind(ModelBinder(17))
                // Clicks on cl_hot_course run a new AdapterSetupAction of kind 24, which opens the
                // news detail for the clicked row's HomeHotInfoData.
                build.onClick(R.id.cl_hot_course, block = AdapterSetupAction(24))
                return Unit
            }
            24 -> {
                val onBind2 = first as BindingAdapter.BindingViewHolder
                second as Int
                val id = (onBind2.getModel<Any?>() as HomeHotInfoData).id
                val type = JumpTypeEnum.NEWS_DETAIL.type
                // The context is cast to Activity, so this throws ClassCastException if the
                // holder's context is not one. The model id and the NEWS_DETAIL jump type go to
                // JumpMange.
                JumpMange.jumpActivity(onBind2.context as Activity, id, type, "")
                return Unit
            }
            25 -> {
                // Here the model is itself a List, and only its type is checked.
                first as List<*>
                second as Int
                return 2131493133
            }
            else -> {
                // Every kind not matched above, including negative kinds and kinds above 25, lands
                // here.
                first as List<*>
                second as Int
                return 2131493135
            }
        }
    }
}
