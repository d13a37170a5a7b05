/*
 * Offers the roles a user can certify as and sends each one to its certification screen through
 * ARouter, passing the role in INTENT_ROLE_TYPE. Student and practitioner share the general
 * screen, and organization and enterprise share the group screen, where the role extra picks the
 * form to build. The INTENT_PERSONAL_INFORMATION extra decides whether the user sees skip or back.
 */
package com.zaldeto.jyrs.section.authentication.activity

import android.os.Bundle
import android.text.style.URLSpan
import android.view.View
import app.binding.callbacks.AppUtils.Companion.appendSpan
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.enums.UserTypeEnum
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityIdentityBinding

class IdentityActivity : BaseActivity<ActivityIdentityBinding>() {
    override fun initData() {
    }

    override fun initListener() {
        // Starts navigation to the main screen first, then calls AppManager.finishAll.
        binding.tvSkip.onClick {
            ARouter.getInstance()
                .build(INTENT_MAIN_ACTIVITY)
                .navigation()
            AppManager.finishAll()
        }
        // The whole help line is clickable and opens the help web page through ARouter.
        binding.tvHelp.onClick {
            ARouter.getInstance()
                .build(INTENT_HELP_WEBVIEW_ACTIVITY)
                .navigation()
        }
        binding.titleBar.setOnBackPressListener {
            finish()
        }
        // The doctor role has its own certification screen; the other roles below reuse shared
        // screens.
        binding.clDoctor.onClick {
            ARouter.getInstance()
                .build(INTENT_DOCTOR_CERTIFICATION_ACTIVITY)
                .withInt(Constant.INTENT_ROLE_TYPE, UserTypeEnum.USER_DOCTOR.type)
                .navigation()
        }
        binding.clStudent.onClick {
            ARouter.getInstance()
                .build(INTENT_GENERAL_CERTIFICATION_ACTIVITY)
                .withInt(Constant.INTENT_ROLE_TYPE, UserTypeEnum.USER_STUDENT.type)
                .navigation()
        }
        binding.clPractitioners.onClick {
            ARouter.getInstance()
                .build(INTENT_GENERAL_CERTIFICATION_ACTIVITY)
                .withInt(Constant.INTENT_ROLE_TYPE, UserTypeEnum.USER_PRACTITIONERS.type)
                .navigation()
        }
        // Association and factory open the same screen; GroupCertificationActivity reads the role
        // to choose the organization or enterprise prompts and type list.
        binding.clAssociation.onClick {
            ARouter.getInstance()
                .build(INTENT_GROUP_CERTIFICATION_ACTIVITY)
                .withInt(Constant.INTENT_ROLE_TYPE, UserTypeEnum.USER_ORGANIZATION.type)
                .navigation()
        }
        binding.clFactory.onClick {
            ARouter.getInstance()
                .build(INTENT_GROUP_CERTIFICATION_ACTIVITY)
                .withInt(Constant.INTENT_ROLE_TYPE, UserTypeEnum.USER_ENTERPRISE.type)
                .navigation()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Back is hidden by default. Any non-null INTENT_PERSONAL_INFORMATION value hides skip and
        // shows back instead, whatever the string holds.
        binding.titleBar.setLeftLayoutVisibility(View.GONE)
        intent.getStringExtra(Constant.INTENT_PERSONAL_INFORMATION)?.let {
            binding.tvSkip.visibility = View.GONE
            binding.titleBar.setLeftLayoutVisibility(View.VISIBLE)
        }
        // The help line is built by appendSpan from a plain lead-in, a middle part carrying a
        // URLSpan and a plain ending.
        val spannableString = " 有疑问，请在".appendSpan("帮助中心", URLSpan("帮助中心")).appendSpan("寻求帮助", null)

        binding.tvHelp.text = spannableString
    }

}
