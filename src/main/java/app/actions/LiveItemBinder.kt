/*
 * Fills one live-list row from its LiveListData model. The first time a holder is seen, it builds
 * an ItemHomeLiveBinding through the static bind method and caches it on the holder for later
 * binds. The model's status picks which labels show and where the count text goes, and showState,
 * fixed at construction, decides whether a state badge is shown.
 */
package app.actions

import com.zaldeto.jyrs.R
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.ItemHomeLiveBinding
import app.binding.callbacks.ImageHelper.Companion.loadImageWithPlaceholder
import app.function.OneArgCallback
import java.lang.reflect.InvocationTargetException

class LiveItemBinder(
    private val context: Context,
    private val itemLayoutId: Int,
    private val showState: Boolean
) : OneArgCallback {
    override fun invoke(arg: Any?): Any? {
        val holder = arg as BindingAdapter.BindingViewHolder
        val currentContext = context
        val cachedBinding = holder.viewBinding
        var binding: ItemHomeLiveBinding? = null
        // A cached binding skips the reflective bind call; if bind throws, the
        // InvocationTargetException is caught and the row is left unbound.
        if (cachedBinding == null) {
            try {
                val bindMethod = ItemHomeLiveBinding::class.java.getMethod("bind", View::class.java)
                val result = bindMethod.invoke(null, holder.itemView)
                binding = result as? ItemHomeLiveBinding
                holder.viewBinding = binding
            } catch (e: InvocationTargetException) {
                binding = null
            }
        } else {
            // A cached binding of another type casts to null, so nothing below runs for this row.
            binding = cachedBinding as? ItemHomeLiveBinding
        }

        if (binding != null) {
            val item = holder.getModel<Any?>() as LiveListData
            
            loadImageWithPlaceholder(binding.ivLogo, item.picIdStr)
            binding.tvTitle.text = item.title

            if (netInt2Boolean(item.privateFlag)) {
                binding.tvPrivateLabel.visible()
            } else {
                binding.tvPrivateLabel.gone()
            }

            // Status 20 shows the live icon and sends the count text to tvTime; status 0 puts
            // liveTimeLengthStr in tvTime, any other status puts startTimeStr there, and both put
            // the count text in tvLabel.
            if (item.status == 20) {
                binding.tvLabel.gone()
                binding.ivLiveLabel.visible()
                bindCountText(item, binding.tvTime)
            } else {
                binding.tvLabel.visible()
                binding.ivLiveLabel.gone()

                if (item.status == 0) {
                    binding.tvTime.text = item.liveTimeLengthStr
                } else {
                    binding.tvTime.text = item.startTimeStr
                }

                bindCountText(item, binding.tvLabel)
            }

            if (showState) {
                binding.tvState.visible()
                bindActionLabel(item, binding.tvState)
                // Only when itemLayoutId equals 2131493143 is the badge restyled with
                // bg_live_state_mass and a fixed text colour.
                if (itemLayoutId == 2131493143) {
                    binding.tvState.background = ContextCompat.getDrawable(currentContext, R.drawable.bg_live_state_mass)
                    binding.tvState.setTextColor(Color.parseColor("#568B66"))
                }
            } else {
                binding.tvState.gone()
            }
        }
        return Unit
    }
}
