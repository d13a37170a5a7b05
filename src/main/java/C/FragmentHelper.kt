package C

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Puts one fragment into a screen's container: start adds it (the screen's first page), replaceFragment
 * swaps whatever the container holds for it.
 */
object FragmentHelper {

    fun start(fragmentManager: FragmentManager, fragment: Fragment, @IdRes containerId: Int) {
        fragmentManager.beginTransaction().add(containerId, fragment).commit()
    }

    fun replaceFragment(fragmentManager: FragmentManager, fragment: Fragment, @IdRes containerId: Int) {
        fragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }
}
