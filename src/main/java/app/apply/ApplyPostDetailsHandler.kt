/*
 * Handles two kinds of callback for a post details screen, chosen by kind. Kind 0 refreshes the
 * like display and broadcasts the author's follow state. Any other kind toggles following the
 * author. Both read postInfo from the view model, so it must already hold a value or the !!
 * throws, and invoke always returns Unit.
 */
package app.apply

import com.drake.channel.sendEvent
import app.callback.CallbackDispatcher3
import android.view.View
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import com.zaldeto.jyrs.common.widget.showHintDialog
import com.zaldeto.jyrs.common.widget.TowDialogConfig
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity
import com.zaldeto.jyrs.section.product.viewmodel.ApplyPostDetailsViewModel

class ApplyPostDetailsHandler(private val activity: ApplyPostDetailsActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val b = activity
                // The cast throws if p0 is null or not a String, and the value itself is never
                // used.
                val it = p0 as String
                b.updateLikeState((b.mViewModel as ApplyPostDetailsViewModel).postInfo.value!!.upvoteFlag)

                // The event carries 1, the author's follow flag parsed with toInt(), and the
                // author's user id, and it goes out under the LIVE_PRODUCTS_FOLLOW_LIKE key.
                sendEvent(LiveBusFollowLike(1, (b.mViewModel as ApplyPostDetailsViewModel).postInfo.value!!.userBaseAppVo.followerFlag.toInt(),(b.mViewModel as ApplyPostDetailsViewModel).postInfo.value!!.userBaseAppVo.userId),Constant.LIVE_PRODUCTS_FOLLOW_LIKE)
            }
            else -> {
                val b = activity
                val it = p0 as View
                val entity = (b.mViewModel as ApplyPostDetailsViewModel).postInfo.value!!.userBaseAppVo
                // When the user already follows the author, no request is sent; a hint dialog
                // opens instead, and both of its callbacks receive the author entity.
                if (entity.followerFlag == "1") {
                    showHintDialog(
                        { config: TowDialogConfig -> CallbackDispatcher3(entity, 23)(config) },
                        { dialog, view -> ActivityCallbacks(1, b, entity)(dialog, view) },
                    )
                } else {
                    // The flag is not "1" here, so the request always asks for "1"; for example,
                    // flag "0" sends "1", and the next line sets the local flag to "1" without
                    // waiting for a response.
                    b.mViewModel.getFocusOn(
                            entity.userId,
                            if (entity.followerFlag == "1") "0" else "1"
                    )
                    entity.followerFlag = if (entity.followerFlag == "1") "0" else "1"
                }
            }
        }
        return Unit
    }
}
