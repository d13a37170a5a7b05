/*
 * Shows search results as two non-scrolling lists, one of matching posts and one of matching
 * products. The fragment loads nothing itself. Each searchData value from the view model replaces
 * whichever list it carries, leaves a list unchanged when its field is null, and then reports
 * through onRefreshResult. Taps are passed on as events for their receivers to act on.
 */
package com.zaldeto.jyrs.section.product.fragment

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.entity.ProductPostsApplyData
import com.zaldeto.jyrs.common.entity.ProductPostsData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.databinding.FragmentProductPostsSearchBinding
import com.zaldeto.jyrs.section.product.viewmodel.ProductPostsSearchViewModel

/**
 * 产品搜索结果页面
 */
class ProductPostsSearchFragment :
    BaseVMFragment<FragmentProductPostsSearchBinding, ProductPostsSearchViewModel>() {

    /**
     * This is called with false after each search result is applied, and does nothing until the
     * owner assigns a callback.
     */
    var onRefreshResult: (Boolean) -> Unit = {}

    override fun createObserver() {
        mViewModel.searchData.observe(viewLifecycleOwner, Observer {
            it.apparatusProblemList?.let { posts ->
                //搜索内容
                binding.rvPost.bindingAdapter.models = posts
            }
            // Each result builds new ProductPostsApplyData objects holding only the product id.
            it.productVoList?.let { applies ->
                binding.rvApply.bindingAdapter.models = applies.map { apply -> ProductPostsApplyData(apply.id) }
            }
            onRefreshResult.invoke(false)
        })
    }

    override fun initData() {
    }

    override fun initListener() {

    }

    override fun initView() {
        binding.rvPost.linear(scrollEnabled = false).divider {
            setDivider(1)
            setColor(ContextCompat.getColor(requireActivity(), R.color.colorPlate))
        }.setup {
            addType<ForumData>(R.layout.include_product_post_item_layout)
            // The clItem view is read as a TextView and given the post's title.
            onBind { findView<TextView>(R.id.clItem).text = getModel<ForumData>().title }
            R.id.clItem.onClick {
                //跳转发帖详情
                sendEvent(getModel<ForumData>(modelPosition))
            }
        }
        binding.rvApply.linear(scrollEnabled = false).divider {
            setDivider(1)
            setColor(ContextCompat.getColor(requireActivity(), R.color.colorPlate))
        }.setup {
            addType<ProductPostsApplyData>(R.layout.include_product_post_item_layout)
            // This changes the model's select flag without notifying the adapter, so the row shows
            // it only when next bound; the delete tap below notifies and also sends event 0.
            onFastClick(R.id.tabSpace) {
                getModel<ProductPostsApplyData>(modelPosition).select = false
            }
            R.id.ivDelete.onClick {
                getModel<ProductPostsApplyData>(modelPosition).select = false
                notifyItemChanged(modelPosition)
                sendEvent(0)
            }
        }
    }

}
