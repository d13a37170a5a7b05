/*
 * Drives the all-in-one search screen. On start it asks the ViewModel for scene data and scene
 * defaults. search() requests combined results, remembers the keyword and passes it on to the
 * embedded WholeSearchFragment. Combined results are re-posted as a sticky bus event. A post-card
 * event opens the post card screen. The section adapters are built lazily and chained into one
 * ConcatAdapter in a fixed order.
 */
package com.zaldeto.jyrs.section.search

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.databinding.ActivityWholeSearchBinding
import com.zaldeto.jyrs.section.search.fragment.WholeSearchFragment
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel

class WholeSearchActivity : BaseWholeSearchActivity<ActivityWholeSearchBinding, SearchViewModel, Any?>() {
    /**
     * Each section adapter is built on first use, which happens when bindConcatAdapter puts it
     * into the ConcatAdapter.
     */
    private val searchMainDataAdapter by lazy { createSearchMainData() }
    private val searchMainGoodsAdapter by lazy { createSearchMainGoods() }
    private val searchMainNewsAdapter by lazy { createSearchMainNews() }
    private val searchMainVideoAdapter by lazy { createSearchMainVideo() }
    private val searchMainNostrAdapter by lazy { createSearchMainNostr() }
    private val searchMainGamesAdapter by lazy { createSearchMainGames() }
    private val searchMainLabAdapter by lazy { createSearchMainLab() }
    private val hotTopicsAdapter by lazy { createSearchHotTopics() }
    private val keyWordsAdapter by lazy { createSearchKeysWordsBinder() }
    private var keyword: String = ""
    private val historyAdapter by lazy { createSearchHistoryAdapter() }
    private val hotWordsAdapter by lazy { createSearchHotWords() }
    private val interestAdapter by lazy { createSearchInterstBinder() }

    private var searchFragment: WholeSearchFragment?= null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setFitSystemForFullScreenTheme()
        // The scene request is sent with a fixed sceneType, and the defaults request is sent with
        // an empty parameter map.
        mViewModel.requestByScene(mutableMapOf("sceneType" to "9999"))
        mViewModel.loadSceneDefaults(mutableMapOf())
    }

    override fun createObserver() {
        mViewModel.searchAllResult.observe(this, Observer {
            // The post is sticky, so a subscriber that registers after it still receives the
            // latest combined result.
            LiveDataBus.EVENT_SEARCH_ALL_DATA.post(it, sticky = true)
        })
        mViewModel.postCardEvent.observe(this, Observer {
            PostCardFragment.Navigator.launch(this, it.toString())
        })
        mViewModel.applySubResult.observe(this, Observer {
            it as ApplySearchSubModel
        })
    }

    override fun bindConcatAdapter(rv: RecyclerView?, dataList: MutableList<Any?>) {
        rv?.let {
            it.linear()
            // The argument order sets the display order from top to bottom: history, keywords and
            // hot words first, then the result sections, and interests last.
            it.adapter = ConcatAdapter(
                historyAdapter,
                keyWordsAdapter,
                hotWordsAdapter,
                searchMainDataAdapter,
                searchMainVideoAdapter,
                searchMainGoodsAdapter,
                searchMainLabAdapter,
                hotTopicsAdapter,
                searchMainGamesAdapter,
                searchMainNostrAdapter,
                searchMainNewsAdapter,
                interestAdapter
            )
        }
    }


    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun createFragment(): Fragment {
        // A reference is kept so search() can forward keywords to it; until this runs, the ?. call
        // in search() skips the dispatch.
        searchFragment = WholeSearchFragment()
        return searchFragment as WholeSearchFragment
    }

    override fun search(search: String) {
        mViewModel.searchAll(
            mutableMapOf("searchValue" to search)
        )
        // The keyword is recorded after the combined search request has been started.
        keyword = search
        searchFragment?.dispatchSearch(search)
    }

    override fun searchHistoryKeys(): Array<String> {
        // History is kept under this single key.
        return arrayOf(Constant.SEARCH_HISTORY)
    }

}
