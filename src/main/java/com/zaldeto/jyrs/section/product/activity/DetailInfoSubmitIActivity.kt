/*
 * Collects a user's registration details for a project and submits them. The project id arrives as
 * the "id" extra and is kept on the view model. The submit button checks company, job, name and
 * phone in that order, shows a toast for the first empty one, and submits only when all four are
 * filled. Every submit result closes the screen, with either a success or a retry toast.
 */
package com.zaldeto.jyrs.section.product.activity

import android.os.Bundle
import android.widget.Toast
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityProductDetailInfoSubmitBinding
import com.zaldeto.jyrs.section.product.viewmodel.DetailInfoSubmitViewModel

/**
 * 项目详情页的报名提交
 */
class DetailInfoSubmitIActivity : BaseVMActivity<ActivityProductDetailInfoSubmitBinding, DetailInfoSubmitViewModel>() {

    override fun initData() {
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Without the extra, detailInfo becomes "" rather than null.
        intent?.extras?.run { mViewModel.detailInfo = getString("id", "") }

    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            finish()
        }
        binding.btnSubmit.onClick {
            // 校验报名信息，全部填写后提交
            binding.bodyLayout.run {
                // Only the first empty field is reported per tap; with both company and phone
                // blank, only the company prompt appears.
                when {
                    company.isEmpty() -> {
                        Toast.makeText(this@DetailInfoSubmitIActivity, "请输入单位名称", Toast.LENGTH_SHORT).show()
                    }
                    job.isEmpty() -> {
                        Toast.makeText(this@DetailInfoSubmitIActivity, "请输入职务", Toast.LENGTH_SHORT).show()
                    }
                    userName.isEmpty() -> {
                        Toast.makeText(this@DetailInfoSubmitIActivity, "请输入姓名", Toast.LENGTH_SHORT).show()
                    }
                    loginPhone.isEmpty() -> {
                        Toast.makeText(this@DetailInfoSubmitIActivity, "请输入手机", Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        mViewModel.submitApplyInfo(mViewModel.detailInfo, loginPhone, userName, company, job)
                    }
                }
            }
        }

    }

    override fun createObserver() {
        mViewModel.submitResult.observe(this) {
            // 1 means delivered; any other result also finishes the screen after showing the retry
            // message.
            when (it) {
                1 -> {
                    Toast.makeText(this, "已投递", Toast.LENGTH_SHORT).show()
                    finish()
                }
                else -> {
                    Toast.makeText(this, "报名遇到问题，请重试", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }

    }

}
