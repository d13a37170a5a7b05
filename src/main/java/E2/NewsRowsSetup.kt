package E2

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.NewsVideo
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.section.search.fragment.SearchInformationFragment

/**
 * Adapter setup of a search result list; target is the fragment.
 * Kind 6: SearchInformationFragment (资讯: 热文 or 视频): title with its flag icons, the account
 * name and release time per item, the video mark on the 视频 page; a tap opens the item by its
 * jump type (the news detail when it has none).
 */
class NewsRowsSetup(private val target: Any, private val kind: Int) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        when (kind) {
            6 -> {
                val fragment = target as SearchInformationFragment
                adapter.addType<NewsVideo>(R.layout.item_collection_news)
                adapter.onBind {
                    val data = getModel<NewsVideo>()
                    findView<TextView>(R.id.tv_title).setFlagImage(
                        data.hotFlag, data.iconRewardFlag, data.essenceFlag, data.newFlag, data.title
                    )
                    findView<TextView>(R.id.tv_tag).text = data.newsOfficialAccountsIdStr
                    findView<TextView>(R.id.tv_time).text = data.releaseTimeSt
                    val tvVideo = findView<TextView>(R.id.tv_video)
                    if (fragment.isVideoPage()) tvVideo.visible() else tvVideo.gone()
                }
                adapter.onClick(R.id.cl_item) {
                    val data = getModel<NewsVideo>()
                    JumpMange.jumpActivity(
                        fragment.requireActivity(), data.id,
                        data.jumpTypeId.toIntOrNull() ?: JumpTypeEnum.NEWS_DETAIL.type, data.title
                    )
                }
            }
            else -> throw IllegalArgumentException("NewsRowsSetup: unknown kind $kind")
        }
    }
}
