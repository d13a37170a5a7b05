/*
 * Dispatches BindingAdapter click and setup callbacks by kind, using two values captured at
 * construction. Kinds 0 and 3 react to a clicked holder. Kinds 1 and 2 configure a newly created
 * adapter for String items, with a click handler bound to an activity and a dialog. Any other kind
 * hands the stored adapter to a one-argument callback. Each branch casts host and extra to fixed
 * types, so a kind must be built with the values its branch expects, or a ClassCastException
 * follows.
 */
package app.adapter

import androidx.lifecycle.LifecycleOwner
import app.binder.DraftBoxItemBinder
import app.callback.CallbackDispatcher3
import app.callback.ItemBinder
import app.function.OneArgCallback
import app.function.TwoArgCallback
import app.wallet.handlers.ClickActionHandler
import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.SelectImage
import com.zaldeto.jyrs.common.entity.UserTagsData
import com.zaldeto.jyrs.common.utils.PictureSelectionUtils
import com.zaldeto.jyrs.common.widget.ImagePreviewActivity
import com.zaldeto.jyrs.section.authentication.activity.SelectInterestTabActivity
import com.zaldeto.jyrs.section.authentication.viewmodel.SelectInterestTabViewModel
import com.zaldeto.jyrs.section.my.activity.FeedbackActivity
import com.zaldeto.jyrs.section.wallet.activity.BalanceDetailActivity
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountListActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import java.lang.reflect.Modifier

/**
 * Adapter click and setup callbacks, selected by [kind]; [host] and [extra] are the captured values.
 */
class ClickHandlerLambda private constructor(
    private val kind: Int,
    private val host: Any,
    private val extra: Any,
) : TwoArgCallback {

    /**
     * Keeps host as host and puts the lifecycle owner into extra, so branches that cast extra to
     * an activity or dialog need that value here.
     */
    constructor(host: Any, owner: LifecycleOwner, kind: Int) : this(kind, host, owner)

    /** The adapter is stored as [host], the other value as [extra]. */
    constructor(extra: Any, adapter: BindingAdapter, kind: Int) : this(kind, adapter, extra)

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val holder = first as BindingAdapter.BindingViewHolder
                val adapter = host as BindingAdapter
                val activity = extra as FeedbackActivity
                val item = holder.getModel<Any?>()
                if (item is String) {
                    // The count includes every model, String entries too: with 7 models the toast
                    // shows and the picker is skipped, while with 6 it still opens.
                    val modelCount = adapter.models!!.size
                    if (modelCount > 6) {
                        Toaster.show("最多上传6张图片")
                        return Unit
                    }
                    // Opens the picture selector, passing a CallbackDispatcher3 of kind 11 bound
                    // to the activity.
                    PictureSelectionUtils.pictureSelection(activity, CallbackDispatcher3(activity, 11))
                }
                if (holder.getModel<Any?>() is SelectImage) {
                    val images = ArrayList<String>()
                    // The preview list is every SelectImage URL in adapter order, and other model
                    // types are skipped.
                    for (model in adapter.mutable) {
                        if (model is SelectImage) {
                            images.add(model.url)
                        }
                    }
                    // The holder's adapter position is passed as the preview's start index.
                    val position = holder.bindingAdapterPosition
                    ImagePreviewActivity.start(holder.context, images, position)
                }
                Unit
            }

            1 -> {
                val brvah = first as BindingAdapter
                val activity = host as BalanceDetailActivity
                val dialog = extra as CustomDialog
                val typeResolver = DraftBoxItemBinder(5)
                // String is a final class, not an interface, so this registers the resolver in
                // typePool.
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    brvah.interfacePool[String::class] = typeResolver
                } else {
                    brvah.typePool[String::class] = typeResolver
                }
                brvah.onBind(ItemBinder(7))
                // Clicks on cl_select_item go to ClickActionHandler kind 0 with this activity and
                // dialog, while the wallet branch below uses kind 1.
                brvah.onClick(R.id.cl_select_item, block = ClickActionHandler(0, activity, dialog))
                Unit
            }

            2 -> {
                val brvah = first as BindingAdapter
                val activity = host as BindWalletAccountListActivity
                val dialog = extra as CustomDialog
                val typeResolver = DraftBoxItemBinder(6)
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    brvah.interfacePool[String::class] = typeResolver
                } else {
                    brvah.typePool[String::class] = typeResolver
                }
                brvah.onBind(ItemBinder(8))
                brvah.onClick(R.id.cl_select_item, block = ClickActionHandler(1, activity, dialog))
                Unit
            }

            3 -> {
                val holder = first as BindingAdapter.BindingViewHolder
                val activity = extra as SelectInterestTabActivity
                val adapter = host as BindingAdapter
                val isChecked = (holder.getModel<Any?>() as UserTagsData).isChecked
                // Caps selection at five tags. With five already selected, an unchecked tag is
                // forced to stay unchecked and a toast shows. A checked tag can still be cleared:
                // for example, with size 5 and isChecked true, this calls setChecked(pos, false).
                if ((activity.mViewModel as SelectInterestTabViewModel).selectedTags.size >= 5 && !isChecked) {
                    adapter.setChecked(holder.bindingAdapterPosition, false)
                    Toaster.show("最多选择5个")
                } else {
                    adapter.setChecked(holder.bindingAdapterPosition, !isChecked)
                }
                Unit
            }

            else -> {
                // The click arguments are ignored, and the stored callback receives the host
                // adapter.
                val onItemClick = extra as OneArgCallback
                val adapter = host as BindingAdapter
                onItemClick.invoke(adapter)
                Unit
            }
        }
    }
}
