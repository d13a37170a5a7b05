/*
 * Shows four fixed strings as rows of a vertical RecyclerView, with dividers and layout set up
 * through the BRV helpers.
 */
package com.zaldeto.jyrs.section.forum.fragment

import androidx.core.content.ContextCompat
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseFragment
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import java.util.ArrayList

class CaseFragment : BaseFragment<FragmentRecyclerViewBinding>() {

    /**
     * Filled once in init, before initView hands this list to the adapter as its models.
     */
    private val cases = ArrayList<String>()

    init {
        cases.add("老师1")
        cases.add("老师2")
        cases.add("老师3")
        cases.add("老师4")
    }

    override fun initView() {
        binding.rvZone.linear().divider {
            setDivider(1)
            // With start and end hidden, lines appear only between rows, not above the first or
            // below the last.
            startVisible = false
            endVisible = false
            setColor(ContextCompat.getColor(requireActivity(), R.color.color_list_divider))
        }.setup {
            onBind {
            }
            // Each String model is inflated with item_zone_case.
            addType<String>(R.layout.item_zone_case)
            onCreate {
            }
        }.models = cases
    }

    override fun initData() {
    }

    override fun initListener() {
    }

}
