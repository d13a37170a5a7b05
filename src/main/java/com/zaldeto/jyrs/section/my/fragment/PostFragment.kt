/*
 * Fills a divided linear list with four fixed strings, all built in initView; the data and
 * listener hooks do nothing. Tapping a row's item_title shows a short toast with the row position
 * and the string at the same index of a parallel menu list. Both nested function classes return
 * the item_post layout for any model and position.
 */
package com.zaldeto.jyrs.section.my.fragment

import android.widget.Toast
import androidx.core.content.ContextCompat
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseFragment
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding

class PostFragment: BaseFragment<FragmentRecyclerViewBinding>() {
    override fun initView() {
        val list = ArrayList<String>()
        list.add("老师1")
        list.add("老师2")
        list.add("老师3")
        list.add("老师4")

        val listMenu = ArrayList<String>()
        listMenu.add("老师1")
        listMenu.add("老师2")
        listMenu.add("老师3")
        listMenu.add("老师4")

        binding.rvZone.linear().divider {
            setDivider(1)
            includeVisible = false
            setColor(ContextCompat.getColor(requireActivity(), R.color.color_list_divider))
        }.setup {
            addType<String>(R.layout.item_rv_discuss_my_commnet)
            addType<String>(R.layout.item_rv_discuss_my_post)
            // getOrNull means a position outside listMenu puts "null" into the toast text instead
            // of throwing. Position 1, for example, shows the second menu entry.
            onClick(R.id.item_title) {
                Toast.makeText(
                    requireContext(),
                    "点击的是第$modelPosition 菜单 item:${listMenu.getOrNull(modelPosition)}",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Models are assigned last, after the item types and the click handler are registered.
            models = list
        }
    }

    override fun initListener() {
    }

    override fun initData() {
    }


    /** Item layout of the menu rows (item_post), for BRV's interface pool; kind 2 is the one the setup passes. */
    class NumberResFormatter(private val kind: Int) : (Any, Int) -> Int {
        /**
         * Ignores the model, the position and kind, and always returns item_post.
         */
        override fun invoke(model: Any, position: Int): Int = R.layout.item_post
    }

    /** Item layout of the menu rows (item_post), for BRV's class pool; kind 2 is the one the setup passes. */
    class NumberResFormatterAlt(private val kind: Int) : (Any, Int) -> Int {
        /**
         * Ignores the model, the position and kind, and always returns item_post.
         */
        override fun invoke(model: Any, position: Int): Int = R.layout.item_post
    }
}
