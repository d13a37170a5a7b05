/*
 * First step of account cancellation, with no data of its own: submitting opens
 * CancelAccount2Activity, and the back arrow only closes the screen.
 */
package com.zaldeto.jyrs.section.setting.cancel

import android.content.Intent
import android.os.Bundle
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityCancelAccount1Binding

class CancelAccount1Activity: BaseActivity<ActivityCancelAccount1Binding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun initListener() {
        binding.apply {
            titleBar.setOnBackPressListener {
                this@CancelAccount1Activity.finish()
            }
            btnSubmit.onClick {
                startActivity(Intent(this@CancelAccount1Activity, CancelAccount2Activity::class.java))
                // Finishing after the start takes this step off the back stack, so backing out of
                // step two skips it.
                this@CancelAccount1Activity.finish()
            }
        }
    }
}
