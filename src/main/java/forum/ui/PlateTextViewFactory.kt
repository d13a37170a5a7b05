package forum.ui

import android.widget.TextView
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.entity.ForumPlateVo
import o0.a_2

class PlateTextViewFactory(activity: BaseVMActivity):
    a_2<TextView, ForumPlateVo>() {
    init {
        // This must be set before a(data) runs, because the new TextView uses it as its Context.
        this.a = activity
    }

    /**
     * Each plate becomes a bare TextView that shows only its title.
     */
    override fun a(data: ForumPlateVo): TextView {
        val imt = data
        val view = TextView(a)
        view.text = imt.title
        return view
    }
}
