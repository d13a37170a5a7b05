package F2

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.LotteryItem
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.section.live.activity.AddressActivity
import com.zaldeto.jyrs.section.live.activity.WinningInformationListActivity

/**
 * Adapter setup of a list screen; target is the screen.
 * Kind 0: WinningInformationListActivity (中奖记录): one row per LotteryItem with the prize, its
 * content and draw time; the address button shows when writeButtonStatus is 1 and opens
 * AddressActivity for that lottery record ("填写地址" while processingStatus is 0, else "查看地址").
 */
class ItemBinder(private val target: Any, private val kind: Int) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        when (kind) {
            0 -> {
                val activity = target as WinningInformationListActivity
                adapter.addType<LotteryItem>(R.layout.item_winning_information)
                adapter.onBind {
                    val model = getModel<LotteryItem>()
                    findView<TextView>(R.id.tv_title).text = model.title
                    findView<TextView>(R.id.tv_content).text = model.content
                    findView<TextView>(R.id.tv_time).text = model.drawTimeStr
                    val tvAddress = findView<TextView>(R.id.tv_address)
                    if (model.writeButtonStatus == 1) {
                        tvAddress.visible()
                        tvAddress.text = if (model.processingStatus == 0) "填写地址" else "查看地址"
                    } else {
                        tvAddress.gone()
                    }
                }
                adapter.onClick(R.id.tv_address) {
                    val model = getModel<LotteryItem>()
                    activity.startActivity(
                        Intent(activity, AddressActivity::class.java).putExtra("id", model.id)
                    )
                }
            }
            else -> throw IllegalArgumentException("ItemBinder: unknown kind $kind")
        }
    }
}
