package com.zaldeto.jyrs.section.forum.activity

import android.content.Context
import android.content.Intent
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ForumData

/**
 * 问答详情入口：问答列表的行打开问题详情页(IssueDetailsActivity)，
 * 由类名启动，问题详情页与问答列表各自编译。
 */
object ForumDetailsActivity {

    /** [toComment]: 从评论按钮进入；详情页总会列出回答，入口相同 */
    fun start(context: Context, data: ForumData, toComment: Boolean) {
        context.startActivity(
            Intent().setClassName(context, "com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity")
                .putExtra(Constant.INTENT_FORUM_ID, data.id)
        )
    }
}
