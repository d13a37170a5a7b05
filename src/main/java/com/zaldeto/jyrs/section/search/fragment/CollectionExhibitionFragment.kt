/*
 * Lists exhibition or exhibition-hall collection entries in one recycler, chosen by the integer
 * "type" fragment argument. initView reads that argument and wires up the list and the refresh
 * layout. initData sends one of two view-model requests, and createObserver puts whichever result
 * list arrives into the same recycler. Tapping a row opens ExhibitionHallDetailActivity with that
 * row's show_id.
 */
package com.zaldeto.jyrs.section.search.fragment

import android.os.Parcelable
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.search.viewmodel.ExhibitionHallCollectionViewModel
import com.drake.brv.annotaion.DividerOrientation
import extensions.setDivider
import extensions.setOnItemClickListener
import extensions.setupLayout
import com.zaldeto.jyrs.common.ext.dp

class CollectionExhibitionFragment : BaseVMFragment<FragmentRecyclerViewBinding, ExhibitionHallCollectionViewModel>() {
    /**
     * Holds the "type" argument and stays 0 until initView runs, so an initData call before that
     * requests exhibitions.
     */
    var exhibitionType = 0
    override fun initView() {
        // A missing argument bundle and a missing key both give 0.
        exhibitionType = arguments?.getInt("type") ?: 0
        with(binding.rvZone) {
            setDivider(7F.dp, DividerOrientation.HORIZONTAL)
            setupLayout(false, 15)
            setOnItemClickListener { _, _, position ->
                val list = getDataList(0)
                // position indexes data list 0, and an item of any other type makes this cast
                // throw ClassCastException.
                val bean = list[position] as MyCollectionExhibitionInfo
                startActivity<ExhibitionHallDetailActivity> {
                    putExtra("show_id", bean.show_id)
                }
            }
        }
        binding.smartRefreshLayout.apply {
            // Refresh and load-more both rerun initData, so each one sends the same request with
            // an empty parameter map.
            setOnRefreshListener {
                initData()
            }
            setOnLoadMoreListener {
                initData()
            }
        }
    }

    override fun createObserver() {
        mViewModel.exhibitionCollection.observe(viewLifecycleOwner, CollectionExhibitionObserver {
            // A value that is not a MutableList is ignored, and the current rows stay as they are.
            if (it is MutableList<*>) {
                binding.rvZone.setData(it as MutableList<Parcelable>?)
            }
        })
        mViewModel.hallCollection.observe(viewLifecycleOwner, CollectionExhibitionObserver {
            if (it is MutableList<*>) {
                binding.rvZone.setData(it as MutableList<Parcelable>?)
            }
        })
    }

    override fun initListener() = Unit

    override fun initData() {
        // Type 0 loads exhibitions, any other type loads exhibition halls
        if (exhibitionType == 0) {
            mViewModel.requestExhibitionCollection(mutableMapOf())
        } else {
            mViewModel.requestHallCollection(mutableMapOf())
        }
    }
}
