/*
 * Works like ResourceStringResolver: it picks a forum layout by kind and passes it with p2 as a
 * Number, p1 and a fixed string to RefreshFooterCreator.itemLayout. The only difference is kind 1,
 * which selects the not-visible-to-other-users layout here.
 */
package app.forum.adapter

import android.support.v4.media.RefreshFooterCreator
import app.function.TwoArgCallback

import com.zaldeto.jyrs.R

import kotlin.jvm.internal.Lambda

/**
 * arity goes to the Lambda base class, and kind fixes which layout every call passes.
 */
class ResourceStringResolverV2(arity: Int, private val kind: Int) : Lambda<Any?>(arity), TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> RefreshFooterCreator.itemLayout(p2 as Number, p1, "\$this\$null", R.layout.forum_guess_like)
        // This is the one branch that differs from ResourceStringResolver; the other kinds use the
        // same layouts.
        1 -> RefreshFooterCreator.itemLayout(p2 as Number, p1, "\$this\$null", R.layout.forum_not_visible_other_user)
        2 -> RefreshFooterCreator.itemLayout(p2 as Number, p1, "\$this\$null", R.layout.forum_visible_only_buyer)
        3 -> RefreshFooterCreator.itemLayout(p2 as Number, p1, "\$this\$null", R.layout.forum_visible_only_sender)
        // As in every branch, p2 must be a Number; any kind outside 0 to 4 uses the reminder-note
        // layout.
        4 -> RefreshFooterCreator.itemLayout(p2 as Number, p1, "\$this\$null", R.layout.forum_reply_topic_note)
        else -> RefreshFooterCreator.itemLayout(p2 as Number, p1, "\$this\$null", R.layout.forum_reminder_note)
    }
}
