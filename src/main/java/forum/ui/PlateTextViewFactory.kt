package forum.ui

import android.widget.TextView
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.entity.ForumPlateVo
import com.gongwen.marqueen.MarqueeFactory

class PlateTextViewFactory(activity: BaseVMActivity<*, *>):
    MarqueeFactory<TextView, ForumPlateVo>() {
    init {
        // This must be set before generateMarqueeItemView(data) runs, because the new TextView uses it as its Context.
        this.mContext = activity
    }

    /**
     * Each plate becomes a bare TextView that shows only its title.
     */
    override fun generateMarqueeItemView(data: ForumPlateVo): TextView {
        val imt = data
        val view = TextView(mContext)
        view.text = imt.title
        return view
    }
}
