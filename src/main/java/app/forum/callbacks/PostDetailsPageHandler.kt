/*
 * Routes a login-gated action and paged results for the post details screen, chosen by kind. Kind
 * 0 runs ActionDispatcher with code 12 inside toLoginActivity's online callback. Any other kind
 * passes a ClassifyData page to pagination on smartRefreshLayout. Its two callbacks are
 * ListUpdateTask and DeferredUiAction, both with code 6.
 */
package app.forum.callbacks

import app.callback.ActionDispatcher
import app.adapter.ListUpdateTask
import app.binding.callbacks.DeferredUiAction
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity

class PostDetailsPageHandler(
    private val activity: PostDetailsActivity,
    private val kind: Int
) :
    (Any?) -> Unit {

    override fun invoke(value: Any?) {
        with(activity) {
            when (kind) {
                0 -> {
                    activity.toLoginActivity(online = { ActionDispatcher(this, 12)() })
                }
                else -> {
                    value as ClassifyData<*>
                    value.pagination(
                        binding.smartRefreshLayout,
                        { ListUpdateTask(6, value, this)() },
                        { DeferredUiAction(6, this, value)() }
                    )
                }
            }

        }
    }
}
