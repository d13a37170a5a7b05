package app.forum.action

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.UserBaseAppVo
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendViewModel

/**
 * Result callback of the follow-recommendation requests; kind picks what the result updates.
 * 5: the page of recommended users (换一批) replaces ForumRecommendViewModel.recommendUsers.
 */
class UserFollowerAction(
    private val target: Any,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(any: Any) {
        when (kind) {
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val page = any as ClassifyData<List<UserBaseAppVo>>
                (target as ForumRecommendViewModel).recommendUsers.value = page.data
            }
            else -> throw IllegalArgumentException("UserFollowerAction kind $kind")
        }
    }
}
