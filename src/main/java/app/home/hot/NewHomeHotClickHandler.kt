/*
 * Handles item clicks for NewHomeHotFragment lists, branching on hotDataType fixed at
 * construction. For 0 the clicked ForumData's author is followed through fragment.userFollowAdd,
 * inside the block passed to toLoginActivity. Any other value opens the meeting detail page for
 * the clicked MeetingRecommend with an empty title.
 */
package app.home.hot

import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.MeetingRecommend
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment

/**
 * NewHomeHotFragment 内 ClickListeners；处理点击事件。
 */
    class NewHomeHotClickHandler(private val fragment: NewHomeHotFragment<*, *>, private val hotDataType: Int) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
        /**
         * p2, the position, is not used; the model is read from the holder when the click happens.
         */
        override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
          when(hotDataType){0->{
              fragment.requireActivity().toLoginActivity{
                  val data = p1.getModel<ForumData>()
                  fragment.passiveCallLogin = true
                  fragment.userFollowAdd(data.forumId, data.userBaseAppVo.userId)
              }
          }
              else->{
                  JumpMange.jumpActivity(
                      activity = fragment.requireActivity(),
                      bId = p1.getModel<MeetingRecommend>().id,
                      jumpType = JumpTypeEnum.MEETING_DETAIL.type,
                      title = ""
                  )
              }
          }

        }
    }
