/*
 * Screen where the user types a claim code and submits it through ClaimCodeViewModel; it closes
 * once a result comes back.
 */
package com.zaldeto.jyrs.section.course.activity

import android.os.Bundle
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityClaimCodeBinding
import com.zaldeto.jyrs.section.course.viewmodel.ClaimCodeViewModel

class ClaimCodeActivity : BaseVMActivity<ActivityClaimCodeBinding, ClaimCodeViewModel>() {

    companion object {
        const val DEFAULT_TYPE = 0

    }

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {

        binding.titleBar.setOnBackPressListener{
            finish()
        }

        binding.btnSubmit.onClick {
            // The field's text is sent as typed, with no trimming or empty check here.
            mViewModel.checkClaimCode(binding.etCode.text.toString())
        }

    }

    override fun initListener() {

    }


    override fun createObserver() {
        mViewModel.claimResult.observe(
            this
        ) { isRight ->

            if (isRight != null) {
                // Any non-null result closes the screen, whatever its value.
                finish()
            }
        }
    }

}
