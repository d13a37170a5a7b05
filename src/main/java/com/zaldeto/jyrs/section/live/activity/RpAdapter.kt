/*
 * Pages the replay lists for ViewPager2: one ReplayFragment per category, in list order, each told
 * its category through the id in its arguments.
 */
package com.zaldeto.jyrs.section.live.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.CategoryLiveData
import com.zaldeto.jyrs.section.live.fagment.ReplayFragment

/** 直播回放: 每个分类一页回放列表，分类id放在 Constant.INTENT_ID */
class RpAdapter(activity: FragmentActivity, private val categories: List<CategoryLiveData>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment = ReplayFragment().apply {
        // The id goes in arguments rather than a constructor, so the fragment can read it again
        // when the system recreates it.
        arguments = Bundle().apply { putString(Constant.INTENT_ID, categories[position].liveCategoryId) }
    }
}
