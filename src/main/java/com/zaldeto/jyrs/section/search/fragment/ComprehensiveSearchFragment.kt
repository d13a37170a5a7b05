/*
 * Search-results list page that shares its view model and can reach the WholeSearchFragment that
 * hosts it. The host is found lazily by walking up the parent fragments until one of that type
 * holds this fragment's container id. The lookup throws IllegalStateException when no parent
 * matches.
 */
package com.zaldeto.jyrs.section.search.fragment

import androidx.core.content.ContextCompat
import com.zaldeto.jyrs.R
import android.view.View
import androidx.fragment.app.Fragment
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import extensions.setOnItemClickListener
import extensions.setupLayout

class ComprehensiveSearchFragment : BaseVMFragment<FragmentRecyclerViewBinding, SearchViewModel>() {
    /**
     * holderId is this fragment's own id, which is the container's view id when the fragment was
     * added to a container.
     */
    val wholeSearchLazy = lazy { getFragmentByHost<WholeSearchFragment>(holderId = id) }
    /**
     * The Lazy is kept as its own field so isInitialized() can be checked without running the
     * lookup.
     */
    val wholeSearchFragment by wholeSearchLazy

    override fun isShareVM() = true

    override fun initView() {
        binding.smartRefreshLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPageBackground))
        with(binding.rvZone) {
            setupLayout(false, 15)
            setOnItemClickListener { _, view, _ ->
            }
        }
    }

    override fun createObserver() {
        mViewModel.searchResult.observe(viewLifecycleOwner, ComprehensiveSearchObserver {

        })
    }

    override fun initListener() = Unit

    override fun initData() = Unit

    /**
     * The fragment of type [T] that hosts this one: the nearest parent fragment of that type
     * whose view holds the container [holderId] this fragment sits in.
     */
    private inline fun <reified T : Fragment> getFragmentByHost(holderId: Int): T {
        var host = parentFragment
        // With parents A and then B, where only B is a T whose view contains holderId, the walk
        // stops at B, and a T parent with no view yet is passed over.
        while (host != null && !(host is T && host.view?.findViewById<View>(holderId) != null)) host = host.parentFragment
        return host as? T ?: throw IllegalStateException("no ${T::class.java.simpleName} hosts this fragment")
    }
}
