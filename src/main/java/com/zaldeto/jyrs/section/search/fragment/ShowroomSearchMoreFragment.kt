/*
 * Everything passes through the view model. search() stores the type, the callback and the search
 * word, then asks for page 1. The view model publishes each page to productClassify or
 * brandClassify. Both observers send it to showPage, which fills the list and reports to the
 * callback. A load-more asks for the next page with the stored type, so later pages keep the first
 * page's type. Until search() runs, type stays null and the callback does nothing.
 */
package com.zaldeto.jyrs.section.search.fragment

import android.content.Context
import android.content.Intent
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.entity.ShowroomBrand
import com.zaldeto.jyrs.common.ext.showPage
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchActivity
import com.zaldeto.jyrs.section.search.viewmodel.ShowroomSearchViewModel
import com.zaldeto.jyrs.databinding.ItemSearchBrandBinding
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import android.widget.ImageView
import android.widget.TextView
import app.binding.callbacks.loadImageWithPlaceholder
import com.zaldeto.jyrs.common.ext.setFlagImage

/**
 * 展厅搜索-更多: every page of the products or the brands (by type) found for a search word, in
 * the view model it shares with ShowroomSearchMoreActivity.
 */
class ShowroomSearchMoreFragment : BaseVMFragment<FragmentRecyclerViewBinding, ShowroomSearchViewModel>() {

    /**
     * Set only by search(). The load-more listener reuses it, so every later page matches the type
     * of the first page.
     */
    private var type: ShowroomSearchActivity.SearchKeyType? = null
    /**
     * Replaced on each search(). The default ignores its arguments, so pages that come in before
     * any search report to no one.
     */
    private var onResult: (Boolean, Int) -> Unit = { _, _ -> }

    override fun isShareVM() = true

    override fun initView() {
        binding.rvZone.linear().setup {
            addType<RecommendShowroomSearchProduct>(R.layout.item_more_recommend_product)
            addType<ShowroomBrand>(R.layout.item_search_brand)
            onBind {
                // One adapter holds both row types, so the single onBind reads the model untyped
                // and branches on its class.
                val model = getModel<Any?>()
                if (model is ShowroomBrand) {
                    // Brand rows use the generated binding of item_search_brand. Product rows find
                    // views by id in item_more_recommend_product. Each branch must match the
                    // layout registered for its type in addType.
                    val brand = getBinding<ItemSearchBrandBinding>()
                    brand.tvTitle.text = model.title
                    brand.ivFlag.setFlagImage(
                        model.iconHotFlag, model.iconRewardFlag, model.iconEssenceFlag, model.iconNewFlag, model.recommendFlag
                    )
                    brand.ivBrandImg.loadImageWithPlaceholder(model.picIdStr)
                } else if (model is RecommendShowroomSearchProduct) {
                    findView<TextView>(R.id.tvTitle).text = model.title
                    findView<ImageView>(R.id.ivFlag).setFlagImage(
                        model.iconHotFlag, model.iconRewardFlag, model.iconEssenceFlag, model.iconNewFlag, model.recommendFlag
                    )
                    findView<ImageView>(R.id.ivProductImg).loadImageWithPlaceholder(model.picIdStr)
                }
            }
            onCreate {
                // Set once per view holder, but getModel runs at tap time. A recycled holder
                // therefore opens the row it currently shows, not the one it was created for.
                itemView.setOnClickListener {
                    val model = getModel<Any?>()
                    if (model is ShowroomBrand) {
                        BrandDetailActivity.Launcher.launch(model.id)
                    } else if (model is RecommendShowroomSearchProduct) {
                        startActivity(
                            Intent(requireActivity(), ApplyDetailsActivity::class.java)
                                .putExtra(Constant.INTENT_APPLY_ID, model.id)
                        )
                    }
                }
            }
        }
        // Pull-to-refresh is off. A new first page comes only from search(); this listener only
        // asks the view model for further pages (true).
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setOnLoadMoreListener { mViewModel.getSearchResult(type, true) }
    }

    override fun createObserver() {
        // Both sources feed the same showPage, so the list shows whichever type the view model
        // last loaded.
        mViewModel.productClassify.observe(viewLifecycleOwner) { showPage(it) }
        mViewModel.brandClassify.observe(viewLifecycleOwner) { showPage(it) }
    }

    private fun showPage(data: ClassifyData<*>) {
        // Assumes the page's data is a List; anything else fails here with a ClassCastException.
        val list = data.data as List<*>
        data.showPage(binding.smartRefreshLayout, binding.rvZone, binding.stateLayout)
        // Only an empty page 1 counts as "found nothing". For example, an empty page 2 with total
        // 20 reports (false, 20).
        onResult(list.isEmpty() && data.pageNum == 1, data.total)
    }

    override fun initData() {}

    override fun initListener() {}

    /**
     * Searches [content] from the first page. [tag] names the type ("0" products, "1" brands);
     * without one the host's "type" extra decides. [callback] gets, for every page, whether the
     * search found nothing and the total found.
     */
    fun search(tag: String, content: String, context: Context, callback: (Boolean, Int) -> Unit) {
        // With tag "1" the value is 1. With "" or a non-number, toIntOrNull gives null, and the
        // host intent's "type" extra is used, defaulting to 0.
        val value = tag.toIntOrNull() ?: requireActivity().intent.getIntExtra("type", 0)
        type = ShowroomSearchActivity.SearchKeyType.fromValue(value)
        onResult = callback
        // The word is stored before the request so that getSearchResult reads it; false asks for
        // the first page, not more.
        mViewModel.searchValue = content
        mViewModel.getSearchResult(type, false)
    }
}
