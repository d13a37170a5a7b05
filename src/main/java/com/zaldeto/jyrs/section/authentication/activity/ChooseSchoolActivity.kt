/*
 * Lets the user pick a school by keyword search, or add one that is not listed. The schools and
 * searchedHospitals LiveData both feed the same list, so whichever one posts last decides which
 * rows show. Typing hides the city layer, shows the result list and queries the view model;
 * clearing the box does the reverse and drops the rows. A tapped row, or a school added on the
 * next screen, is handed on through the dispatch helpers.
 */
package com.zaldeto.jyrs.section.authentication.activity

import android.os.Bundle
import app.binding.callbacks.AdapterSetupHandler
import app.product.coroutines.DispatchLambda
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
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.entity.HospitalData
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityHospitalOptionsBinding
import com.zaldeto.jyrs.section.authentication.viewmodel.HospitalOptionsViewModel

class ChooseSchoolActivity :
    BaseVMActivity<ActivityHospitalOptionsBinding, HospitalOptionsViewModel>() {

    /**
     * Built lazily on first access, and selectedHospital() returns this same instance every time.
     */
    val hospitalData by lazy { HospitalData() }

    override fun createObserver() {
        mViewModel.schools.observe(this) { data ->
            binding.rvHospital.models = data
        }

        mViewModel.searchedHospitals.observe(this) { data ->
            binding.rvHospital.models = data
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The province request is sent once, with an empty parameter map, when the view is built.
        mViewModel.provinceOption(linkedMapOf())
        // The provinces with their cities, for the add screen's address picker.
        mViewModel.getProvinceCityList(LinkedHashMap())

        // A divider of width 1 in the list-divider colour, drawn after every row including the
        // last but never before the first.
        binding.rvHospital.linear().divider {
            setDivider(1)
            startVisible = false
            endVisible = true
            setColor(ContextCompat.getColor(this@ChooseSchoolActivity, R.color.color_list_divider))
        }.setup {
            addType<HospitalData>(R.layout.item_hospital)
            onBind {
                findView<TextView>(R.id.tv_name).text = getModel<HospitalData>().title
            }
            // The picked school goes to the form as LIVE_SELECT_HOSPITAL (AdapterSetupHandler 12).
            onClick(R.id.tv_name, block = AdapterSetupHandler(this@ChooseSchoolActivity, 12))
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.dslTabLayout.observeIndexChange { _, _, _, _ ->
        }

        binding.titleBar.let { title ->
            title.setOnBackPressListener {
                finish()
            }
        }

        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // The text is trimmed before the check. For example, "  " counts as empty and
                // brings the city layer back with no rows, while " abc " sends the keyword "abc".
                if (editable.toString().trim().isEmpty()) {
                    binding.layerCity.visibility = View.VISIBLE
                    binding.rvHospital.visibility = View.GONE
                    // The rows are cleared so that old results are not shown when the list becomes
                    // visible again.
                    binding.rvHospital.models = null
                } else {
                    binding.layerCity.visibility = View.GONE
                    binding.rvHospital.visibility = View.VISIBLE
                    // This runs on every edit.
                    mViewModel.hospitalOption(linkedMapOf("keyword" to editable.toString().trim()))
                }
            }
        })

        // The add screen as a school form (type 1) with the provinces for its address picker
        // (DispatchLambda 20); the school added there goes to the form as LIVE_SELECT_HOSPITAL.
        binding.tvAddHospital.onClick { DispatchLambda(this, 20)(it) }
    }

    /** The hospital being chosen on this screen. */
    fun selectedHospital(): HospitalData = hospitalData
}
