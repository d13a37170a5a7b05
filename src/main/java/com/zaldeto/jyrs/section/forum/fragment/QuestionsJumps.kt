package com.zaldeto.jyrs.section.forum.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.zaldeto.jyrs.common.utils.PageUtils

// 问答页(QuestionsFragment)的跳转；页面由类名启动

/** 提问：发布问答的H5页 */
fun Fragment.jumpPostPage() {
    PageUtils.getInstance().toSelectAnswerTopic()
}

/** 问题帮帮区 */
fun Fragment.jumpPage() {
    startActivity(Intent().setClassName(requireContext(), "com.zaldeto.jyrs.section.forum.activity.ProblemHelpActivity"))
}

/** 搜索：type "1" 搜问答(IssueSearchActivity)，其他搜帖子(PostSearchActivity) */
fun Fragment.jumpSearchPage(type: String) {
    val name = if (type == "1") "IssueSearchActivity" else "PostSearchActivity"
    startActivity(Intent().setClassName(requireContext(), "com.zaldeto.jyrs.section.search.$name"))
}
