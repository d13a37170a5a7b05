package adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.entity.Expert
import com.zaldeto.jyrs.common.entity.RecommendDiamondArea
import com.zaldeto.jyrs.common.entity.SelectMenuData
import com.zaldeto.jyrs.common.ext.backToTheHomePage
import com.zaldeto.jyrs.databinding.ItemCancelBinding

/**
 * Row binders of BRV lists (onBind) and one button action, chosen by [kind]:
 * 4 (CancelAccount2Activity): a cancellation reason with its check box;
 * 8 (JoinRoomSuccessActivity, a view's click): back to the home page;
 * 9 (the forum's followed-menu popup): a menu entry, selected when checked;
 * 10 (home page diamond area): the entry's picture and title;
 * 11 (mass-spectrometry zone): an expert's avatar, nickname and title.
 */
class BindingHandler(private val kind: Int) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when (kind) {
            4 -> {
                val model = holder.getModel<AuthenticationData>()
                val binding = holder.getBinding<ItemCancelBinding>()
                binding.tvName.text = model.dictLabel
                binding.checkBox.isChecked = model.isChecked
            }
            9 -> {
                val model = holder.getModel<SelectMenuData>()
                holder.findView<TextView>(R.id.dsl_alone_text_view).apply {
                    text = model.label
                    isSelected = model.isChecked
                }
            }
            10 -> {
                val model = holder.getModel<RecommendDiamondArea>()
                holder.findView<TextView>(R.id.tvCoverTitle).text = model.jumpTitle
                Glide.with(holder.itemView).load(model.picUrl).into(holder.findView<ImageView>(R.id.iv_cover))
            }
            11 -> {
                val model = holder.getModel<Expert>()
                holder.itemView.findViewById<TextView>(R.id.tv_name)?.text = model.nickName
                holder.itemView.findViewById<TextView>(R.id.tv_title)?.text = model.professionalTitle
                holder.itemView.findViewById<ImageView>(R.id.iv_avatar)?.let { Glide.with(it).load(model.picIdStr).into(it) }
            }
            else -> throw IllegalArgumentException("BindingHandler: no row kind $kind")
        }
    }

    /** Kind 8: the return-home button of the exhibition application's success page. */
    operator fun invoke(view: View) {
        when (kind) {
            8 -> (view.context as AppCompatActivity).backToTheHomePage()
            else -> throw IllegalArgumentException("BindingHandler: no click kind $kind")
        }
    }
}
