/*
 * Shows a static products page whose only actions are back, which finishes it, and the floating
 * button, which calls toIntent on "1" with ApplyLearnActivity; initData and initView are empty.
 */
package com.zaldeto.jyrs.section.product.activity

import android.os.Bundle
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.toIntent
import com.zaldeto.jyrs.databinding.ActivityProductsBinding

class ProductsActivity : BaseActivity<ActivityProductsBinding>() {

    override fun initData() {

    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            finish()
        }
        with(binding.ivLevitation) {
            onClick {
                "1".toIntent(ApplyLearnActivity::class.java)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

}
