/*
 * Global search screen. initView hides the result container, commits WholeSearchFragment into it,
 * wires the keyboard search and the clear-history action, and loads the stored history. Every
 * search, typed or tapped in history, goes through search. search records the word, hides the
 * keyboard and the start content, shows the results and passes the word to the fragment. History
 * is a JSON string list in MMKV under Constant.SEARCH_HISTORY, and it is rewritten together with
 * the in-memory list on each change.
 */
package com.zaldeto.jyrs.section.search

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.utils.MMKVUtils
import com.zaldeto.jyrs.databinding.ActivitySearchBinding
import com.zaldeto.jyrs.section.search.fragment.WholeSearchFragment
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel

/**
 * 全局搜索: search box, search history (the latest first, at most [MAX_HISTORY]) and the results
 * of [WholeSearchFragment], which opens on the tab the caller asked for.
 */
class SearchActivity : BaseVMActivity<ActivitySearchBinding, SearchViewModel>() {

    /** 当前搜索的关键字 */
    var keyword: String = ""
        /**
         * Written only by search. It holds the last searched word and stays empty until the first
         * search.
         */
        private set

    private val resultFragment by lazy { WholeSearchFragment() }
    private val history = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?) {
        binding.fragmentcontainerview.gone()
        // Hidden before the commit. The fragment is attached later, because commit only schedules
        // the transaction.
        supportFragmentManager.beginTransaction().replace(binding.fragmentcontainerview.id, resultFragment).commit()
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                val content = binding.editSearch.text.toString().trim()
                // A blank box shows a toast and starts no search, yet the action still counts as
                // handled.
                if (content.isEmpty()) Toaster.showShort("搜索内容不能为空") else search(content)
                true
            } else false
        }
        binding.tvEmptyHistory.setOnClickListener {
            history.clear()
            // Writes an empty JSON array, so the next start loads no words.
            MMKVUtils.encode(Constant.SEARCH_HISTORY, Gson().toJson(history))
            showHistory()
        }
        val json = MMKVUtils.decodeString(Constant.SEARCH_HISTORY)
        // An empty stored string means no history. Otherwise the stored array is appended to the
        // in-memory list.
        if (json.isNotEmpty()) history.addAll(Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type))
        showHistory()
    }

    override fun initData() {}

    override fun initListener() {
        binding.titleBar.setOnBackPressListener { finish() }
    }

    override fun createObserver() {}

    /** 搜索[content]: 记入历史，显示结果页；调用方给了tab时切到那一页 */
    fun search(content: String) {
        keyword = content
        // Example: history [a, b, c] and searching b gives [b, a, c]. An eleventh distinct word
        // pushes out the last entry, keeping ten.
        history.remove(content)
        history.add(0, content)
        while (history.size > MAX_HISTORY) history.removeAt(history.size - 1)
        MMKVUtils.encode(Constant.SEARCH_HISTORY, Gson().toJson(history))
        showHistory()
        KeyboardUtils.hideSoftInput(this)
        binding.stateLayout.gone()
        binding.fragmentcontainerview.visible()
        // The tab extras are read on every search, not once. The default of -1, used when the
        // extra is missing, skips the tab switch.
        val tab = intent.getIntExtra(KEY_TAB, -1)
        if (tab >= 0) {
            if (intent.getBooleanExtra(KEY_INFORMATION, false)) resultFragment.showInformationTab(tab)
            else resultFragment.showEncyclopediaTab(tab)
        }
        resultFragment.dispatchSearch(content)
    }

    private fun showHistory() {
        // Rebuilt from scratch each time: all tags are removed, then one TextView per word is
        // added in history order.
        binding.flowList.removeAllViews()
        history.forEach { word ->
            binding.flowList.addView(TextView(this).apply {
                text = word
                setPadding(12.dp, 6.dp, 12.dp, 6.dp)
                // Tapping a tag fills the box and searches the word. That moves it to the front
                // and rebuilds these tags.
                setOnClickListener {
                    binding.editSearch.setText(word)
                    binding.editSearch.setSelection(word.length)
                    search(word)
                }
            })
        }
        if (history.isEmpty()) binding.tvNoHistory.visible() else binding.tvNoHistory.gone()
    }

    companion object {
        private const val KEY_INFORMATION = "information"
        private const val KEY_TAB = "tab"
        const val MAX_HISTORY = 10

        /**
         * Opens the search. A [tabIndex] of 0 or more selects that sub-page of the results'
         * information tab ([information] true) or encyclopedia tab (false); -1 keeps the default.
         */
        fun launch(information: Boolean, tabIndex: Int) {
            // Starts the screen from ActivityUtils' top activity, so the caller needs no Context.
            // The bundle becomes the new intent's extras.
            ActivityUtils.startActivity(
                Bundle().apply {
                    putBoolean(KEY_INFORMATION, information)
                    putInt(KEY_TAB, tabIndex)
                },
                SearchActivity::class.java
            )
        }
    }
}
