/*
 * Starts ShowroomSearchActivity from the tapped view's own context. The "type" extra carries the
 * value of SearchKeyType.BRAND_SEARCH_KEY.
 */
package app.exhibition.showroom

import android.content.Intent
import android.view.View
import com.zaldeto.jyrs.section.search.ShowroomSearchActivity

/** 品牌展厅的搜索框: opens the showroom search for brands. */
class BrandShowroomCallback : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(
            Intent(v.context, ShowroomSearchActivity::class.java)
                .putExtra("type", ShowroomSearchActivity.SearchKeyType.BRAND_SEARCH_KEY.value)
        )
    }
}
