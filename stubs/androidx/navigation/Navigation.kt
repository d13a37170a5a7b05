// Stands in for the Navigation component (androidx.navigation:navigation-runtime and navigation-fragment), which
// no registry here serves. Only what the course pages call: a view or fragment looks up the NavController of
// its host and navigates by destination id. The app declares no navigation graph and no NavHost, so, as with the
// real library, the look-up finds none and throws IllegalStateException.
package androidx.navigation

import android.os.Bundle
import android.view.View
import java.util.WeakHashMap

/** Navigates within a host's graph; without a graph no destination is known. */
open class NavController {
    open fun navigate(resId: Int) = navigate(resId, null)

    open fun navigate(resId: Int, args: Bundle?) {
        throw IllegalStateException("no current navigation node")
    }

    /** Navigates by the action and arguments that [directions] carries. */
    open fun navigate(directions: NavDirections) = navigate(directions.actionId, directions.arguments)
}

object Navigation {
    private val controllers = WeakHashMap<View, NavController>()

    /** Makes [controller] the one found from [view] and its descendants. */
    @JvmStatic
    fun setViewNavController(view: View, controller: NavController?) {
        if (controller == null) controllers.remove(view) else controllers[view] = controller
    }

    /** The NavController set on [view] or its nearest ancestor. */
    @JvmStatic
    fun findNavController(view: View): NavController {
        var current: Any? = view
        while (current is View) {
            controllers[current]?.let { return it }
            current = current.parent
        }
        throw IllegalStateException("View $view does not have a NavController set")
    }
}

fun View.findNavController(): NavController = Navigation.findNavController(this)
