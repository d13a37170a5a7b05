/*
 * Shows a paged list of RecommendGuide items for the user id in the fragment arguments and opens
 * an item's detailUrl in JSHtmlActivity. Pages come from guideRecommendations. createObserver
 * replaces the rows on page 1, appends later pages and then ends the refresh layout's loading
 * states. Load-more reruns initData with the same request.
 */
package com.zaldeto.jyrs.section.my.fragment

import com.zaldeto.jyrs.common.constant.Constant
import android.graphics.Color
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import android.os.Bundle
import android.widget.TextView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import androidx.core.os.bundleOf
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.my.viewmodel.MyCentreFragmentViewModel

class MyGuideFragment() :
    BaseVMFragment<FragmentRecyclerViewBinding, MyCentreFragmentViewModel>() {
    // The id travels in the arguments, which the system hands back when it recreates the fragment.
    constructor(userId: String) : this() { arguments = bundleOf(Constant.INTENT_USER_ID to userId) }
    /**
     * Read from the arguments on each access. requireArguments throws if none were set, and a
     * missing key gives "".
     */
    val userId: String get() = requireArguments().getString(Constant.INTENT_USER_ID).orEmpty()

    override fun createObserver() {
        // For example, page 1 with 8 items shows 8 rows, and page 2 with 8 more shows 16. When
        // hasMore is false, further pull-ups stop.
        mViewModel.guideRecommendations.observe(viewLifecycleOwner) { pageBean ->
            if (pageBean.curPage == 1) {
                binding.rvZone.models = pageBean.data
            } else {
                binding.rvZone.addModels(pageBean.data)
            }
            if (!pageBean.hasMore) binding.smartRefreshLayout.finishLoadMoreWithNoMoreData() else binding.smartRefreshLayout.finishLoadMore()
            binding.smartRefreshLayout.finishRefresh()

        }
    }

    override fun initData() {
        // An empty id calls getMyGuidePost and still sends "userId" with the empty string. A
        // non-empty id goes to getHisGuidePost.
        if (userId.isEmpty()) mViewModel.getMyGuidePost(mutableMapOf("userId" to userId))
        else mViewModel.getHisGuidePost(mutableMapOf("userId" to userId))
    }

    override fun initView() {
        binding.smartRefreshLayout.run {
            setOnLoadMoreListener {
                initData()
            }
        }
        binding.stateLayout.run {
            onRefresh { }
        }
        binding.rvZone.run {
            linear()
            divider {
                setColor(Color.TRANSPARENT)
                // A transparent 4 dp divider leaves only a gap between rows.
                setDivider(4, true)
            }
            setup {
                addType<RecommendGuide>(R.layout.item_guide_recommendations)
                onBind { findView<TextView>(R.id.root).text = getModel<RecommendGuide>().title }
                // The row body and the comments area both open detailUrl with no other extras.
                onClick(R.id.root) {
                    Bundle().apply {
                        putString(Constant.INTENT_JS_WEB_VIEW_URL, getModel<RecommendGuide>().detailUrl)
                    }.goto(JSHtmlActivity())
                }
                onClick(R.id.ll_comments) {
                    val itemBean = getModel<RecommendGuide>()
                    //评论
                    Bundle().apply {
                        putString(Constant.INTENT_JS_WEB_VIEW_URL, itemBean.detailUrl)
                    }.goto(JSHtmlActivity())
                }
                onClick(R.id.ll_praise) {
                    val itemBean = getModel<RecommendGuide>()
                    Bundle().apply {
                        putString(Constant.INTENT_JS_WEB_VIEW_URL, itemBean.detailUrl)
                        // This tap differs from the comments tap only by OPERATE "2".
                        putString(BundleBeanConstant.OPERATE, "2")
                    }.goto(JSHtmlActivity())
                }
            }
        }
    }

    override fun initListener() {

    }
}
