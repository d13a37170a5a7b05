package com.zaldeto.jyrs.section.login.fagment

import com.hjq.toast.Toaster

/**
 * The test page's check of how text is cut into sentences before it is read aloud: a text of two
 * sentences must give two.
 */
object TestTtsUtil {

    /** Cuts [text] after each sentence-ending mark (Chinese or Latin), dropping blank pieces. */
    fun extractSentences(text: String): List<String> =
        text.split(Regex("(?<=[。！？!?.；;])")).map { it.trim() }.filter { it.isNotEmpty() }

    fun testMultiSentenceExtractionMustReturnTwo(): Boolean {
        val count = extractSentences("检验报告已经出来了。请您及时查看！").size
        Toaster.show(if (count == 2) "分句检查通过" else "分句检查失败: $count")
        return count == 2
    }
}
