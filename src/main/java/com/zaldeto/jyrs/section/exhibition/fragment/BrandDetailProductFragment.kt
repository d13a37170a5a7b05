/*
 * Shows one product kind for one brand as a two-column grid. initData requests the list for this
 * page's position, and the observer replaces the grid's models with the data of each result it
 * receives.
 */
package com.zaldeto.jyrs.section.exhibition.fragment

import androidx.fragment.app.viewModels
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel
import com.zaldeto.jyrs.common.ext.dp

/**
 * 品牌详情产品列表
 */
class BrandDetailProductFragment :
    BaseVMFragment<FragmentRecyclerViewBinding, BrandDetailsViewModel>() {

    /**
     * Read once on first use from the "position" argument; a missing bundle gives 0. It chooses
     * which product kind initData asks for.
     */
    val position by lazy { arguments?.getInt("position") ?: 0 }

    override fun createObserver() {
        viewModel.showroomProducts.observe(viewLifecycleOwner) {
            // A null emission is skipped, so the grid keeps the rows it already shows instead of
            // being emptied.
            if (it != null) {
                updateAdapterData(it.data)
            }
        }
        registorDefUIChange(viewModel)
    }

    private fun updateAdapterData(list: List<Any?>?) {
        binding.rvZone.models = list
    }

    override fun dismissSmartRefreshLayout() {
        binding.smartRefreshLayout.closeHeaderOrFooter()
    }

    override fun initData() {
        // Both the product kind id and the brand id come from mViewModel. The result arrives later
        // through showroomProducts, not as a return value.
        viewModel.getBrandInfoProductList(mViewModel.getProductKindId(position), mViewModel.brandId)
    }

    override fun initListener() {
    }

    override fun initView() {
        // Two columns, with 16dp gaps between the cells in both directions.
        binding.rvZone.grid(2).dividerSpace(16f.dp, DividerOrientation.GRID)
        binding.rvZone.setup {
        }
        binding.smartRefreshLayout.setOnLoadMoreListener { }
        binding.smartRefreshLayout.setEnableLoadMore(true)
        binding.smartRefreshLayout.setOnRefreshListener { }
    }

    override fun isShareVM(): Boolean = true
    val viewModel: BrandDetailsViewModel by viewModels()
}
