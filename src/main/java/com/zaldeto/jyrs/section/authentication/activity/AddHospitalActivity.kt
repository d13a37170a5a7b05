package com.zaldeto.jyrs.section.authentication.activity

import android.os.Bundle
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

        binding.tvSelect.onClick {
            // This replaces the previous listener on each tap. The county is only shown in the
            // label; hospitalData keeps province and city.
            addressPicker?.setOnAddressPickedListener { province, city, county ->
                binding.tvSelect.text = "${province}${city}${county}"
                hospitalData.provinceName = province.toString()
                hospitalData.cityName = city.toString()
            }
            addressPicker?.show()
        }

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

        binding.tvSubmit.onClick {
            // Both fields are copied untrimmed, so an empty field stores an empty string.
            hospitalData.let { hospital ->
                hospital.title = binding.editNameHospital.text.toString()
                hospital.address = binding.editAddressMore.text.toString()
            }
        }
    }

    override fun initData() {
    }

}
