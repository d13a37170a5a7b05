/*
 * Base for the whole-search screens. initView commits the subclass's result fragment, fills
 * llContentView with one full-height RecyclerView handed to bindConcatAdapter, and hides the
 * result container. It then wires the search box and the cancel button. A keyboard search hides
 * the content, shows the result container and calls search with the trimmed text. No history is
 * read or written here.
 */
package com.zaldeto.jyrs.section.search

import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.ActivityWholeSearchBinding

/**
 * 全局搜索页基类: 搜索框、首页内容列表(子类的bindConcatAdapter)，搜索时显示子类的结果fragment。
 */
abstract class BaseWholeSearchActivity<VB : ActivityWholeSearchBinding, VM : BaseViewModel, T> : BaseVMActivity<VB, VM>() {

    private val resultFragment: Fragment by lazy { createFragment() }

    /** 首页内容列表 */
    abstract fun bindConcatAdapter(rv: RecyclerView?, dataList: MutableList<T>)

    /** 搜索结果的fragment */
    abstract fun createFragment(): Fragment

    /** 执行搜索 */
    abstract fun search(search: String)

    /** 保存搜索历史的key */
    abstract fun searchHistoryKeys(): Array<String>

    override fun initView(savedInstanceState: Bundle?) {
        supportFragmentManager.beginTransaction().replace(binding.flSearchIng.id, resultFragment).commit()
        val rv = RecyclerView(this)
        binding.llContentView.addView(rv, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The list starts empty, and the subclass decides what the RecyclerView shows.
        bindConcatAdapter(rv, ArrayList())
        binding.flSearchIng.gone()
        binding.editSearch.setOnEditorActionListener { v, actionId, _ ->
            val content = v.text.toString().trim()
            // Accepts the search action or IME_NULL, which a hardware Enter key sends. For blank
            // input or any other action the listener returns false, so the box handles the key as
            // usual.
            if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) && content.isNotEmpty()) {
                binding.llContentView.gone()
                binding.flSearchIng.visible()
                search(content)
                true
            } else false
        }
        // Cancel closes the screen rather than returning to the start content.
        binding.tvCancel.setOnClickListener { finish() }
    }

    override fun initData() {}

    override fun initListener() {}
}
