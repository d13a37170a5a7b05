/*
 * Handles two post-detail actions chosen by id. With 0, it redraws the follow button from the post
 * author's followerFlag and broadcasts that flag, as an int, with the author's userId on the
 * LIVE_PRODUCTS_FOLLOW_LIKE channel. Any other id scrolls the page back to the top.
 */
package app.apply

import com.drake.channel.sendEvent
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity

class FollowScrollHandler(val _this: ApplyPostDetailsActivity, val id: Int) : (Any?) -> Unit {
    override fun invoke(pos: Any?) {

        when (id) {

            0 -> {
                pos as String

                with(_this) {

                    //关注状态切换
                    mViewModel.postInfo.value!!.apply {
                        // Both postInfo's value and userBaseAppVo are force-unwrapped, so invoking
                        // with id 0 before the post has loaded throws a NullPointerException.
                        updateFollowButton(userBaseAppVo!!.followerFlag)
                        sendEvent(
                            LiveBusFollowLike(
                                0,
                                userBaseAppVo!!.followerFlag.toInt(),
                                userId = userBaseAppVo!!.userId
                            ), Constant.LIVE_PRODUCTS_FOLLOW_LIKE
                        )
                    }
                }

            }
            else -> {
                with(_this) {

                    binding.nestedScrollView.smoothScrollTo(0, 0)
                }

            }
        }
    }
}
