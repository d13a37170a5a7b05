/*
 * Shows a fixed list of four placeholder names in a list that does not scroll, with 1-pixel
 * dividers and no divider at either end. Tapping a row's delete button removes that row. initData
 * and initListener do nothing.
 */
package com.zaldeto.jyrs.section.forum.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.databinding.ActivityPersonnelManagementBinding

class PersonnelManagementActivity : BaseActivity<ActivityPersonnelManagementBinding>() {

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val models = mutableListOf<String>()
        models.add("老师1")
        models.add("老师2")
        models.add("老师3")
        models.add("老师4")
        binding.rvList.linear(scrollEnabled = false).divider {
            setDivider(1)
            startVisible = false
            endVisible = false
            setColor(ContextCompat.getColor(this@PersonnelManagementActivity, R.color.color_list_divider))
        }.setup {
            addType<String>(R.layout.item_course_personnel_management)
            onClick(R.id.tv_delete) {
                // getModelOrNull passes over any row whose model is not a String.
                getModelOrNull<String>()?.let {
                    // The row is removed from the backing list by modelPosition and the adapter is
                    // notified by layoutPosition. With no headers in this list, the two positions
                    // are equal.
                    mutable.removeAt(modelPosition)
                    notifyItemRemoved(layoutPosition)
                }
            }
            this.models = models
        }
    }

    /** Row layout of the String list (item_course_personnel_management), for BRV's interface pool. */
    class InterfaceLayoutCallback(private val kind: Int) : (Any, Int) -> Int {
        /**
         * Gives the same layout for any model and position.
         */
        override fun invoke(model: Any, position: Int): Int = R.layout.item_course_personnel_management
    }

    /** Row layout of the String list (item_course_personnel_management), for BRV's class pool. */
    class LayoutCallback(private val kind: Int) : (Any, Int) -> Int {
        /**
         * Gives the same layout for any model and position.
         */
        override fun invoke(model: Any, position: Int): Int = R.layout.item_course_personnel_management
    }
}
