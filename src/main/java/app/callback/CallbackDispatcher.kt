package app.callback

import androidx.lifecycle.viewModelScope
import app.ui.binder.CheckInviteCodeCoroutine
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.widget.MNPasswordEditText
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity
import kotlinx.coroutines.launch

/**
 * Password-box listeners by [kind] (0 is the only one): on the live details [target], a complete
 * invite code is checked for the live; the result reaches the view model's statusData.
 */
class CallbackDispatcher(private val target: Any, private val kind: Int) : MNPasswordEditText.OnTextChangeListener {
    override fun onTextChange(text: String, isComplete: Boolean) {
        if (!isComplete) return
        val activity = target as LiveDetailsActivity
        val viewModel = activity.mViewModel
        val params = mapOf("liveId" to activity.intent.getStringExtra(Constant.INTENT_ID)!!, "inviteCode" to text)
        viewModel.viewModelScope.launch { viewModel.CheckInviteCodeCoroutine(params) }
    }
}
