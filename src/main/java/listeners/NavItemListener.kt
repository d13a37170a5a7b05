/*
 * Turns a bottom navigation tap into a page change in the main ViewPager: the shared click
 * listener runs first, then the pager jumps with no animation to the page at the item's menu
 * index.
 */
package listeners

import android.app.Activity
import android.view.MenuItem
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.utils.NoShakeClickListener2

/**
 * 底部导航栏选中监听(MainActivity)。先把点击交给 [listener](连点时 onFastClick 看的还是当前页)，
 * 再把主页 ViewPager 切到该菜单项的位置：菜单顺序即页面顺序。
 */
class NavItemListener(
    private val listener: NoShakeClickListener2,
    private val activity: Activity,
) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        listener.onClick(item)
        val menu = activity.findViewById<BottomNavigationView>(R.id.navView).menu
        // MenuItem carries no index, so it is looked up by id; an id not in the menu leaves the
        // pager unchanged.
        for (index in 0 until menu.size()) {
            if (menu.getItem(index).itemId == item.itemId) {
                activity.findViewById<ViewPager>(R.id.viewpager).setCurrentItem(index, false)
                break
            }
        }
        // Returning true lets the bar mark the item as selected.
        return true
    }
}
