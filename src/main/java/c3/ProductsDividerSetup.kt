package c3

import androidx.core.content.ContextCompat
import com.drake.brv.DefaultDecoration
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.section.search.fragment.SearchApparatusProblemProductProductsFragment

/**
 * Divider setup of a search result list; target is the fragment.
 * Kind 0: SearchApparatusProblemProductProductsFragment: 1 px lines between products, none
 * before the first or after the last.
 */
class ProductsDividerSetup(private val target: Any, private val kind: Int) : (DefaultDecoration) -> Any? {

    override fun invoke(decoration: DefaultDecoration): Any? {
        when (kind) {
            0 -> {
                val fragment = target as SearchApparatusProblemProductProductsFragment
                decoration.setDivider(1)
                decoration.startVisible = false
                decoration.endVisible = false
                decoration.setColor(ContextCompat.getColor(fragment.requireActivity(), R.color.gray))
            }
            else -> throw IllegalArgumentException("ProductsDividerSetup: unknown kind $kind")
        }
        return Unit
    }
}
