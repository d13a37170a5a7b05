package app.builder

import com.zaldeto.jyrs.common.widget.TowDialogConfig

/**
 * Sets up a two-button hint dialog about a list row; [kind] picks which one.
 * 13: the draft box's delete confirmation.
 */
class DraftItemBuilder(private val kind: Int) : (TowDialogConfig) -> Unit {
    override fun invoke(config: TowDialogConfig) {
        when (kind) {
            13 -> config.contentTextCharSequence = "确定删除该草稿吗？"
        }
    }
}
