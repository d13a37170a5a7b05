/*
 * Dispatches by id between list paging and sharing. With 0, a loaded ClassifyData page goes into
 * the pagination helper bound to smartRefreshLayout; any other id shares the current post through
 * shareWeChatLoadData.
 */
package app.apply

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.utils.shareWeChatLoadData
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity

class ListShareHandler(val _this: ApplyPostDetailsActivity, val id: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {

        when (id) {


            0 -> {
                data as ClassifyData<*>


                with(_this) {

                    //刷新加载
                    data.pagination(
                        binding.smartRefreshLayout,
                        finishRefresh = {

                            successPage(data)
                        },
                        finishLoadMore = {
                            successPage(data)
                        }
                    )
                }
            }

            else -> {

                with(_this) {

                    // The title text is passed for two arguments, read from tvTitle as bound by
                    // the post-info callback.
                    shareWeChatLoadData(
                        JumpTypeEnum.FORUM_APPARATUS_PROBLEM_DETAIL.type,
                        forumId,
                        binding.tvTitle.text.toString(), binding.tvTitle.text.toString()
                    )
                }

            }
        }

    }
}
