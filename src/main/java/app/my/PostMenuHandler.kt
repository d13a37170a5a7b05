/*
 * Builds and handles a selection menu in an adapter: mode 0 sets up a BindingAdapter with the menu
 * entries, and mode 1 handles a click on one entry. Each secondary constructor fixes the mode and
 * fills the three captured slots, which invoke casts back according to the mode.
 */
package app.my

import app.actions.ItemActionHandler
import app.binding.callbacks.DispatchingCallback
import app.function.TwoArgCallback
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.SelectMenuData
import com.zaldeto.jyrs.section.my.fragment.PostFragment
import com.zaldeto.jyrs.section.my.fragment.PostFragment.NumberResFormatter
import com.zaldeto.jyrs.section.my.fragment.PostFragment.NumberResFormatterAlt
import com.kongzue.dialogx.dialogs.CustomDialog
import java.lang.reflect.Modifier
import java.util.ArrayList

class PostMenuHandler private constructor(
    val mode: Int,
) : TwoArgCallback {
    var captured1: Any? = null
        private set
    var captured2: Any? = null
        private set
    var captured3: Any? = null
        private set

    /**
     * Mode 0 stores middleTabMenu in captured1, image in captured2 and the fragment in captured3.
     * invoke reads them back in that same slot order.
     */
    constructor(
        middleTabMenu: ArrayList<String>,
        self: PostFragment,
        image: ArrayList<String>
    ) : this(0) {
        this.captured1 = middleTabMenu
        this.captured3 = self
        this.captured2 = image
    }

    /**
     * Mode 1 stores adapter, dialog and show in captured1 to captured3, in parameter order.
     */
    constructor(
        adapter: BindingAdapter,
        dialog: CustomDialog,
        show: TwoArgCallback,
    ) : this(1) {
        this.captured1 = adapter
        this.captured2 = dialog
        this.captured3 = show
    }

    override fun invoke(arg1: Any?, arg2: Any?) : Any? {
        when(mode) {
            0 ->{
                val it = arg1 as BindingAdapter
                val middleTabMenu = captured1 as ArrayList<String>
                val self = captured3 as PostFragment
                val image = captured2 as ArrayList<String>
                it.onCreate(ItemActionHandler(self,8))
                // item layout for String models; interface types go to their own pool
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    it.interfacePool.put(String::class, NumberResFormatter(2))
                } else {
                    it.typePool.put(String::class, NumberResFormatterAlt(2))
                }
                // Models are assigned last, after the create hook, the type registration and the
                // bind callback, so rows bind with all of them in place.
                it.onBind(DispatchingCallback(image, 15))
                it.models = middleTabMenu

            }
            else ->{

                val it = arg1 as BindingAdapter.BindingViewHolder
                val adapter = captured1 as BindingAdapter
                val dialog = captured2 as CustomDialog
                val show = captured3 as TwoArgCallback
                // The row's model must be SelectMenuData, or the cast throws.
                var data = it.getModel<Any?>() as SelectMenuData
                val selected = data.isChecked
                val textView = it.itemView.findViewById<TextView>(R.id.tvRightPost)
                // Tapping an entry that is already checked does nothing and leaves the dialog
                // open.
                if (selected) return Unit
                fun trueChecked() {
                    val context: Context = it.context
                    // selected is always false here, so the text takes color_A03E78 and the check
                    // icon becomes VISIBLE.
                    textView.setTextColor(if (!selected) ContextCompat.getColor(context, R.color.color_A03E78)
                    else ContextCompat.getColor(context, R.color.color_333333))
                    it.itemView.findViewById<ImageView>(R.id.ivElectCheck).setVisibility(if (!selected) View.VISIBLE else View.GONE)
                    adapter.setChecked(it.layoutPosition,!selected)
                    dialog.dismiss()
                    // The model is read again after setChecked, and then show receives false and
                    // the entry's label.
                    data = it.getModel<Any?>() as SelectMenuData
                    show.invoke(false, data.label)
                }
                trueChecked()

            }
        }
        return Unit
    }
}
