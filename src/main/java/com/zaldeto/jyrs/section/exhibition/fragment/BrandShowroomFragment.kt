/*
 * Shows a brand showroom as a grid. Row 0 holds a label header, row 1 holds the recommended
 * brands, and the brand items follow two per row. initView seeds placeholder rows 0 and 1, and
 * when hasHeader is set it puts three filter labels into row 0. loadData sends the brand id picked
 * by position together with the provinces, compositions and natures lists. The brandListResult
 * observer then rebuilds every row after row 0. Pull-to-refresh calls loadData(true), which first
 * calls resetIndex and showLoading; load-more calls loadData(false) without them.
 */
package com.zaldeto.jyrs.section.exhibition.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.entity.RecommendShowroomBrand
import com.zaldeto.jyrs.common.entity.ShowroomBrand
import com.zaldeto.jyrs.common.entity.ShowroomLabelBean
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.exhibition.activity.BrandShowroomActivity
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandShowroomViewModel
import com.zaldeto.jyrs.section.exhibition.viewmodel.getBrandListResult
import app.adapter.ActionHandler
import com.zaldeto.jyrs.common.ext.dp

/**
 * 品牌展厅
 */
class BrandShowroomFragment :
    BaseVMFragment<FragmentRecyclerViewBinding, BrandShowroomViewModel>() {

    /**
     * False when the argument is missing, which leaves row 0 as an empty label placeholder.
     */
    val hasHeader by lazy { arguments?.getBoolean("hasHeader") ?: false }
    /**
     * Read from the "index" argument, not "position". loadData uses it to pick an entry in
     * mViewModel.filterData.
     */
    val position by lazy { arguments?.getInt("index") ?: 0 }

    val emptyView by lazy { createEmptyView() }
    /**
     * This is the first child of emptyView, so reading it also inflates the empty layout.
     */
    private val headerView by lazy { createHeaderView() }


    override fun createObserver() {
        viewModel.brandListResult.observe(viewLifecycleOwner) { result ->
            updateAdapterData(result?.brandList?.data ?: mutableListOf(), result?.recommendBrandList)
        }
        registorDefUIChange(viewModel)
    }

    fun updateAdapterData(
        list: List<ShowroomBrand>, recommendBrandList: List<RecommendShowroomBrand>?,
    ) {
        // Row 0 is carried over as it is, so label state set in initView survives each reload.
        // This requires at least one model to exist already. Example: with 3 brands there are 5
        // models in total (header, recommend row, 3 brands).
        val data: MutableList<Any?> = ArrayList()
        data.add(binding.rvZone.mutable[0])
        // A null recommend list becomes an empty one, so row 1 is always present and the brand
        // items always start at position 2.
        data.add(BrandShowroomActivity.BrandListState(recommendBrandList.orEmpty().toMutableList()))
        data.addAll(list)
        binding.rvZone.bindingAdapter.models = data
    }

    override fun dismissSmartRefreshLayout() {
        binding.smartRefreshLayout.closeHeaderOrFooter()
    }

    override fun initData() {
        loadData(true)
    }

    override fun initListener() {

    }

    override fun initView() {
        // Adds a 120dp top margin to the empty layout's first child. The cast only works if that
        // child's params are LinearLayout ones.
        headerView.apply {
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = 120f.dp
            }
        }
        binding.stateLayout.addView(emptyView)
        // Added to the state layout but hidden until something makes it visible.
        emptyView.gone()
        binding.smartRefreshLayout.setOnLoadMoreListener {
            loadData(false)
        }
        binding.smartRefreshLayout.setEnableLoadMore(true)
        binding.smartRefreshLayout.setOnRefreshListener {
            loadData(true)
        }
        // These placeholders make positions 0 and 1 exist before any data arrives, which
        // updateAdapterData and labels rely on.
        val data: MutableList<Any> = ArrayList()
        data.add(BrandShowroomActivity.BrandLabelListState())
        data.add(BrandShowroomActivity.BrandListState())

        binding.rvZone.grid(2).divider {
            orientation = DividerOrientation.GRID
            // A width of 16 with the dp flag set, drawn in white.
            setDivider(16, true)
            setColor(Color.WHITE)
        }


        binding.rvZone.setup(ActionHandler(1, data, this))
        val layoutManager = binding.rvZone.layoutManager
        // The header and the recommend row take the full width; brand items share a row.
        (layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Example with 5 models: positions 0 and 1 each fill a whole row, then 2 and 3
                    // share a row, and 4 sits alone.
                    return if (position >= 2) 1 else 2
                }
            }
        // Three labels for region, enterprise type and nature, each built with false.
        val brandShowroomTypes: ArrayList<ShowroomLabelBean> = ArrayList()
        brandShowroomTypes.add(ShowroomLabelBean("区域", false))
        brandShowroomTypes.add(ShowroomLabelBean("企业类型", false))
        brandShowroomTypes.add(ShowroomLabelBean("性质", false))
        if (hasHeader) {
            // Only with hasHeader does row 0 get real labels. Otherwise it stays the empty
            // BrandLabelListState from the placeholders.
            binding.rvZone.mutable.removeAt(0)
            binding.rvZone.mutable.add(0, BrandShowroomActivity.BrandLabelListState(brandShowroomTypes))
            binding.rvZone.adapter?.notifyDataSetChanged()
        }
    }

    private fun createEmptyView(): ViewGroup {
        return LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty, null) as ViewGroup
    }

    private fun createHeaderView(): View {
        return emptyView.getChildAt(0)
    }

    /**
     * The cast succeeds only while row 0 is a BrandLabelListState, which initView and
     * updateAdapterData both keep true.
     */
    val labels: List<ShowroomLabelBean>
        get() = ((binding.rvZone.mutable[0] as BrandShowroomActivity.BrandLabelListState).dataList)

    fun loadData(isClear: Boolean) {
        if (isClear) {
            viewModel.resetIndex()
            showLoading()
        }
        val dispatcher = viewModel
        // An empty id is sent when filterData, its data list or the entry's id is null.
        val brandId = mViewModel.filterData.value?.data?.get(position)?.id ?: ""
        val labels1 = provinces
        val labels2 = compositions
        val labels3 = natures
        // The request returns nothing here; the response comes back through the brandListResult
        // observer.
        dispatcher.getBrandListResult(brandId, labels1, labels2, labels3)
    }

    override fun isShareVM(): Boolean = true
    private val viewModel: BrandShowroomViewModel by viewModels()

    /**
     * These filter lists are read on every loadData call, so a change applies to the next request.
     */
    var provinces: List<String> = emptyList()

    var compositions: List<String> = emptyList()

    var natures: List<String> = emptyList()


}
