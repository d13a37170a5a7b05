/*
 * Shows a two-column product grid backed by ProductShowroomViewModel, with a filter container, a
 * label container and a recommendation row at the top. initView sets up the refresh layout, the
 * grid and its span rules. initData makes the first request: the zone's filter list, or the
 * products of one area when an area argument is given. createObserver passes filter results to
 * ForumApplyListener and product results to submitItems, which rebuilds the list and reuses the
 * first two existing models as headers. loadProducts collects the selected category and the
 * current kind's brand, model, producer and template lists before each request.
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
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.entity.RecommendShowroomProduct
import com.zaldeto.jyrs.common.entity.ShowroomLabelBean
import com.zaldeto.jyrs.common.entity.ShowroomProduct
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.margin
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.exhibition.activity.ProductShowroomActivity
import com.zaldeto.jyrs.section.exhibition.viewmodel.ProductShowroomViewModel
import app.adapter.ActionHandler
import app.authentication.task.ForumApplyListener

class ProductShowroomFragment : BaseVMFragment<FragmentRecyclerViewBinding, ProductShowroomViewModel>() {

    /**
     * Defaults to true when the key or the whole arguments bundle is missing; when false,
     * submitItems leaves out the filter and label containers.
     */
    val headerEnabled: Boolean by lazy { arguments?.getBoolean("showHeader", true) ?: true }

    /**
     * Passed to findCategoryIdByPos to pick the product kind; 0 when there are no arguments.
     */
    private val zoneIndex: Int by lazy { arguments?.getInt("index") ?: 0 }

    /**
     * A non-empty value switches initData to the single area request and turns off load-more.
     */
    private val initialCategory: String by lazy { arguments?.getString("arguments_areaidentification") ?: "" }

    private val viewModel by viewModels<ProductShowroomViewModel>()

    /**
     * Inflated without a parent and only the ll_empty group is kept; initView adds it to the state
     * layout and hides it.
     */
    val emptyView: ViewGroup by lazy {
        LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty, null)
            .findViewById<ViewGroup>(R.id.ll_empty)
    }

    private val toolbarView: View by lazy { requireActivity().findViewById<View>(R.id.fixTop) }

    val showroomViewModel: ProductShowroomViewModel
        get() = viewModel

    override fun initView() {
        // The cast requires the host activity's fixTop view to sit in a LinearLayout, otherwise it
        // throws ClassCastException.
        toolbarView.let {
            val lp = it.layoutParams as LinearLayout.LayoutParams
            lp.topMargin = 160f.dp
            it.layoutParams = lp
        }

        emptyView.let { v ->
            try {
                binding.stateLayout.addView(v)
            } catch (e: Exception) {
                // the empty view may already be attached
            }
            v.gone()
        }

        // Passes false, so paging continues without resetting the index or showing loading.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            loadProducts(false)
        }

        // Area mode loads one fixed result set, so paging is off; pull-to-refresh still calls
        // loadProducts(true), which sends an empty area list.
        if (initialCategory.isNotEmpty()) {
            binding.smartRefreshLayout.setEnableLoadMore(false)
        } else {
            binding.smartRefreshLayout.setEnableLoadMore(true)
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            loadProducts(true)
        }

        // submitItems and getLabelItems read the first two of these back by index, so their order
        // must stay.
        val headerItems = arrayListOf<Any>(
            ProductShowroomActivity.ProductFilterListState(),
            ProductShowroomActivity.ProductLabelListState(),
            ProductShowroomActivity.ProductListState()
        )
        binding.rvZone.margin(bottom = 10.dp)
        // Two spans; the 16 divider applies only between item_product cells, with no start or end
        // edge.
        binding.rvZone.grid(2).divider {
            orientation = DividerOrientation.GRID
            setDivider(16, true)
            setColor(Color.WHITE)
            addType(R.layout.item_product)
            startVisible = false
            endVisible = false
        }.setup(ActionHandler(2, headerItems, this))
        (binding.rvZone.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // The three header types fill both spans and every other type takes one, so
                // products sit two to a row under full-width headers.
                override fun getSpanSize(position: Int): Int {
                    return when (binding.rvZone.bindingAdapter.getItemViewType(position)) {
                        R.layout.item_label_image_header -> 2
                        R.layout.item_label_header -> 2
                        R.layout.item_recommend_product_header -> 2
                        else -> 1
                    }
                }
            }
    }

    override fun dismissSmartRefreshLayout() {
        binding.smartRefreshLayout.closeHeaderOrFooter()
    }

    override fun initData() {
        if (initialCategory.isEmpty()) {
            showroomViewModel?.requestProductFilters(mViewModel.findCategoryIdByPos(zoneIndex))
        } else {
            showroomViewModel?.getListData(
                categoryId = "",
                productKindId = "",
                manufacturerIdList = arrayListOf(),
                modelIdList = arrayListOf(),
                producerIdList = arrayListOf(),
                productTemplateIdList = arrayListOf(),
                areaIdentification = arrayListOf(initialCategory)
            )
        }
    }

    override fun createObserver() {
        showroomViewModel?.productFilterCategory?.let {
            // Each emission builds a new ForumApplyListener from this fragment and 10, then calls
            // it with the filter list.
            it.observe(viewLifecycleOwner) { filters -> ForumApplyListener(this, 10)(filters) }
        }

        // A null brandList or data becomes an empty product list; the recommend list is passed on
        // as is and may be null.
        showroomViewModel.brandProductList.observe(viewLifecycleOwner) { products ->
            submitItems(products.brandList?.data ?: emptyList(), products.recommendBrandList)
        }
        registorDefUIChange(showroomViewModel)
    }

    override fun initListener() {
    }

    override fun isShareVM() = true

    /**
     * Example: reset true resets the index, shows loading, then requests with the selected
     * filter's id, or "" when none is selected.
     */
    fun loadProducts(reset: Boolean) {
        if (reset) {
            showroomViewModel.resetIndex()
            showLoading()
        }

        showroomViewModel?.getListData(
            categoryId = showroomViewModel.productFilterCategory.value?.find { it.isSelect }?.id
                ?: "",
            productKindId = mViewModel.findCategoryIdByPos(zoneIndex),
            manufacturerIdList = getBrands(),
            modelIdList = getModels(),
            producerIdList = getProducers(),
            productTemplateIdList = getTemplates(),
            areaIdentification = arrayListOf()
        )
    }

    /**
     * Picks the kind at findCategoryPosById, or position 0 when that is null; an out-of-range
     * position yields an empty list.
     */
    fun getBrands(): List<String> {
        return showroomViewModel?.getKindSelect()?.getOrNull(
            showroomViewModel.findCategoryPosById() ?: 0
        )?.brand ?: arrayListOf()
    }

    /**
     * Same lookup as getBrands, returning the model list.
     */
    fun getModels(): List<String> {
        return showroomViewModel?.getKindSelect()?.getOrNull(
            showroomViewModel.findCategoryPosById() ?: 0
        )?.model ?: arrayListOf()
    }

    fun getProducers(): List<String> {
        return showroomViewModel?.getKindSelect()?.getOrNull(
            showroomViewModel.findCategoryPosById() ?: 0
        )?.producer ?: arrayListOf()
    }

    fun getTemplates(): List<String> {
        return showroomViewModel?.getKindSelect()?.getOrNull(
            showroomViewModel.findCategoryPosById() ?: 0
        )?.template ?: arrayListOf()
    }

    /**
     * position indexes the label dataList directly and must be in range; a non-empty list selects
     * that label, null or empty clears it, then the whole adapter redraws.
     */
    fun updateLabelSelection(position: Int, categories: List<String>?) {
        if (!getLabelItems().isNullOrEmpty()) {
            if (!categories.isNullOrEmpty()) {
                getLabelItems()[position].apply {
                    isSelect = true
                }
                binding.rvZone.adapter?.notifyDataSetChanged()
            } else {
                getLabelItems()[position].apply {
                    isSelect = false
                }
                binding.rvZone.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Example: headers on, a recommend list and 3 products give [filter, label, recommend state,
     * p1, p2, p3]; with no recommend list there are 5 items. With headers on, the current models
     * must already hold at least two entries.
     */
    fun submitItems(list: List<ShowroomProduct>, list2: List<RecommendShowroomProduct>?) {
        val items = arrayListOf<Any?>()
        if (headerEnabled) {
            val filterContainer: Any? = binding.rvZone.models!![0]
            val labelContainer: Any? = binding.rvZone.models!![1]
            items.add(filterContainer)
            items.add(labelContainer)
        }
        if (list2 != null) {
            items.add(ProductShowroomActivity.ProductListState(list2.toMutableList()))
        }
        items.addAll(list)
        binding.rvZone.bindingAdapter.models = items
    }

    /**
     * Casts the second model, so it depends on the label container being at index 1, which
     * submitItems keeps only while headerEnabled is true.
     */
    fun getLabelItems(): List<ShowroomLabelBean> =
        (binding.rvZone.models!![1] as ProductShowroomActivity.ProductLabelListState).dataList

    // 当前分类的筛选条件(品牌/型号/厂家/模板)，可直接改写
    private fun selectedFilter() =
        showroomViewModel.getKindSelect().getOrNull(showroomViewModel.findCategoryPosById() ?: 0)
    /**
     * JvmName keeps these getters apart from getBrands and the others, whose JVM signatures they
     * would otherwise share. These return the selection's own lists, so edits change the stored
     * filter. The empty fallback is a new list, and edits to it are lost.
     */
    @get:JvmName("brandsInPlace")
    val brands: MutableList<String> get() = selectedFilter()?.brand ?: arrayListOf()
    @get:JvmName("modelsInPlace")
    val models: MutableList<String> get() = selectedFilter()?.model ?: arrayListOf()
    @get:JvmName("producersInPlace")
    val producers: MutableList<String> get() = selectedFilter()?.producer ?: arrayListOf()
    @get:JvmName("templatesInPlace")
    val templates: MutableList<String> get() = selectedFilter()?.template ?: arrayListOf()
}
