/*
 * Shows a department tree as tabs so the user can pick one sub-department. The tree comes from
 * JSON in the intent, or from the view model's getDepartmentTree request when that extra is null
 * or blank. Either way it lands in departments, whose observer builds the screen. A preselected
 * child, also passed as JSON, is kept on the view model, and tab changes go to
 * FragmentSelectionHandler.
 */
package com.zaldeto.jyrs.section.authentication.activity

import android.os.Bundle
import app.handler.ActionHandler
import app.my.FragmentSelectionHandler
import com.angcyo.tablayout.DslTabLayout
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.DepartmentChildren
import com.zaldeto.jyrs.common.entity.DepartmentData
import com.zaldeto.jyrs.databinding.ActivityDepartmentSelectionBinding
import com.zaldeto.jyrs.section.authentication.viewmodel.PersonalCertificationViewModel
import util.JsonConverter
import com.google.gson.reflect.TypeToken

class DepartmentSelectionActivity :
    BaseVMActivity<ActivityDepartmentSelectionBinding, PersonalCertificationViewModel>() {

    override fun createObserver() {
        // One tab per department and the first department's children as rows (ActionHandler 20).
        mViewModel.departments.observe(this) { ActionHandler(this, 20)(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (intent.getStringExtra(Constant.INTENT_DEPARTMENT_DATA_LIST).isNullOrBlank()) {
            mViewModel.getDepartmentTree()
        } else {
            // Assigning value, rather than posting it, hands the parsed list to the observer
            // directly, and LiveData requires this call to run on the main thread.
            mViewModel.departments.value =
                JsonConverter.fromJson(
                    intent.getStringExtra(Constant.INTENT_DEPARTMENT_DATA_LIST)!!,
                    object : TypeToken<List<DepartmentData>>() {}.type
                )
        }

        // The title extra replaces the layout's title only when it is non-blank.
        if (!intent.getStringExtra(Constant.INTENT_TITLE).isNullOrBlank()) {
            binding.titleBar.title.text = intent.getStringExtra(Constant.INTENT_TITLE)
        }

        // A missing or blank extra leaves selectedDepartmentChild as the view model already holds
        // it.
        if (!intent.getStringExtra(Constant.INTENT_DEPARTMENT_SELECTED).isNullOrBlank()) {
            mViewModel.selectedDepartmentChild =
                JsonConverter.fromJson(
                    intent.getStringExtra(Constant.INTENT_DEPARTMENT_SELECTED)!!,
                    object : TypeToken<DepartmentChildren>() {}.type
                )
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        // A tapped department lists its own sub-departments (FragmentSelectionHandler 2).
        binding.dslTabLayout.observeIndexChange { from, to, reselect, fromUser -> FragmentSelectionHandler(this, 2)(from, to, reselect, fromUser) }

        binding.titleBar.let { title ->
            title.setOnBackPressListener {
                finish()
            }
        }
    }
}
