/*
 * Shared helpers that put status-dependent texts and styles on live list rows, plus three setup
 * routines that register LiveListData with a BRV BindingAdapter. Each setup registers a layout
 * function for LiveListData, then a bind callback, then a click handler on cl_container. The shown
 * bind callbacks call bindCountText and bindActionLabel.
 */
package app.actions

import actions.LayoutCallbackLambda
import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import java.lang.reflect.Modifier

/**
 * Each when branch sets colour and background as side effects and returns the button text. A
 * status other than 0, 10 or 20 gets empty text and keeps its old colour and background.
 */
fun bindActionLabel(mData: LiveListData, view: TextView) {
    view.text = when (mData.status) {
        0 -> {
            // 回放
            view.setTextColor(ContextCompat.getColor(view.context, R.color.BC_700))
            view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_shape_bcg)
            "回放"
        }

        10 -> {
            // 预约中
            if (mData.appointFlag.netInt2Boolean()) { //已经预约
                view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_shape_yellow)
                view.setTextColor(ContextCompat.getColor(view.context, R.color.TC_900))
                "已预约"
            } else {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.BC_0))
                view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_shape_btc)
                "预约"
            }
        }

        20 -> {
            // 直播中
            view.setTextColor(ContextCompat.getColor(view.context, R.color.BC_0))
            view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_shape_btc)
            "进入"
        }

        else -> ""
    }
}

/**
 * Builds the audience count text from the status; for example, status 10 with appointNumStr "8"
 * gives "8人已预约", and an unknown status gives an empty string.
 */
fun bindCountText(mData: LiveListData, view: TextView) {
    view.text = when (mData.status) {
        0 -> {
            // 回放
            mData.watchNumStr + "人已观看"
        }

        10 -> {
            // 预约中
            mData.appointNumStr + "人已预约"
        }

        20 -> {
            // 直播中
            mData.watchNumStr + "人正在观看"
        }

        else -> ""
    }
}

fun setupGeneralAdapter(adapter: BindingAdapter, context: Context) {
    val callback = ItemActionHandler(context, 0)
    adapter.onCreate(callback)
    val binder = LiveBindingLambda(1)
    // BRV keeps interface and class model types in separate pools, so the registration target
    // follows whether LiveListData is declared as an interface.
    if (Modifier.isInterface(LiveListData::class.java.modifiers)) {
        adapter.interfacePool[LiveListData::class] = binder
    } else {
        adapter.typePool[LiveListData::class] = binder
    }
    adapter.onBind(LiveItemBinder2(context, true))
    adapter.onClick(R.id.cl_container, block = LiveItemClickHandler(context, 1))
}

fun setupTypedAdapter(adapter: BindingAdapter, context: Context, type: Int) {
    // Every LiveListData item gets the same type value, whatever model and position are passed to
    // the function.
    val binder = ConstantTypeFunction(type)
    if (Modifier.isInterface(LiveListData::class.java.modifiers)) {
        adapter.interfacePool[LiveListData::class] = binder
    } else {
        adapter.typePool[LiveListData::class] = binder
    }
    adapter.onBind(LiveItemBinder(context, type, true))
    adapter.onClick(R.id.cl_container, block = LiveItemClickHandler(context, 0))
}

fun setupSearchAdapter(adapter: BindingAdapter, context: Context) {
    val binder = LiveBindingLambda(0)
    if (Modifier.isInterface(LiveListData::class.java.modifiers)) {
        adapter.interfacePool[LiveListData::class] = binder
    } else {
        adapter.typePool[LiveListData::class] = binder
    }
    adapter.onBind(SearchItemBinder(context))
    adapter.onClick(R.id.cl_container, block = LayoutCallbackLambda(context, 0))
}
