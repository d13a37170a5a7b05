/*
 * Binds a LiveListData model into a search result row built from ItemLiveSearchBinding. The
 * holder's cached viewBinding is reused; otherwise the generated static bind is called by
 * reflection and cached on the holder. A cached binding of another type, or a failing bind, leaves
 * the row untouched. Status picks between the live icon and a text label, and the count texts come
 * from bindCountText in LiveViews.
 */
package app.actions

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.callbacks.loadImageWithPlaceholder
import app.function.OneArgCallback
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.ItemLiveSearchBinding
import java.lang.reflect.InvocationTargetException
import util.LogUtil

class SearchItemBinder(val context: Context) : OneArgCallback {
    /**
     * Fixed at false, so the tvState action label is always hidden in search rows.
     */
    val showState = false
    override fun invoke(p1: Any?): Any? {
        val holder = p1 as BindingAdapter.BindingViewHolder
        val context = context
        // 复用已有的 ViewBinding，没有时通过反射调用 bind 创建
        val viewBinding = holder.viewBinding
        val binding = if (viewBinding == null) {
            try {
                val bound = ItemLiveSearchBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, holder.itemView) as? ItemLiveSearchBinding
                holder.viewBinding = bound
                bound
            } catch (e: InvocationTargetException) {
                null
            }
        } else {
            viewBinding as? ItemLiveSearchBinding
        }
        if (binding != null) {
            val mData = holder.getModel<Any?>() as LiveListData
            binding.ivLogo.loadImageWithPlaceholder(mData.picIdStr)
            binding.tvTitle.text = mData.title
            //status：0-直播已结束；10-预约中；20-直播中
            if (mData.status == 20) {
                binding.tvLabel.gone()
                binding.ivLiveLabel.visible()
                bindCountText(mData, binding.tvTime)
            } else {
                binding.tvLabel.visible()
                binding.ivLiveLabel.gone()
                bindCountText(mData, binding.tvLabel)
            }
            //privateFlag：是否私密：1-是；0-否
            if (mData.privateFlag.netInt2Boolean()) {
                binding.tvPrivateLabel.visible()
            } else {
                binding.tvPrivateLabel.gone()
            }
            LogUtil.log(mData.status)
            // Start time is the default, and statuses 0, 10 and 20 each override the text, size
            // and colour below. Any other status keeps the start time with the size and colour the
            // recycled view last had.
            binding.tvTime.text = mData.startTimeStr
            // Status 0 shows the recorded length from liveTimeLengthStr in 12sp with the TC_900
            // colour.
            if (mData.status == 0) {
                binding.tvTime.textSize = 12f
                binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.TC_900))
                binding.tvTime.text = mData.liveTimeLengthStr
            }
            //直播预约
            if (mData.status == 10) {
                binding.tvTime.textSize = 14f
                binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.TC_700))
                binding.tvTime.text = mData.startTimeStr
            }
            //正在直播
            if (mData.status == 20) {
                binding.tvTime.textSize = 12f
                binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.TC_900))
                binding.tvTime.text = mData.watchNumStr + "人正在观看"
            }
            if (showState) {
                binding.tvState.visible()
                bindActionLabel(mData, binding.tvState)
            } else {
                binding.tvState.gone()
            }
        }
        return Unit
    }
}
