/*
 * Zone showroom screen that hosts a ProductShowroomFragment in containerView. It passes the
 * fragment index 0 and the productTemplatesId extra taken from the launching intent. Title bar and
 * logo clicks go to handlers.
 */
package com.zaldeto.jyrs.section.exhibition.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.adapter.ListenerDispatcher
import app.exhibition.showroom.DispatchLambda
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityZoneShowroomBinding
import com.zaldeto.jyrs.section.exhibition.fragment.ProductShowroomFragment

class ZoneShowroomActivity : BaseActivity<ActivityZoneShowroomBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        supportFragmentManager.beginTransaction().apply {
            // The !! makes a launch without a productTemplatesId extra throw a
            // NullPointerException here, during initView.
            val templatesId = intent.getStringExtra("productTemplatesId")!!
            val fragment: Fragment = ProductShowroomFragment()
            fragment.arguments = Bundle().apply {
                putInt("index", 0)
                putString("arguments_areaidentification", templatesId)
            }
            // replace removes whatever fragment is already in the container, and commit schedules
            // the transaction rather than running it at once.
            replace(R.id.containerView, fragment)
            commit()
        }
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener(ListenerDispatcher(this, 14))
        binding.ivLogo.onClick { DispatchLambda(this, 3).invoke(it) }
    }

    override fun initData() {

    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
