/*
 * Keeps a growable list of fragments, with matching titles, for a classic ViewPager and resumes
 * only the current page. startUpdate captures the pager on its first update pass. After that,
 * addFragment notifies the pager and widens offscreenPageLimit so every page stays alive, because
 * keepAllPages is true. primaryItem follows the page currently shown.
 */
package com.zaldeto.jyrs.section.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.zaldeto.jyrs.common.base.BaseFragment

open class FragmentPagerAdapter<F : Fragment>(
    fm: FragmentManager
) : androidx.fragment.app.FragmentPagerAdapter(
    fm,
    androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager)

    constructor(fragment: Fragment) : this(fragment.childFragmentManager)

    companion object {
        @JvmStatic
        fun addFragment(adapter: FragmentPagerAdapter<*>, fragment: BaseFragment<*>) {
            // An empty title keeps titles aligned by index with fragments. Notifying happens only
            // once a pager has been captured; before that, the pager reads the count at its first
            // startUpdate.
            val fragments = adapter.fragments
            fragments.add(fragment)
            adapter.titles.add("")
            adapter.viewPager?.run {
                adapter.notifyDataSetChanged()
                offscreenPageLimit = if (adapter.keepAllPages) fragments.size else 1
            }
        }
    }

    fun addFragment(fragment: BaseFragment<*>) = addFragment(this, fragment)

    val keepAllPages = true

    val fragments = ArrayList<Fragment>()

    val titles = ArrayList<CharSequence>()

    override fun getCount() = fragments.size

    @Suppress("UNCHECKED_CAST")
    override fun getItem(position: Int) = fragments[position] as F

    /**
     * The id comes from the fragment's hashCode, so the base class tags fragments by instance
     * rather than by position.
     */
    override fun getItemId(position: Int) = getItem(position).hashCode().toLong()

    override fun getPageTitle(position: Int) = titles[position]

    var primaryItem: F? = null

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        if (primaryItem != obj) {
            @Suppress("UNCHECKED_CAST")
            primaryItem = obj as F
        }
    }

    var viewPager: ViewPager? = null

    override fun startUpdate(container: ViewGroup) {
        super.startUpdate(container)
        if (container is ViewPager) {
            viewPager = container
            // With keepAllPages true the limit equals the page count: four fragments keep four
            // offscreen pages alive.
            container.offscreenPageLimit = if (keepAllPages) count else 1
        }
    }
}
