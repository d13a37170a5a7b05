/*
 * Runs a showroom search for either brands or products and shows the results in a brand list and a
 * product list. The "type" argument picks the search through SearchKeyType. A caller starts a
 * query with search, which stores the callback, sets the keyword on the shared view model and
 * fetches the first page. Refresh and load-more repeat the fetch for the same type. The observers
 * replace rows on page 1, append rows on later pages, and report to the stored callback.
 */
package com.zaldeto.jyrs.section.search.fragment

import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.annotaion.DividerOrientation
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.FragmentSearchShowrommLayoutBinding
import com.zaldeto.jyrs.section.search.ShowroomSearchActivity
import com.zaldeto.jyrs.section.search.showroomProductRows
import M2.BrandRows
import android.content.Context
import com.drake.brv.utils.models
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ShowroomBrand
import com.zaldeto.jyrs.section.search.viewmodel.ShowroomSearchViewModel
import com.zaldeto.jyrs.common.ext.dp

class SearchShowroomFragment : BaseVMFragment<FragmentSearchShowrommLayoutBinding, ShowroomSearchViewModel>() {

    /**
     * Read once, on first use. It is 0 when the "type" argument is missing.
     */
    val searchKey by lazy {
        arguments?.getInt("type") ?: 0
    }

    override fun initView() {
        // The layer is hidden for a brand search and shown for a product search. Any other type
        // leaves it as the layout set it.
        when (ShowroomSearchActivity.SearchKeyType.fromValue(searchKey)) {
            ShowroomSearchActivity.SearchKeyType.BRAND_SEARCH_KEY -> {
                binding.layer.gone()
            }
            ShowroomSearchActivity.SearchKeyType.PRODUCT_SEARCH_KEY -> {
                binding.layer.visible()
            }
            else -> {
            }
        }
        // Load-more and refresh make the same call, with the type taken from searchKey; the
        // flag is true for load-more and false for refresh.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            mViewModel.getSearchResult(ShowroomSearchActivity.SearchKeyType.fromValue(searchKey), true)
        }
        binding.smartRefreshLayout.setEnableLoadMore(true)
        binding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getSearchResult(ShowroomSearchActivity.SearchKeyType.fromValue(searchKey), false)
        }

        binding.rvSearchBrand.linear().setup(BrandRows(8))
        // Registers the product row types with an empty list. The productClassify observer can
        // then assign models to an adapter that already exists.
        bindRecommendProducts(arrayListOf())
    }

    override fun initData() {
    }

    override fun isShareVM(): Boolean {
        return true
    }

    override fun dismissSmartRefreshLayout() {
        binding.smartRefreshLayout.closeHeaderOrFooter()
    }

    override fun createObserver() {
        mViewModel.brandClassify.observe(viewLifecycleOwner) { showBrands(it) }
        mViewModel.searchResult.observe(viewLifecycleOwner) {
            // searchResult only closes the header or footer. The rows come from brandClassify and
            // productClassify.
            dismissSmartRefreshLayout()
        }
        mViewModel.productClassify.observe(viewLifecycleOwner) {
            it?.let {
                // Example: page 1 with no items reports true, while page 2 with no items reports
                // false. An empty later page therefore does not count as a search that found
                // nothing.
                onResult(it.pageNum == 1 && it.data.isEmpty(), it.total)
                binding.rvSearchProduct.models = if (it.pageNum == 1) it.data else (binding.rvSearchProduct.models.orEmpty() + it.data)
            }
        }
    }

    override fun initListener() {
        binding.llSearchBrandRight.onClick {
            // llSearchBrandRight opens the product search and llSearchProductRight opens the brand
            // search.
            ShowroomSearchActivity.Companion.launch(this, ShowroomSearchActivity.SearchKeyType.PRODUCT_SEARCH_KEY)
        }
        binding.llSearchProductRight.onClick {
            ShowroomSearchActivity.Companion.launch(this, ShowroomSearchActivity.SearchKeyType.BRAND_SEARCH_KEY)
        }
    }

    fun bindRecommendProducts(list: List<RecommendShowroomSearchProduct>) {
        binding.rvSearchProduct.linear()
            .dividerSpace(7.0f.dp, DividerOrientation.HORIZONTAL)
            .setup {
                showroomProductRows(brands = false)
                models = list
            }
    }

    /** 每页结果到达时告知是否什么也没搜到(第一页为空)和总数 */
    private var onResult: (Boolean, Int) -> Unit = { _, _ -> }

    /**
     * 按关键字从第一页搜索本页的对象(商品或品牌，由"type"参数决定)；[callback]在每页结果到达时
     * 得到是否什么也没搜到和总数。
     */
    fun search(content: String, context: Context, callback: (Boolean, Int) -> Unit) {
        // The callback stays until the next search replaces it. Before any search, results go to a
        // callback that does nothing.
        onResult = callback
        mViewModel.searchValue = content
        mViewModel.getSearchResult(ShowroomSearchActivity.SearchKeyType.fromValue(searchKey), false)
    }

    /** 品牌的结果(品牌搜索时) */
    private fun showBrands(data: ClassifyData<List<ShowroomBrand>>) {
        binding.rvSearchBrand.models = if (data.pageNum == 1) data.data else (binding.rvSearchBrand.models.orEmpty() + data.data)
        onResult(data.pageNum == 1 && data.data.isEmpty(), data.total)
    }
}
