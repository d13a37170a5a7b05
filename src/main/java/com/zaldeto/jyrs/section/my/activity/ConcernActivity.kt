/*
 * Shows four hard-coded strings as rows of rvList, set up with the BRV extensions on
 * ActivityFansBinding; it loads no data and registers no listeners, so the rows never change after
 * initView.
 */
package com.zaldeto.jyrs.section.my.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.databinding.ActivityFansBinding

class ConcernActivity : BaseActivity<ActivityFansBinding>() {

    companion object {
        const val defaultType = 0
    }

    override fun initView(bundle: Bundle?) {
        val list: MutableList<String> = ArrayList()
        list.add("老师1")
        list.add("老师2")
        list.add("老师3")
        list.add("老师4")

        binding.rvList.let { rv ->
            rv.linear(scrollEnabled = false)
                .divider {
                    // A divider of width 1 is drawn only between rows, because the start and end
                    // dividers are hidden.
                    setDivider(1)
                    startVisible = false
                    endVisible = false
                    setColor(ContextCompat.getColor(this@ConcernActivity, R.color.divider_color))
                }
                .setup {
                    // Every row uses item_fans, the same row layout the fans screen uses.
                    addType<String>(R.layout.item_fans)
                    models = list
                }

        }

    }

    override fun initData() {

    }

    override fun initListener() {

    }


}
