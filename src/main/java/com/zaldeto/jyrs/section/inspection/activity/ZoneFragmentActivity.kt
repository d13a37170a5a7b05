/*
 * Hosts a single zone page chosen by the integer "type" extra that start puts in the intent.
 * initView maps that type either to a web page in JSHtmlFragment or to a NewHomeHotFragment
 * subclass, placed into R.id.fragment_zone through FragmentHelper. The fragment branches also go
 * through showZoneFragment to set the title and background image. The activity uses the plain
 * BaseViewModel and sets up no observers or loads, only the back-press handler.
 */
package com.zaldeto.jyrs.section.inspection.activity

import com.zaldeto.jyrs.R
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.js.JSHtmlFragment
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.databinding.ActivityMorphologyHomeBinding
import com.zaldeto.jyrs.section.home.fragment.HomeClinicalCollaborationFragment
import com.zaldeto.jyrs.section.home.fragment.HomeClinicalLowFragment
import com.zaldeto.jyrs.section.home.fragment.HomeDirectorFragment
import com.zaldeto.jyrs.section.home.fragment.HomeDistrictInspectorFragment
import com.zaldeto.jyrs.section.home.fragment.HomeInspectCuttingEdgeFragment
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment
import com.zaldeto.jyrs.section.home.fragment.HomeMicrobeFragment
import com.zaldeto.jyrs.section.home.fragment.HomeMicrobeZoneDetailFragment
import com.zaldeto.jyrs.section.home.fragment.HomeMorphologyFragment
import com.zaldeto.jyrs.section.home.fragment.HomePopularScienceFragment
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import C2.ZoneFragmentBackHandler
import C.FragmentHelper

class ZoneFragmentActivity : BaseVMActivity<ActivityMorphologyHomeBinding, BaseViewModel>() {//检验专区

    override fun createObserver() {}

    override fun initData() {}

    override fun initListener() {
        binding.titleBar.setOnBackPressListener(ZoneFragmentBackHandler(this, 0))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra yields 0. If no branch's type equals the value, nothing is placed in the
        // container and the title and background are left untouched.
        val type = intent.getIntExtra("type", 0)
        when (type) {
            // The news URL is built from ApiCon.NEWEST with an empty parameter map. This branch
            // calls initSystemFit and hides the title bar instead of using showZoneFragment, so no
            // title or background is set.
            JumpTypeEnum.NEWS_INDEX.type -> {
                val url = UrlUtils.appendParametersToUrl(ApiCon.NEWEST, mutableMapOf())
                FragmentHelper.replaceFragment(supportFragmentManager, JSHtmlFragment.getInstance(url), R.id.fragment_zone)
                initSystemFit()
                binding.titleBar.gone()
            }
            // Each remaining branch passes a new fragment, an escaped title string and a mipmap
            // background. For example, INSPECTION_COOPERATION_INDEX shows
            // HomeClinicalCollaborationFragment over bg_zone_clinical, and bg_zone_frontier is
            // shared by the preface and director zones.
            JumpTypeEnum.INSPECTION_COOPERATION_INDEX.type ->
                showZoneFragment(HomeClinicalCollaborationFragment(), "\u68c0\u9a8c\u4e34\u5e8a\u5408\u4f5c", R.mipmap.bg_zone_clinical)
            JumpTypeEnum.INSPECTION_PREFACE_INDEX.type ->
                showZoneFragment(HomeInspectCuttingEdgeFragment(), "\u68c0\u9a8c\u524d\u6cbf", R.mipmap.bg_zone_frontier)
            JumpTypeEnum.MASSSPECTRA_INDEX.type ->
                showZoneFragment(HomeMassSpectrometryFragment(), "\u8d28\u8c31\u4e13\u533a", R.mipmap.bg_zone_mass)
            JumpTypeEnum.DIRECTOR_INDEX.type ->
                showZoneFragment(HomeDirectorFragment(), "\u4e3b\u4efb\u4e13\u533a", R.mipmap.bg_zone_frontier)
            JumpTypeEnum.SMART_INDEX.type ->
                showZoneFragment(HomeClinicalLowFragment(), "\u667a\u6167\u5316\u5b9e\u9a8c\u5ba4", R.mipmap.bg_zone_smart_lab)
            JumpTypeEnum.MORPHOLOGY_ZONE.type ->
                showZoneFragment(HomeMorphologyFragment(), "\u5f62\u6001\u5b66\u4e13\u533a", R.mipmap.bg_zone_morphology)
            JumpTypeEnum.REGIONAL_INSPECTION_INDEX.type ->
                showZoneFragment(HomeDistrictInspectorFragment(), "\u533a\u68c0\u4e13\u533a", R.mipmap.bg_zone_district)
            JumpTypeEnum.POPULARIZATION_INDEX.type ->
                showZoneFragment(HomePopularScienceFragment(), "\u79d1\u666e\u4e13\u533a", R.mipmap.bg_zone_popular_science)
            JumpTypeEnum.MICROBIOLOGY_INDEX.type ->
                showZoneFragment(HomeMicrobeFragment(), "\u5fae\u751f\u7269\u4e13\u533a", R.mipmap.bg_zone_microbe)
            JumpTypeEnum.MICROBIOLOGY_INDEX.type ->
                showZoneFragment(HomeMicrobeZoneDetailFragment(), "\u5fae\u751f\u7269\u79d1\u666e\u4e13\u533a", R.mipmap.bg_zone_microbe)
            JumpTypeEnum.MICROBIOLOGY_INDEX_DETAIL.type ->
                showZoneFragment(HomeMicrobeZoneDetailFragment(), "\u5fae\u751f\u7269\u79d1\u666e\u4e13\u533a", R.mipmap.bg_zone_microbe)
        }
    }

    /**
     * Returns false whatever the type is. System-window fitting is done per branch instead, by
     * initSystemFit for news and by setFitSystemForFullScreenTheme in showZoneFragment.
     */
    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    //显示专区页面并设置标题和背景
    fun showZoneFragment(fragment: NewHomeHotFragment<*, *>, title: String, bgRes: Int) {
        // Only NewHomeHotFragment subclasses are accepted, with star projections for its two type
        // arguments. The fragment goes into R.id.fragment_zone before the title bar is fitted and
        // the background and title are set.
        FragmentHelper.replaceFragment(supportFragmentManager, fragment, R.id.fragment_zone)
        setFitSystemForFullScreenTheme(titleBar = binding.titleBar)
        binding.ivBg.background = ContextCompat.getDrawable(this, bgRes)
        binding.titleBar.setTitle(title)
    }

    companion object {
        //按类型打开专区页
        fun start(context: Context, type: Int) {
            val intent = Intent(context, ZoneFragmentActivity::class.java)
            // The key "type" and its Int value must match what initView reads with getIntExtra, or
            // the page falls back to 0.
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
