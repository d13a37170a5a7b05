/*
 * Hosts HomeMorphologyFragment in the fragment_home container under a title bar with a fixed
 * title. It loads no data, observes nothing itself and opts out of the immersion bar.
 */
package com.zaldeto.jyrs.section.morphology.activity

import C.FragmentHelper
import android.os.Bundle
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.databinding.ActivityMorphologyHomeBinding
import com.zaldeto.jyrs.section.home.fragment.HomeMorphologyFragment

class MorphologyHomeActivity : BaseVMActivity<ActivityMorphologyHomeBinding, BaseViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        setFitSystemForFullScreenTheme(view = binding.titleBar)
        binding.titleBar.setTitle("形态学专区")

        // The fragment supplies the screen's content; this activity only frames it.
        FragmentHelper.start(supportFragmentManager, HomeMorphologyFragment(), R.id.fragment_home)
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            sysBackPress()
        }
    }

    override fun initData() {
        //不执行
    }

    override fun createObserver() {
        //不执行
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }
}
