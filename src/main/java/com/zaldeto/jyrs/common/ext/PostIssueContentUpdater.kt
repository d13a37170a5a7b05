package com.zaldeto.jyrs.common.ext

import android.content.Context
import android.graphics.Color
import app.binding.callbacks.AppUtils
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.databinding.ItemPostIssueBinding
import forum.ui.ForumAdapters
import span.ColorSpan
import span.TagDrawable

/**
 * Posted once a question row is laid out ([kind] 1): tvContent gets the answer tag, the first answer's
 * digest cut to fit two lines, and the number of answers in blue.
 */
class PostIssueContentUpdater(
    private val data: ForumData,
    private val binding: ItemPostIssueBinding,
    private val kind: Int,
    private val context: Context,
) : Runnable {

    override fun run() {
        val tail = "  全部${data.replyNum}人进行了回答"
        val tag = TagDrawable(context, R.mipmap.x_icon_answer_tag).apply { setMargin(0, 10) }
        val digest = ForumAdapters.ellipsize(binding.tvContent, data.askAnswerList[0].digest, tail)
        binding.tvContent.text = AppUtils.appendSpan(
            AppUtils.appendSpan(AppUtils.applySpanWhole("1", tag), digest, null),
            tail, ColorSpan(Color.parseColor("#006AA9"))
        )
    }
}
