// Stands in for navigation-fragment's Fragment.findNavController (androidx.navigation, not served here): the
// NavController of the fragment's view or of an ancestor view; see ../Navigation.kt.
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation

fun Fragment.findNavController(): NavController {
    val view = view ?: throw IllegalStateException("Fragment $this does not have a NavController set")
    return Navigation.findNavController(view)
}
