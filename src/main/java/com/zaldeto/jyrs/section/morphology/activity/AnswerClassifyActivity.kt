/*
 * Shows answer categories as tabs over a ViewPager2. initView starts loadCategories and links the
 * pager to the tab layout. Each categoryList change goes to a CategoryHandler, and the "all" view
 * runs a ClassifyTabAllListener.
 */
package com.zaldeto.jyrs.section.morphology.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import answertasks.loadCategories
import callbacks.CategoryHandler
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityQuestionnaireHomeBinding
import com.zaldeto.jyrs.section.morphology.viewmodel.AnswerStateViewModel
import kotlinx.coroutines.launch
import listeners.ClassifyTabAllListener

/**
 * Description : 答题分类
 */
class AnswerClassifyActivity : BaseVMActivity<ActivityQuestionnaireHomeBinding, AnswerStateViewModel>() {
    val items: ArrayList<Any?> = ArrayList()

    companion object ClassifyLauncher {

        // Opens this screen with liveId stored under Constant.INTENT_ID.
        fun start(activity: Context, liveId: String) {
            activity.startActivity(
                Intent(activity, AnswerClassifyActivity::class.java)
                    .putExtra(Constant.INTENT_ID, liveId)
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The categories are not taken from this call; they arrive through categoryList and are
        // handled by the observer set in createObserver.
        mViewModel.viewModelScope.launch {
            loadCategories(mViewModel, mutableMapOf())
        }
        // Keeps up to three pages on each side of the current one attached, so switching to nearby
        // tabs does not rebuild their content.
        binding.rp2Zone.offscreenPageLimit = 3
        setFitSystemForFullScreenTheme(titleBar = binding.titleBar)
        // Links the two views both ways: swiping the pager selects the matching tab, and tapping a
        // tab scrolls the pager.
        ViewPager2Delegate.install(binding.rp2Zone, binding.dslTabLayout)
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            finish()
        }
        binding.tvAll.onClick {
            ClassifyTabAllListener(this@AnswerClassifyActivity, 9).invoke(it)
        }
    }

    override fun createObserver() {
        mViewModel.categoryList.observe(this, ClassifyObserver(CategoryHandler(this, 9)))
    }

    override fun isImmersionBarEnabled(): Boolean = false

}
