/*
 * Serves a fixed fragment list to a ViewPager2. createFragment returns the instance already stored
 * at each position instead of building a new one.
 */
package com.zaldeto.jyrs.section.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

open class ViewPager2Adapter(
    fa: FragmentActivity, list: ArrayList<Fragment>
) : FragmentStateAdapter(fa) {

    val fragments: List<Fragment> = list

    override fun createFragment(position: Int) = fragments[position]

    override fun getItemCount() = fragments.size

}
