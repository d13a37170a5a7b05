package com.zaldeto.jyrs.section.authentication.activity

import com.blankj.utilcode.util.ActivityUtils

/** The app's open activities. */
object AppManager {
    fun finishAll() = ActivityUtils.finishAllActivities()
}
