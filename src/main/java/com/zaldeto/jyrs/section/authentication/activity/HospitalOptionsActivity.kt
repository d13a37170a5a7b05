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
import com.google.gson.Gson
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityHospitalOptionsBinding
import com.zaldeto.jyrs.section.authentication.viewmodel.HospitalOptionsViewModel

class HospitalOptionsActivity :
    BaseVMActivity<ActivityHospitalOptionsBinding, HospitalOptionsViewModel>(){

    override fun initView(savedInstanceState: Bundle?) {
        // The province list is requested with no parameters as soon as the view is built.
        mViewModel.getProvinceCityList(LinkedHashMap())
        binding.rvHospital.linear().divider {
            setDivider(1)
            startVisible = false
            endVisible = true
            setColor(ContextCompat.getColor(this@HospitalOptionsActivity, R.color.line))
        }.setup {
            addType<HospitalData>(R.layout.item_hospital)
            R.id.constraintLayout.onClick {
                // The picked HospitalData is sent as JSON under KEY_INSTITUTION, so receivers must
                // parse a HospitalData from that string.
                EventBusUtils.postEventBus(MessageEventBus(Constant.KEY_INSTITUTION, Gson().toJson(getModel<HospitalData>())))
                finish()
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {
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
                // The length check counts spaces, but the keyword is trimmed. For example, "  abc
                // " searches "abc" and "   " searches an empty keyword.
                when (s.length != 0) {
                    true -> {
                        binding.layerCity.visibility = View.GONE
                        binding.rvHospital.visibility = View.VISIBLE
                        mViewModel.getDetailCityList(linkedMapOf("keyword" to s.toString().trim()))
                    }
                    else -> {
                        binding.layerCity.visibility = View.VISIBLE
                        binding.rvHospital.visibility = View.GONE
                        // Clears old results so they are not shown the next time the list becomes
                        // visible.
                        binding.rvHospital.models = null
                    }
                }
            }
        })
        binding.tvAddHospital.onClick {
            ARouter.getInstance()
                .build(INTENT_SEARCH_ACTIVITY)
                .withString(Constant.INTENT_SEARCH_TYPE, Constant.INTENT_SEARCH_PROVINCE)
                .navigation()
        }
    }

    override fun createObserver() {
        mViewModel.provinceOptions.observe(this) {
            binding.rvOptions.setup {
                addType<Province>(R.layout.item_selected_option)
                onBind {
                    findView<TextView>(R.id.tvText).text = (getModel<Province>()).label
                }
            }.models = it
        }
        // New hospital options always switch back to the city layer and hide search results, even
        // while text is in the search box.
        mViewModel.hospitalOptions.observe(this) {
            binding.layerCity.visibility = View.VISIBLE
            binding.rvHospital.visibility = View.GONE
            binding.tab.setData(it.map { hospitalItemBean ->
                hospitalItemBean.label
            })
        }
        mViewModel.filteredHospitals.observe(this) {
            binding.rvHospital.models = it
        }
    }

}
