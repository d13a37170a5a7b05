/*
 * Hosts a single ProductPostsSearchFragment inside a ViewPager2. The shared layout's tab row is
 * hidden, and the pager is inset horizontally. The page list is built once per instance and handed
 * to ViewPager2Adapter in initView. Data, listeners and observers are left to the hosted page.
 */
package com.zaldeto.jyrs.section.my.fragment

import android.util.TypedValue
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.databinding.FragmentTabRecyclerViewBinding
import com.zaldeto.jyrs.section.adapter.ViewPager2Adapter
import com.zaldeto.jyrs.section.product.fragment.ProductPostsSearchFragment
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel

class SearchApplyFragment : BaseVMFragment<FragmentTabRecyclerViewBinding, SearchViewModel>() {

    val fragments = arrayListOf<Fragment>(ProductPostsSearchFragment())

    override fun initView() {
        binding.dslTabLayout.gone()
        // 不显示tab
        val layoutParams = binding.vp2.layoutParams as ViewGroup.MarginLayoutParams
        // Converts 16dp to pixels for the current screen, for example 48 at a density of 3.0.
        // toInt drops any fraction.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f,
            resources.displayMetrics
        ).toInt()
        // Only the left and right margins are set, and any existing top and bottom margins are
        // cleared to 0.
        layoutParams.setMargins(px, 0, px, 0)
        binding.vp2.layoutParams = layoutParams
        binding.vp2.run {
            offscreenPageLimit = 1

            val adapter = ViewPager2Adapter(requireActivity(), fragments)
            setAdapter(adapter)
        }
    }

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun createObserver() {
    }
}
