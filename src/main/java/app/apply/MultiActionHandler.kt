/*
 * Runs one of seven small actions on different screens, chosen by kind. For each kind, fragment is
 * cast to the screen type that kind expects, so a mismatched kind and screen throws
 * ClassCastException. Kinds 1, 3, 4 and 5 return a value read from that screen; kinds 0, 2 and the
 * default perform a side effect and return Unit.
 */
package app.apply

import android.content.Intent
import com.zaldeto.jyrs.section.exhibition.fragment.BrandShowroomFragment
import com.zaldeto.jyrs.section.exhibition.fragment.ProductShowroomFragment
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.home.fragment.HomeFragment
import com.zaldeto.jyrs.section.message.activity.MessageActivity
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchMoreActivity
import com.zaldeto.jyrs.section.setting.activity.CaptchaModificationActivity

class MultiActionHandler(private val fragment: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val b = fragment as ListProductIssuesActivity

                b.issueStatus = "1"
                b.updateUsedStatus("1")
            }
            1 -> {
                val b = fragment as ShowroomSearchMoreActivity
                // Returns 0 when there are no extras, and Bundle.getInt also yields 0 when the
                // type key is missing.
                return b.intent.extras?.getInt("type") ?: 0
            }
            2 -> {
                val b = fragment as CaptchaModificationActivity
                b.binding.tvSendCode.isClickable = true
            }
            3 -> {
                val b = fragment as BrandShowroomFragment
                return b.position != 0
            }
            4 -> {
                val b = fragment as ProductShowroomFragment
                // Returns an empty string when the arguments or the key are absent.
                return b.arguments?.getString("arguments_areaidentification") ?: ""
            }
            5 -> {
                val b = fragment as ListPostsFragment
                // requireArguments throws if the fragment has no arguments, and a missing key
                // reads as false.
                return b.requireArguments().getBoolean("request")
            }
            else -> {
                val b = fragment as HomeFragment
                b.startActivity(Intent(b.requireActivity(), MessageActivity::class.java))
            }
        }
        return Unit
    }
}
