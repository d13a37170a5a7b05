/*
 * Lists more search results of a single kind: posts when the type extra is "1", otherwise
 * instruments. The type and keyword come from intent extras that are read lazily. The matching
 * list layout and title are set up in initView. The first page is requested in initData, and each
 * load-more advances the page number before it requests again. ApplySearchMoreNavigator builds the
 * intent with both extras.
 */
package com.zaldeto.jyrs.section.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.databinding.ActivityCommonTitlebarRecyclerviewBinding
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel

class ApplySearchMoreActivity : BaseVMActivity<ActivityCommonTitlebarRecyclerviewBinding, SearchViewModel>() {
    /**
     * The value is read from the intent on first access and may be null if the extra is absent.
     */
    private val searchTypeLazy = lazy {
        intent.getStringExtra(Constant.INTENT_TYPE)
    }

    private val searchValueLazy = lazy {
        intent.getStringExtra(Constant.USER_TAG)
    }

    override fun initData() {
        super.initData()
        loadSearchResults()
    }

    override fun createObserver() {
        mViewModel.proNum.observe(this, Observer { setProNum(it) })
        mViewModel.reSearchEvent.observe(this, Observer { reSearch(it) })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each page asks for 20 results.
        mViewModel.setPageSize(20)
        binding.titleBar.setLeftImageVisibility(View.GONE)
        // The left icon is hidden and the back icon is placed on the right; the right click
        // finishes the activity.
        binding.titleBar.setRightImageResource(R.drawable.fs_back)
        binding.smartRefreshLayout.setOnLoadMoreListener{
            // The page number is raised first, so after page 1 has loaded the same keyword is
            // requested again for page 2.
            mViewModel.setPageNum(mViewModel.getPageNum() + 1)
            loadSearchResults()
        }
        // Any value other than "1", including null, takes the instrument branch.
        if (searchTypeLazy.value == "1") {
            binding.titleBar.title.text = "更多帖子搜索结果"
            binding.rvList.linear().divider {
                orientation = DividerOrientation.VERTICAL
                setDivider()
                startVisible = false
                endVisible = true
                setColor(ContextCompat.getColor(this@ApplySearchMoreActivity, R.color.title_divide))
            }.setup {
                addType<ZonePostModel>(R.layout.it_niche)
            }
        }else{
            binding.titleBar.title.text = "更多仪器搜索结果"
            binding.rvList.linear().divider {
                orientation = DividerOrientation.VERTICAL
                setDivider()
                startVisible = false
                endVisible = true
                setColor(ContextCompat.getColor(this@ApplySearchMoreActivity, R.color.title_divide))
            }.setup {
                addType<LabNicheModel>(R.layout.it_niche)
            }
        }
    }

    override fun initListener() {
        binding.titleBar.setOnRightClickListener {
            finish()
        }
    }

    private fun loadSearchResults() {
        if (searchTypeLazy.value == "1") {
            // Calling toString on a missing keyword extra sends the text "null" as searchValue.
            mViewModel.searchPosts(
                mutableMapOf("searchValue" to searchValueLazy.value.toString())
            )
        } else {
            mViewModel.searchTools(
                mutableMapOf("searchValue" to searchValueLazy.value.toString())
            )
        }
    }

    object ApplySearchMoreNavigator{

        /**
         * The type may be null. The content is stored under USER_TAG and later read back as the
         * search keyword.
         */
        fun launch(activity: FragmentActivity,type : String?,content : String){
            activity.startActivity(Intent(activity, ApplySearchMoreActivity::class.java).putExtra(Constant.INTENT_TYPE, type).putExtra(Constant.USER_TAG, content))
        }

    }

}
