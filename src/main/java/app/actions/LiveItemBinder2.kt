/*
 * Binds a LiveListData model into a list row that uses either the big or the general live layout.
 * The holder's cached viewBinding is tried first; when it is empty, the generated binding's static
 * bind is called by reflection and the result is cached on the holder, so later binds of the same
 * row skip reflection. Both layouts show a logo, a title, a private tag and a live or count label,
 * plus an action button from bindActionLabel when showState is true. The status-dependent texts
 * come from bindCountText and bindActionLabel.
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
import com.zaldeto.jyrs.databinding.ItemLiveBigBinding
import com.zaldeto.jyrs.databinding.ItemLiveGeneralBinding
import java.lang.reflect.InvocationTargetException
import com.drake.brv.utils.models
import text.splitBy

class LiveItemBinder2(val context: Context, val showState: Boolean) :
    OneArgCallback {
    override fun invoke(p1: Any?): Any? {
        val holder = p1 as BindingAdapter.BindingViewHolder
        val context = context
        // 复用已有的 ViewBinding，没有时通过反射调用 bind 创建
        val viewBinding = holder.viewBinding
        // A cached binding of another layout type fails the safe cast and yields null, so this
        // block is skipped for rows that do not use the big layout.
        val binding = if (viewBinding == null) {
            try {
                val bound = ItemLiveBigBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, holder.itemView) as? ItemLiveBigBinding
                holder.viewBinding = bound
                bound
            } catch (e: InvocationTargetException) {
                null
            }
        } else {
            viewBinding as? ItemLiveBigBinding
        }
        if (binding != null) {
            val mData = holder.getModel<Any?>() as LiveListData
            binding.ivLogo.loadImageWithPlaceholder(mData.picIdStr)
            binding.tvTitle.text = mData.title
            //privateFlag：是否私密：1-是；0-否
            if (mData.privateFlag.netInt2Boolean()) {
                binding.tvPrivateLabel.visible()
            } else {
                binding.tvPrivateLabel.gone()
            }
            // Status 20 swaps the text label for the live icon and moves the audience count into
            // tvTime; for example, watchNumStr "35" shows "35人正在观看".
            if (mData.status == 20) {
                binding.tvLabel.gone()
                binding.ivLiveLabel.visible()
                bindCountText(mData, binding.tvTime)
            } else {
                binding.tvLabel.visible()
                binding.ivLiveLabel.gone()
                // Status 0 shows the recorded length in tvTime and the watched count in tvLabel.
                // Any other status shows the start time, and a status outside 0, 10 and 20 leaves
                // tvLabel empty.
                if (mData.status == 0) {
                    binding.tvTime.text = mData.liveTimeLengthStr
                } else {
                    binding.tvTime.text = mData.startTimeStr
                }
                bindCountText(mData, binding.tvLabel)
            }
            if (showState) {
                binding.tvState.visible()
                bindActionLabel(mData, binding.tvState)
            } else {
                binding.tvState.gone()
            }
        }
        val generalViewBinding = holder.viewBinding
        // This reads holder.viewBinding again after the block above may have stored a big binding in it. The
        // general block runs only when the cast to ItemLiveGeneralBinding succeeds.
        val generalBinding = if (generalViewBinding == null) {
            try {
                val bound = ItemLiveGeneralBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, holder.itemView) as? ItemLiveGeneralBinding
                holder.viewBinding = bound
                bound
            } catch (e: InvocationTargetException) {
                null
            }
        } else {
            generalViewBinding as? ItemLiveGeneralBinding
        }
        if (generalBinding != null) {
            val mData = holder.getModel<Any?>() as LiveListData
            generalBinding.ivLogo.loadImageWithPlaceholder(mData.picIdStr)
            generalBinding.tvTitle.text = mData.title
            if (mData.status == 20) {
                generalBinding.tvLabel.gone()
                generalBinding.ivLiveLabel.visible()
                bindCountText(mData, generalBinding.tvTime)
            } else {
                generalBinding.tvLabel.visible()
                generalBinding.ivLiveLabel.gone()
                bindCountText(mData, generalBinding.tvLabel)
            }
            //privateFlag：是否私密：1-是；0-否
            if (mData.privateFlag.netInt2Boolean()) {
                generalBinding.tvPrivateLabel.visible()
            } else {
                generalBinding.tvPrivateLabel.gone()
            }
            // Start time is the default text and the status branches below replace it; for status
            // 20 this also overwrites the count that bindCountText put in tvTime, which the last
            // branch writes back.
            generalBinding.tvTime.text = mData.startTimeStr
            // Text size and colour are set only for statuses 0, 10 and 20, so a row with another
            // status keeps whatever size and colour its recycled view last had.
            if (mData.status == 0) {
                generalBinding.tvTime.textSize = 12f
                generalBinding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.TC_900))
                generalBinding.tvTime.text = mData.liveTimeLengthStr
            } else if (mData.status == 10) {
                generalBinding.tvTime.textSize = 14f
                generalBinding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.TC_700))
                generalBinding.tvTime.text = mData.startTimeStr
            } else if (mData.status == 20) {
                generalBinding.tvTime.textSize = 12f
                generalBinding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.TC_900))
                generalBinding.tvTime.text = mData.watchNumStr + "人正在观看"
            }
            // The comma-separated category ids become the models of the nested rvLabel list.
            generalBinding.rvLabel.models = mData.categoryIdsStr.splitBy(",")
            //将 rvLabel 的触摸事件转发给条目容器
            generalBinding.rvLabel.setOnTouchListener(ForwardTouchListener(holder))
            if (showState) {
                generalBinding.tvState.visible()
                bindActionLabel(mData, generalBinding.tvState)
            } else {
                generalBinding.tvState.gone()
            }
        }
        return Unit
    }

}
