/*
 * Entry screen with two clickable areas, each handing its click to a handler built from this
 * activity and a number. It does no view setup and loads no data, so the screen only routes those
 * two clicks.
 */
package com.zaldeto.jyrs.section.exhibition.activity

import android.os.Bundle
import app.course.detail.CallbackDispatcher
import app.ui.handlers.ViewActionHandler
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityExhibitionBinding

class ExhibitionActivity : BaseActivity<ActivityExhibitionBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        binding.clCorporateRoom.onClick { CallbackDispatcher(this, 4).invoke(it) }
        binding.clProductRoom.onClick { ViewActionHandler(this, 25).invoke(it) }
    }

    override fun initData() {

    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
