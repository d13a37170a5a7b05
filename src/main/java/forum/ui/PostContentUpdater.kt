/*
 * Runnable that rebuilds the content TextView of a my-issue row. It places a tag image, then the
 * first answer's digest cut to about two lines, then the suffix held in `str`, coloured #006AA9.
 * ellipsize measures tvContent's width, so it needs the view laid out first; otherwise the digest
 * becomes "...".
 */
package forum.ui

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import app.binding.callbacks.AppUtils
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.databinding.ItemPostMyIssueBinding
import kotlin.jvm.internal.Ref
import span.ColorSpan
import span.TagDrawable

class PostContentUpdater(
    private val binding: ItemPostMyIssueBinding,
    private val context: Context,
    private val model: ForumData,
    private val str: Ref.ObjectRef<String>,
) : Runnable {

    override fun run() {
        // setMargin(0, 10) sets the gap between the tag image and the text.
        val baseImt = TagDrawable(context, R.mipmap.x_icon_answer_tag).apply {
            this.setMargin(0, 10) //距离文字位置
        }
        // The image span covers the placeholder "1", which the image replaces on screen.
        val setBaseImtSpan = AppUtils.applySpanWhole("1", baseImt)
        // askAnswerList must have at least one entry, or indexing [0] throws.
        val stringText: String = ForumAdapters.ellipsize(
            binding.tvContent,
            model.askAnswerList[0].digest, str.element
        )
        // The spans are appended in order: image, digest with no span, then the suffix with a
        // ColorSpan. `str.element` is read when run() executes, not when the updater is built.
        val setStringSpan = AppUtils.appendSpan(
            AppUtils.appendSpan(setBaseImtSpan, stringText, null), str.element, ColorSpan(
                Color.parseColor(
                    "#006AA9"
                )
            )
        )
        binding.tvContent.text = setStringSpan
    }

}
