/*
 * Shared search screen. initView builds the content column (history row, then recommendation
 * list), commits the subclass's result fragment into flSearchIng and shows the start state.
 * Tapping a history or hot word goes through the companion's search, which fills the box and calls
 * sendSearch. sendSearch updates the stored history, shows the result pane and calls onSearch.
 * History is a JSON string list in MMKV under the first key of historyKeys, read and written by
 * loadHistory and saveHistory.
 */
package com.zaldeto.jyrs.section.search

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.handler.BaseSearchEditorActionListener
import app.handler.SearchTextWatcher
import com.drake.brv.utils.models
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ShowroomHotSearch
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.utils.MMKVUtils
import com.zaldeto.jyrs.databinding.ActivityBaseSearchBinding
import com.zaldeto.jyrs.databinding.ItemBaseSearchHistoryBinding

/**
 * 搜索页基类: 搜索框、搜索历史、推荐列表(子类的setupRecyclerView)，搜索时显示子类的结果fragment。
 * T是推荐列表的数据类型。
 */
abstract class BaseSearchActivity<VB : ActivityBaseSearchBinding, VM : BaseViewModel, T> : BaseVMActivity<VB, VM>() {

    /**
     * Lazy, so createFragment runs once, at the commit in initView, and the same instance stays in
     * the container.
     */
    private val resultFragment: Fragment by lazy { createFragment() }
    private var recommendView: RecyclerView? = null
    private var historyBinding: ItemBaseSearchHistoryBinding? = null
    /**
     * Backing list for the history adapter, which keeps a reference to this very object. It must
     * be cleared and refilled in place; assigning a new list would leave the adapter showing stale
     * words.
     */
    private val history = ArrayList<String>()

    /** 推荐列表 */
    abstract fun setupRecyclerView(rv: RecyclerView?, dataList: List<T>)

    /** 执行搜索 */
    abstract fun onSearch(content: String)

    /** 搜索结果的fragment */
    abstract fun createFragment(): Fragment

    /** 保存搜索历史的key，第一个用于本页 */
    abstract fun historyKeys(): Array<String>

    override fun initView(savedInstanceState: Bundle?) {
        binding.editSearch.setOnEditorActionListener(BaseSearchEditorActionListener(this))
        binding.editSearch.addTextChangedListener(SearchTextWatcher(this))
        // commit() only schedules the transaction, so the fragment is not attached yet when
        // initView continues.
        supportFragmentManager.beginTransaction().replace(binding.flSearchIng.id, resultFragment).commit()

        // attachToParent is true, so the history block joins llContentView before the
        // recommendation list that is created next.
        historyBinding = ItemBaseSearchHistoryBinding.inflate(layoutInflater, binding.llContentView, true).also {
            it.rvHistory.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            it.rvHistory.adapter = HistoryAdapter()
            it.tvEmptyHistory.setOnClickListener {
                // Clearing writes an empty list under the first key only. Any other keys from
                // historyKeys keep their data.
                saveHistory(historyKeys().first(), ArrayList())
                showHistory(ArrayList())
            }
        }
        recommendView = RecyclerView(this).also {
            binding.llContentView.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        // Subclasses only configure the view here and get an empty list. Their data arrives later
        // through searchData.
        setupRecyclerView(recommendView, emptyList())
        showHistory(loadHistory(historyKeys().first()))
        updateSearchState(SearchState.SEARCH_INIT)
    }

    override fun initData() {}

    override fun initListener() {}

    /** 推荐列表的数据 */
    fun searchData(list: List<T>?) {
        // Does nothing until initView has created recommendView, because the safe call skips a
        // null view.
        recommendView?.models = list
    }

    /** 结果fragment开始搜索 */
    fun notifyStartSearch(view: View?) {
        updateSearchState(SearchState.SEARCH_ING)
    }

    /**
     * SEARCH_NOT_DATA and SEARCH_ING produce the same visibility: the start content is hidden and
     * the result container is shown. Only SEARCH_INIT brings the start content back.
     */
    fun updateSearchState(state: SearchState) {
        when (state) {
            SearchState.SEARCH_INIT -> {
                binding.llContentView.visible()
                binding.flSearchIng.gone()
            }
            SearchState.SEARCH_ING, SearchState.SEARCH_NOT_DATA -> {
                binding.llContentView.gone()
                binding.flSearchIng.visible()
            }
        }
    }

    fun saveHistory(key: String, list: List<String>) {
        MMKVUtils.encode(key, Gson().toJson(list))
    }

    fun loadHistory(key: String): List<String> {
        // An empty stored string means no history yet. Otherwise the JSON is read back as a list
        // of strings, the same form saveHistory writes.
        val json = MMKVUtils.decodeString(key)
        if (json.isEmpty()) return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
    }

    fun showHistory(list: List<String>?) {
        // Refilled in place because the adapter reads this list object. A null argument simply
        // empties the display.
        history.clear()
        list?.let { history.addAll(it) }
        historyBinding?.let {
            it.rvHistory.adapter?.notifyDataSetChanged()
            if (history.isEmpty()) it.tvNoHistory.visible() else it.tvNoHistory.gone()
        }
    }

    /**
     * Defaults to the history list, but showHotWords hands it the hot-word list instead. Either
     * way it reads the list it was built with, so callers must change that list and then notify
     * the adapter.
     */
    private inner class HistoryAdapter(private val words: List<String> = history) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val tv = TextView(parent.context).apply { setPadding(12.dp, 6.dp, 12.dp, 6.dp) }
            return object : RecyclerView.ViewHolder(tv) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val word = words[position]
            (holder.itemView as TextView).text = word
            // Any tapped word, from history or hot words, is searched through search, so it is
            // also moved to the front of the stored history.
            holder.itemView.setOnClickListener { search(this@BaseSearchActivity, word) }
        }

