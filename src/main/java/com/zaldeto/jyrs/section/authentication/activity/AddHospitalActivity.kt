package com.zaldeto.jyrs.section.authentication.activity

import android.os.Bundle
import app.search.task.ActionDispatcher
import app.ui.handlers.ViewActionHandler
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.common.entity.HospitalData
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.utils.ChineseInputFilter
import com.zaldeto.jyrs.databinding.ActivityAddHospitalBinding

class AddHospitalActivity : BaseActivity<ActivityAddHospitalBinding>() {
    var addressPicker: AddressPicker? = null
    var type = 0
    val hospitalData = HospitalData()

    override fun initView(savedInstanceState: Bundle?) {
        addressPicker = AddressPicker(this)
        // Assigning the array replaces any filters declared in the layout, such as a length limit.
        binding.editNameHospital.filters = arrayOf(ChineseInputFilter())
    }

    override fun initListener() {
        // A missing extra gives 0; any value other than 1 keeps the hospital labels.
        type = intent.getIntExtra("type", 0)

        // The province-city picker over the provinces passed in (ViewActionHandler 11); the pick
        // is shown in the label and kept in hospitalData.
        binding.tvSelect.onClick { ViewActionHandler(this, 11)(it) }

        // type 1 adds a school instead of a hospital
        if (type == 1) {
            binding.tvName.text = getString(R.string.high_school_name)
            binding.editNameHospital.hint = "请填写学校名称"
        }

        binding.titleBar.let { title ->
            title.setOnBackPressListener {
                finish()
            }
        }

        // Name and address are checked, then the hospital goes to the form (ActionDispatcher 12).
        binding.tvSubmit.onClick { ActionDispatcher(this, 12)(it) }
    }

    override fun initData() {
    }

}
