/*
 * Handles a click whose meaning is chosen by kind, with context and extra cast to different types
 * for each kind. Kind 0 uses a SplashActivity and a CustomDialog. Kind 1 uses a BindingViewHolder
 * and a BrandShowroomFragment. Any other kind uses a list of ShowroomMenuItem with its
 * RecyclerView. The argument must be a View or the first cast throws, and every branch returns
 * Unit.
 */
package app.handlers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.constant.SecretKey
import com.zaldeto.jyrs.common.entity.ShowroomBrand
import com.zaldeto.jyrs.common.entity.ShowroomMenuItem
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.DeviceInfoUtils
import com.zaldeto.jyrs.databinding.SplashActivityBinding
import com.zaldeto.jyrs.section.exhibition.fragment.BrandShowroomFragment
import com.zaldeto.jyrs.section.login.activity.SplashActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.umeng.commonsdk.UMConfigure

// Click callback taking the clicked view; kind selects the action.
class ViewClickListener(
    @JvmField val kind: Int,
    @JvmField val context: Any?,
    @JvmField val extra: Any?
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        val clicked = arg as View
        when (kind) {
            0 -> {
                val activity = context as SplashActivity
                val dialog = extra as CustomDialog
                (activity.binding as SplashActivityBinding).ivSplash.visibility = View.GONE
                // The policy grant result is submitted before UMConfigure.init runs, and the
                // dialog is dismissed only after both.
                UMConfigure.submitPolicyGrantResult(activity.applicationContext, true)
                UMConfigure.init(activity, SecretKey.UM_KEY, DeviceInfoUtils.getNameChannel(activity), UMConfigure.DEVICE_TYPE_PHONE, "")
                dialog.dismiss()
                return Unit
            }
            1 -> {
                val holder = context as BindingAdapter.BindingViewHolder
                val fragment = extra as BrandShowroomFragment
                // The row model must be a ShowroomBrand, and its vr link decides whether anything
                // opens.
                val item = holder.getModel<Any?>() as ShowroomBrand
                val url = item.vr
                // A null, empty or whitespace-only vr opens nothing; for example, "  " counts as
                // blank.
                val hasUrl = if (url != null) !url.isBlank() else false
                if (hasUrl) {
                    val activity = fragment.requireActivity()
                    val target = item.vr
                    val label = com.blankj.utilcode.util.AppUtils.getAppName()
                    // The page title is the app's own name.
                    JSHtmlActivity.startJSHtmlActivity(activity, target, label)
                }
                return Unit
            }
            else -> {
                val list = context as List<ShowroomMenuItem>?
                if (list != null) {
                    // Every item is marked unselected, and nothing in this branch selects a new
                    // one.
                    var idx = 0
                    while (idx < list.size) {
                        val item = list[idx]
                        item.isSelect = false
                        idx++
                    }
                }
                val recycler = extra as RecyclerView
                val adapter = recycler.adapter
                // notifyDataSetChanged redraws all rows. It still runs when the list is null and
                // is skipped only when the recycler has no adapter.
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
                return Unit
            }
        }
    }
}
