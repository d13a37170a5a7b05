package com.zaldeto.jyrs.section.my.fragment

/** The screens the my page opens, under the names its code uses. */
typealias BrowserActivity = com.zaldeto.jyrs.common.js.JSHtmlActivity
typealias PersonCenterActivity = com.zaldeto.jyrs.section.my.activity.PersonalInformationActivity
typealias MyFollowerActivity = com.zaldeto.jyrs.section.my.activity.FansActivity
