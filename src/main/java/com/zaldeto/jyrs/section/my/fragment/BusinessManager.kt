package com.zaldeto.jyrs.section.my.fragment

import android.app.Activity
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity

/** Where the rows of the profile's post lists lead. */
object BusinessManager {

    /** A community row (type "1"): the forum section the post belongs to. */
    fun openSubscriptionForum(activity: Activity, organizationId: String) {
        ForumClassificationActivity.start(activity, organizationId)
    }

    /** Any other row: the post's detail screen. */
    fun openForumDetails(activity: Activity, postId: String) {
        PostDetailsActivity.Launcher.start(activity, postId)
    }
}
