/*
 * Configures the 订阅号 search list: AllOfficialAccountsData rows bind to
 * item_search_official_account, and each bind fills the name, follower count and logo. A row tap
 * builds the account's detail URL and opens it in JSHtmlActivity. The fragment is cast once when
 * setup runs and is held by the click lambda. Only kind 10 is handled; other kinds throw.
 */
package E2

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.callbacks.loadRoundCornerImage
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.AllOfficialAccountsData
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.search.fragment.SearchAccountsFragment

/**
 * Adapter setup of a search result list; target is the fragment.
 * Kind 10: SearchAccountsFragment (订阅号): logo, name and "N已关注" per account; a tap opens the
 * account's page (SUBSCRIPTION_DETAIL with its id).
 */
class AccountRowsSetup(private val target: Any, private val kind: Int) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        when (kind) {
            10 -> {
                val fragment = target as SearchAccountsFragment
                adapter.addType<AllOfficialAccountsData>(R.layout.item_search_official_account)
                adapter.onBind {
                    val data = getModel<AllOfficialAccountsData>()
                    findView<TextView>(R.id.tv_name).text = data.accountsTitle
                    // The count is shown as given with the suffix appended, e.g. followerNumStr
                    // "120" shows "120已关注".
                    findView<TextView>(R.id.tv_number).text = "${data.followerNumStr}已关注"
                    findView<ImageView>(R.id.iv_logo).loadRoundCornerImage(data.accountsPhotoIdStr, 12.dp)
                }
                adapter.onClick(R.id.item) {
                    val data = getModel<AllOfficialAccountsData>()
                    // requireActivity is called at tap time and throws if the fragment is no
                    // longer attached. The account id is added to SUBSCRIPTION_DETAIL as its only
                    // query parameter.
                    JSHtmlActivity.startJSHtmlActivity(
                        fragment.requireActivity(),
                        UrlUtils.appendParametersToUrl(ApiCon.SUBSCRIPTION_DETAIL, linkedMapOf("id" to data.accountsId))
                    )
                }
            }
            else -> throw IllegalArgumentException("AccountRowsSetup: unknown kind $kind")
        }
    }
}
