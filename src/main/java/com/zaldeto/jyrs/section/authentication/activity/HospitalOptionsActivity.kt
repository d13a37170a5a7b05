/*
 * Lets the user find a hospital by browsing regions or by typing a keyword. The province list is
 * requested once in initView, and the tabs and region list fill in from hospitalOptions and
 * provinceOptions. Text typed into editSearch switches the screen between the region layer and the
 * hospital result list, whose rows come from filteredHospitals. Picking a hospital row and tapping
 * the add entry are handled by the shared BindingLambda and ActionHandler objects.
 */
package com.zaldeto.jyrs.section.authentication.activity

import android.os.Bundle
import com.zaldeto.jyrs.common.entity.HospitalData
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.angcyo.tablayout.DslTabLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.callback.BindingLambda
import app.handler.ActionHandler
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityHospitalOptionsBinding
import com.zaldeto.jyrs.section.authentication.viewmodel.HospitalOptionsViewModel

class HospitalOptionsActivity :
    BaseVMActivity<ActivityHospitalOptionsBinding, HospitalOptionsViewModel>(){

    override fun initView(savedInstanceState: Bundle?) {
        // Requested with an empty parameter map; the result arrives through provinceOptions.
        mViewModel.getProvinceCityList(LinkedHashMap())
        // Draws a one-unit divider after every row, including the last one, but not above the
        // first.
        binding.rvHospital.linear().divider {
            setDivider(1)
            startVisible = false
            endVisible = true
            setColor(ContextCompat.getColor(this@HospitalOptionsActivity, R.color.line))
        // A picked hospital goes to the form as LIVE_SELECT_HOSPITAL (BindingLambda 13, BindingHandler 14).
        }.setup(BindingLambda(this, 13))
    }

    override fun initData() {

    }

    override fun initListener() {
        // Any tab change brings the region layer back, without hiding the result list or clearing
        // the search text.
        binding.dslTabLayout.observeIndexChange { _, _, _, _ ->
            binding.layerCity.visibility = View.VISIBLE
        }
        binding.titleBar.setOnBackPressListener {
            finish()
        }
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // The check and the keyword are both trimmed. For example, "  abc
                // " searches "abc" and "   " counts as empty.
                when (s.toString().trim().isNotEmpty()) {
                    true -> {
                        binding.layerCity.visibility = View.GONE
                        binding.rvHospital.visibility = View.VISIBLE
                        // Each change to non-blank text sends a new keyword query, and the results
                        // reach the list through filteredHospitals.
                        mViewModel.getDetailCityList(linkedMapOf("keyword" to s.toString().trim()))
                    }
                    else -> {
                        binding.layerCity.visibility = View.VISIBLE
                        binding.rvHospital.visibility = View.GONE
                        // Clearing the models drops old results, so the list starts empty the next
                        // time a search shows it.
                        binding.rvHospital.models = null
                    }
                }
            }
        })
        // The add-hospital screen, with the provinces for its address picker (ActionHandler 22).
        binding.tvAddHospital.onClick { ActionHandler(this, 22)(it) }
    }

    override fun createObserver() {
        mViewModel.provinceOptions.observe(this) {
            // setup runs again on every emission, building a new adapter that binds each
            // Province's label into tvText.
            binding.rvOptions.setup {
                addType<Province>(R.layout.item_selected_option)
                onBind {
                    findView<TextView>(R.id.tvText).text = (getModel<Province>()).label
                }
            }.models = it
        }
        mViewModel.hospitalOptions.observe(this) {
            // New tab data resets the screen to the region view and hides any search results.
            binding.layerCity.visibility = View.VISIBLE
            binding.rvHospital.visibility = View.GONE
            // Only the label of each item becomes a tab title.
            binding.tab.setData(it.map { hospitalItemBean ->
                hospitalItemBean.label
            })
        }
        mViewModel.filteredHospitals.observe(this) {
            binding.rvHospital.models = it
        }
    }

}
