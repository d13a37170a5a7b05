/*
 * Wires up list-row callbacks that each implement (Any?) -> Unit and cast their argument to what
 * they need. The answer option callback draws a row from its MyAnswer model. On tap, it rewrites
 * the isSelect state shared across the AnswerBrand's myAnswer list, then refreshes the whole
 * adapter. The label callback replaces one of four filter lists on the showroom fragment and
 * reloads products.
 */
package app.callbacks

import android.content.Intent
import androidx.fragment.app.Fragment
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.AnswerBrand
import com.zaldeto.jyrs.common.entity.MyAnswer
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ItemAnswerBinding
import com.zaldeto.jyrs.section.exhibition.fragment.ProductShowroomFragment
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import com.zaldeto.jyrs.section.live.activity.LiveHomepageActivity

/**
 * Fragment and holder default to null, so only subclasses that pass them in may dereference them;
 * AddAnswerOptionClick gets its holder as the call argument instead.
 */
internal abstract class AnswerShowroomHandler(
    protected val fragment: Fragment? = null,
    protected val holder: BindingAdapter.BindingViewHolder? = null,
) : (Any?) -> Unit {

    /**
     * Opens [LiveHomepageActivity] from the clicked item.
     */
    class LiveItemClick : AnswerShowroomHandler {
        constructor(fragment: NewHomeHotFragment<*, *>, holder: BindingAdapter.BindingViewHolder) : super(fragment, holder)
        override fun invoke(arg: Any?) {
            // The argument is ignored, and the constructor takes a non-null fragment and holder,
            // so both asserts hold.
            val intent = Intent(holder!!.context, LiveHomepageActivity::class.java)
            fragment!!.startActivity(intent)
        }
    }

    /**
     * Binds an answer option item; the argument is the item's view holder.
     */
    class AddAnswerOptionClick(
        private val adapter: BindingAdapter,
        private val brand: AnswerBrand,
    ) : AnswerShowroomHandler() {
        override fun invoke(arg: Any?) {
            val holder = arg as BindingAdapter.BindingViewHolder
            val answerItemBinding: ItemAnswerBinding = holder.getBinding<ItemAnswerBinding>()
            val choice = holder.getModel<MyAnswer>()
            // 设置选中答案样式
            answerItemBinding.tvTitle.text = choice.choice
            // Clearing the icon first stops a reused row from keeping an earlier item's correct or
            // wrong icon in the two branches that set none.
            answerItemBinding.ivAnswerFlag.setImageDrawable(null)
            if (choice.statusFlag.netInt2Boolean()) {
                answerItemBinding.item.setBackgroundResource(R.drawable.bg_gray_r6)
                if (choice.rightFlag.netInt2Boolean()) {
                    answerItemBinding.ivAnswerFlag.setImageResource(R.mipmap.correct)
                } else {
                    answerItemBinding.ivAnswerFlag.setImageResource(R.mipmap.wrong)
                }
            } else if (choice.isSelect) {
                answerItemBinding.item.setBackgroundResource(R.drawable.bg_gray_r6)
            } else {
                answerItemBinding.item.setBackgroundResource(0)
            }
            answerItemBinding.item.onClick {
                brand.let { mBrand ->
                    mBrand.myAnswer.filter {
                        it.statusFlag.netInt2Boolean()
                    }.run {
                        // 已经答过题的不能再选
                        if (this.isNotEmpty()) {
                            // return@let leaves only the let block, so the selection loop is
                            // skipped but notifyDataSetChanged below still runs.
                            return@let
                        }
                    }
                    // The entry whose index equals the row's adapter position is selected and
                    // stored as ensureSelectTmp, and every other entry is cleared; tapping row 2
                    // of four leaves only entry 2 selected. This relies on myAnswer order matching
                    // adapter positions.
                    mBrand.myAnswer.forEachIndexed {
                            index, myAnswer ->
                        if(index == holder.bindingAdapterPosition) {
                            mBrand.ensureSelectTmp = myAnswer.choice
                            myAnswer.isSelect = true
                        }else{
                            myAnswer.isSelect = false
                        }
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    class BrandLabelClick(
        fragment: ProductShowroomFragment,
        holder: BindingAdapter.BindingViewHolder,
    ) : AnswerShowroomHandler(fragment, holder) {
        override fun invoke(p1: Any?) {
            val selectedModels = p1 as List<String>
            val fragment = this.fragment as ProductShowroomFragment
            // The position picks the filter list: 0 brands, 1 models, 2 producers, 3 templates.
            // For any other position no list changes, but products still reload.
            val position = holder!!.modelPosition
            fragment.updateLabelSelection(position, selectedModels)
            when(position) {
                0 -> {
                    fragment.brands.clear()
                    fragment.brands.addAll(selectedModels)
                }
                1 -> {
                    // Clearing before addAll replaces instead of merging, so choosing ["A","B"] at
                    // position 1 leaves models exactly ["A","B"].
                    fragment.models.clear()
                    fragment.models.addAll(selectedModels)
                }
                2 -> {
                    fragment.producers.clear()
                    fragment.producers.addAll(selectedModels)
                }
                3 -> {
                    fragment.templates.clear()
                    fragment.templates.addAll(selectedModels)
                }
            }
            fragment.loadProducts(true)
        }
    }

}
