package app.dialog

import android.graphics.Color
import app.binding.callbacks.AppUtils
import com.zaldeto.jyrs.common.widget.TowDialogConfig
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import span.ColorSpan

/**
 * Sets up a two-button hint dialog; [kind] picks which one.
 * 5: the plate page's unfollow confirmation, "取消关注" in grey followed by the plate name and "?".
 */
class FragmentBuilder(private val target: Any, private val kind: Int) : (TowDialogConfig) -> Unit {
    override fun invoke(config: TowDialogConfig) {
        when (kind) {
            5 -> {
                val activity = target as ForumClassificationActivity
                config.contentTextCharSequence = AppUtils.appendSpan(
                    AppUtils.applySpanWhole("取消关注", ColorSpan(Color.parseColor("#6B808F"))),
                    activity.plateName + "?",
                    null
                )
                config.cancelText = "再想想"
            }
        }
    }
}
