/*
 * Fills recycled list rows for the category editing screen, as a function object that the list
 * adapter calls with its view holder. The kind given at construction picks the branch on every
 * call. Kind 0 binds a single plate label with its icon. Any other kind binds a group row whose
 * sub-plate list is laid out either as a five-column grid or as a paged grid with a page
 * indicator, depending on how many sub-plates the group holds.
 */
package app.forum.callbacks

import android.view.View
import app.binding.callbacks.ImageHelper
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ForumMorePlateData
import com.zaldeto.jyrs.common.entity.ForumPlateData
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.ItemEditCategoryBinding
import com.zaldeto.jyrs.databinding.ItemEditOneCategoryBinding
import com.zaldeto.jyrs.databinding.ItemForumLableBinding
import com.zaldeto.jyrs.section.forum.activity.EditCategoryActivity
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager

/**
 * The activity is read only for its isLoaded flag; the kind never changes after construction.
 */
internal class CategoryBindHandler(
    private val activity: EditCategoryActivity,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        // The argument must be a BindingViewHolder; any other object throws ClassCastException
        // here.
        val holder = p1 as BindingAdapter.BindingViewHolder

        when (kind) {

            // 板块分类列表
            0 -> {
                // 绑定
                val binding = holder.getBinding<ItemForumLableBinding>()

                binding.tvLabel.text = holder.getModel<ForumPlateData>().title

                // Rows flagged isMore hide the icon view, while other rows show it and load the
                // plate's iconUrl, with ic_no_load as the placeholder.
                if (holder.getModel<ForumPlateData>().isMore) {
                    binding.ivLabel.gone()
                    binding.ivLabel.setImageResource(R.mipmap.more_icon)
                } else {
                    binding.ivLabel.visible()

                    // 加载图片
                    binding.run {
                        ImageHelper.loadImageWithPlaceholder(
                            ivLabel,
                            holder.getModel<ForumPlateData>().iconUrl,
                            R.mipmap.ic_no_load,
                        )
                    }

                    // The state marker is set only on ordinary plate rows, and only shows once the
                    // activity reports isLoaded.
                    binding.ivState.visibility = if (activity.isLoaded) View.VISIBLE else View.GONE
                }
            }

            // 选择分类列表
            else -> {
                // 绑定
                when (holder.getModel<ForumMorePlateData>().sonForumPlateVoList.size) {

                    // 选择的板块分类 <= 5
                    in 0..5 -> {

                        // 绑定
                        val binding = holder.getBindingOrNull<ItemEditOneCategoryBinding>()

                        // Groups with zero to five sub-plates land here, including an empty list;
                        // getBindingOrNull gives null when the row's layout is not
                        // ItemEditOneCategoryBinding, and the row is then left unbound.
                        if (binding != null) {
                            binding.tvTitle.text = holder.getModel<ForumMorePlateData>().title

                            // Five columns hold the whole group in one row, since this branch
                            // never has more than five items.
                            binding.rvSift.grid(5)
                            binding.rvSift.bindingAdapter.run {
                                models = holder.getModel<ForumMorePlateData>().sonForumPlateVoList
                            }
                        }
                    }

                    // 选择的板块分类 > 5
                    else -> {

                        // 绑定
                        val binding = holder.getBindingOrNull<ItemEditCategoryBinding>()

                        if (binding != null) {
                            binding.tvTitle.text = holder.getModel<ForumMorePlateData>().title

                            // 使用 PagerGridLayoutManager
                            val pagerLayoutManager = PagerGridLayoutManager()
                            // Groups of six or more sub-plates use a paging layout manager instead
                            // of a grid, and a new manager is created on every bind, replacing the
                            // one left from the row's earlier use.
                            binding.rvSift.layoutManager = pagerLayoutManager
                            binding.rvSift.bindingAdapter.run {
                                models = holder.getModel<ForumMorePlateData>().sonForumPlateVoList
                            }

                            // 小于10个时不显示指示器
                            if (holder.getModel<ForumMorePlateData>().sonForumPlateVoList.size < 10) {
                                // Fewer than ten items fit on one page, so the indicator is
                                // hidden; 7 items hide it, while exactly 10 show it.
                                binding.cvGuideIndicator.gone()
                            } else {
                                binding.cvGuideIndicator.visible()
                            }

                            // 指示器的数量（每页 10 个）
                            val size = Math.ceil(holder.getModel<ForumMorePlateData>().sonForumPlateVoList.size.toDouble() /
                                    10).toInt()
                            // The indicator count is the page count at ten items per page: 23
                            // sub-plates give ceil(2.3) = 3, and 7 give 1 even though that
                            // indicator is hidden. The page listener registered next ties the
                            // indicator to the new layout manager.
                            binding.cvGuideIndicator.createIndicators(size, 0)

                            // 翻页监听
                            pagerLayoutManager.setPagerChangedListener(EditCategoryActivity.GuideIndicatorListener(binding))
                        }
                    }
                }
            }
        }
    }
}