        override fun getItemCount(): Int = words.size
    }

    enum class SearchState { SEARCH_INIT, SEARCH_ING, SEARCH_NOT_DATA }

    companion object {
        /** 搜索content: 记入历史(最近的在前，最多10条)，显示结果页并交给onSearch */
        @JvmStatic
        fun sendSearch(activity: BaseSearchActivity<*, *, *>, content: String) {
            val key = activity.historyKeys().first()
            // Example: stored [a, b, c] and content b gives [b, a, c]. With ten stored words and a
            // new one, the new word goes first and the last one is dropped, leaving ten.
            val list = ArrayList(activity.loadHistory(key).filter { it != content })
            list.add(0, content)
            while (list.size > MAX_HISTORY) list.removeAt(list.size - 1)
            activity.saveHistory(key, list)
            activity.showHistory(list)
            // The state switches before onSearch, so the result pane is already showing when the
            // subclass starts its request.
            activity.updateSearchState(SearchState.SEARCH_ING)
            activity.onSearch(content)
        }

        /** 点历史/热词: 填入搜索框再搜索 */
        @JvmStatic
        fun search(activity: BaseSearchActivity<*, *, *>, content: String) {
            // setText also fires the box's text watcher. setSelection then puts the cursor after
            // the text.
            activity.binding.editSearch.setText(content)
            activity.binding.editSearch.setSelection(content.length)
            sendSearch(activity, content)
        }

        const val MAX_HISTORY = 10
    }

    /**
     * Backing list for the hot-word row's adapter. Like history, it is cleared and refilled in
     * place.
     */
    private val hotWords = ArrayList<String>()
    private var hotWordsView: RecyclerView? = null

    /** 热门搜索词: a row above the recommendations (hidden when empty); tapping a word searches it. */
    fun showHotWords(list: List<ShowroomHotSearch>?) {
        hotWords.clear()
        list?.let { words -> hotWords.addAll(words.map { it.title }) }
        // The row is built on the first call only and reused afterwards. It is inserted just above
        // recommendView, or at the end of the column if recommendView is not a child of it.
        val rv = hotWordsView ?: RecyclerView(this).also {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = HistoryAdapter(hotWords)
            val index = binding.llContentView.indexOfChild(recommendView)
            binding.llContentView.addView(
                it, if (index < 0) binding.llContentView.childCount else index,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            hotWordsView = it
        }
        rv.adapter?.notifyDataSetChanged()
        // An empty or null list hides the row, and the adapter is notified first either way.
        if (hotWords.isEmpty()) rv.gone() else rv.visible()
    }
}
