/*
 * Screen bound to ActivityEncyclopediaInspectionBinding through BaseActivity; initView sets
 * nothing up, so the layout appears as inflated.
 */
package com.zaldeto.jyrs.section.encyclopedia.activity

import android.os.Bundle
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.databinding.ActivityEncyclopediaInspectionBinding

class EncyclopediaInspectionActivity : BaseActivity<ActivityEncyclopediaInspectionBinding>() {
    override fun initData() {
        TODO("Not yet implemented")
    }

    override fun initListener() {
        TODO("Not yet implemented")
    }

    override fun initView(savedInstanceState: Bundle?) {
    }
}
