/*
 * Toggles the follow flag on every ForumData in the fragment's adapter whose author id equals
 * fragment.followUserId, then redraws the whole list.
 */
package app.home.hot

import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    class RefreshToFollowCoroutine(private val fragment: NewHomeHotFragment<*, *>) {
         suspend operator fun invoke() {
            // The models are changed on the main thread; a null adapter skips both the toggle and
            // the redraw.
            withContext(Dispatchers.Main){
                fragment.recyclerAdapter?.models?.forEach { item->
                    if (item is ForumData && fragment.followUserId==item.userBaseAppVo.userId){
                        // Any value other than "1", including "0" or an empty string, becomes "1".
                        item.userBaseAppVo.followerFlag=if (item.userBaseAppVo.followerFlag=="1") "0" else "1"
                    }
                }
            }
            fragment.recyclerAdapter?.notifyDataSetChanged()
        }
    }
