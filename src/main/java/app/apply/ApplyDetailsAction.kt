/*
 * Handles two kinds of events for the apply-details screen, picked by mode. Mode 0 flips the
 * collect flag in the view model's applyData and redraws the collect icon. Any other mode takes an
 * IntentionStatus and styles, enables and shows or hides the post button. Because the class is a
 * (Any?) -> Unit, an instance can be passed anywhere that callback type is expected.
 */
package app.apply

import app.product.CollectState
import app.util.ResourceColors

import android.view.View

import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.IntentionStatus
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity

class ApplyDetailsAction(val activity: ApplyDetailsActivity, val mode: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        with(activity) {
            when (mode) {
                0 -> {
                    // toggles the collect flag and refreshes the icon
                    when (CollectState.fromFlag(mViewModel.applyData.value?.collectFlag)) {
                        null -> {
                            mViewModel.applyData.value?.collectFlag =
                                1.toString()
                        }

                        CollectState.TRUE -> {
                            mViewModel.applyData.value?.collectFlag =
                                0.toString()
                        }

                        CollectState.FALSE -> {
                            mViewModel.applyData.value?.collectFlag =
                                1.toString()
                        }
                    }

                    // The flag is read back after the change, so the icon gets the new value, or
                    // null when applyData is empty.
                    updateCollectIcon(mViewModel.applyData.value?.collectFlag)
                }

                else -> {
                    // A null payload ends the call here, but a non-null payload of another type
                    // throws ClassCastException.
                    val bean = p1 as IntentionStatus? ?: return
                    with(activity) {
                        binding.btnPost.isEnabled = bean.activationFlag.netInt2Boolean()
                        if (bean.activationFlag.netInt2Boolean()) {
                            binding.btnPost.setBackgroundResource(R.drawable.shape_fill_4c9aff_r20)
                            binding.btnPost.setTextColor(ResourceColors.getColor(R.color.color_btn_disabled_text))
                        } else {
                            binding.btnPost.setBackgroundResource(R.drawable.shape_stroke_ff0000_r20)
                            binding.btnPost.setTextColor(ResourceColors.getColor(R.color.color_label_selected_text))
                        }
                        binding.btnPost.visibility =
                            if (bean.showFlag.netInt2Boolean()) View.VISIBLE else View.GONE
                    }
                }
            }
        }


    }
}
