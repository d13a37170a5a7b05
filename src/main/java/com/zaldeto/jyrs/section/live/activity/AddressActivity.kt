/*
 * Shows an address form backed by AddressViewModel. initView copies an optional id extra into the
 * view model, launches AddressLoadBlock, observes statusLiveData, and builds the picker and the
 * info text. initListener wires the title bar, info text, local area and submit clicks to
 * handlers, and createObserver attaches two observers to addressLiveData.
 */
package com.zaldeto.jyrs.section.live.activity

import com.zaldeto.jyrs.R
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityAddressBinding
import com.zaldeto.jyrs.section.live.viewmodel.AddressViewModel
import A2.LocalAreaClickHandler
import A2.ValueConsumer
import app.binding.callbacks.AppUtils
import C2.ZoneDataHandler
import E2.ViewHandler
import F2.AddressBackHandler
import F2.AddressInfoHandler
import B2.StatusHandler
import I2.AddressLoadBlock
import android.text.style.ForegroundColorSpan
import kotlinx.coroutines.launch

class AddressActivity : BaseVMActivity<ActivityAddressBinding, AddressViewModel>() {//地址

    lateinit var picker: AddressPicker

    override fun createObserver() {
        // Both observers sit on the same addressLiveData, so each value it emits reaches both
        // ZoneDataHandler and AddressInfoHandler.
        mViewModel.addressLiveData.observe(this, ZoneDataHandler(this, 1))
        mViewModel.addressLiveData.observe(this, AddressInfoHandler(this, 0))
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener(AddressBackHandler(this, 0))
        binding.tvInfo.onClick(block = ViewHandler(this, 1))
        binding.tvLocalArea.onClick(block = LocalAreaClickHandler(this, 1))
        binding.btnSubmit.onClick(block = ValueConsumer(this, 1))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the extra is absent, the view model keeps its existing id. The id is set before the
        // load block is launched so that the block sees it.
        val id = intent.getStringExtra("id")
        if (id != null) {
            mViewModel.id = id
        }
        val viewModel = mViewModel
        viewModel.viewModelScope.launch(block = AddressLoadBlock(viewModel, null))
        binding.editPhone.setHintTextColor(ContextCompat.getColor(this, R.color.color_hint_text))
        mViewModel.statusLiveData.observe(this, StatusHandler(this, 1))
        // picker is lateinit, so reading it before this line runs throws
        // UninitializedPropertyAccessException.
        picker = AddressPicker(this)
        // The inner appendSpan joins the first escaped string with the second, colouring the
        // second #0E6AA9. The outer call then appends the third string with a null span.
        binding.tvInfo.text = AppUtils.appendSpan(
            AppUtils.appendSpan(
                "\u5de5\u4f5c\u4eba\u5458\u5c06\u57281~3\u4e2a\u5de5\u4f5c\u65e5\u5185\u4e3a\u60a8\u90ae\u5bc4\n \u70b9\u51fbAPP\u9996\u9875\u201c",
                "\u8054\u7cfb\u5ba2\u670d",
                ForegroundColorSpan(Color.parseColor("#0E6AA9"))
            ),
            "\u201d\u53ef\u54a8\u8be2\u8fdb\u5ea6",
            null
        )
    }
}
