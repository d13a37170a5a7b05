/*
 * Sets up and handles a BindingAdapter list of RecommendShowroomSearchProduct items for
 * MyIntentionsActivity, with kind choosing the role. Kind 0 registers the item layout selector,
 * the bind callback and a click on bt_search. That click handler is a second instance with kind 1,
 * so taps come back into the other branch. That branch opens a detail screen chosen by the
 * activity's selected tab.
 */
package app.adapter

import android.content.Intent
import android.os.Bundle
import app.callback.CallbackDispatcher4
import app.binder.DraftBoxItemBinder
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import com.zaldeto.jyrs.section.my.activity.MyIntentionsActivity
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * Any kind other than 0 takes the click branch; invoke returns Unit in both branches.
 */
class AdapterSetup(val activity: MyIntentionsActivity, val kind: Int) : (Any?, Any?) -> Any? {
    override operator fun invoke(first: Any?, second: Any?): Any? {
        if(kind!=0) {
            // item click: the first tab opens the apply details, the other one the brand page
            val holder = first as BindingAdapter.BindingViewHolder
            val data: RecommendShowroomSearchProduct = holder.getModel<RecommendShowroomSearchProduct>()
            if (activity.selectedTab == 0) {
                activity.startActivity(Intent(activity, ApplyDetailsActivity::class.java).putExtra(Constant.INTENT_APPLY_ID, data.id))
            } else data.id?.let {
                val bundle = Bundle()
                bundle.putString("id", it)
                com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, BrandDetailActivity::class.java)
            }
        } else {
            val adapter = first as BindingAdapter
            val layoutSelector = DraftBoxItemBinder(3)
            // interface types and class types are registered in separate pools
            if (Modifier.isInterface(RecommendShowroomSearchProduct::class.java.modifiers)) {
                adapter.interfacePool[typeOf<RecommendShowroomSearchProduct>()] = layoutSelector
            } else {
                adapter.typePool[typeOf<RecommendShowroomSearchProduct>()] = layoutSelector
            }
            adapter.onBind(CallbackDispatcher4(activity, 14))
            // Passing kind 1 sends each bt_search click back through invoke's first branch with
            // the clicked holder.
            adapter.onClick(R.id.bt_search, block = AdapterSetup(activity, 1))
        }
        return Unit
    }
}
