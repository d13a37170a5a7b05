package com.zaldeto.jyrs.section.authentication.activity

// ARouter paths of the screens the certification flow opens; the last segment names the Activity.
const val INTENT_MAIN_ACTIVITY = "/app/MainActivity"
const val INTENT_HELP_WEBVIEW_ACTIVITY = "/html/WebViewActivity"
const val INTENT_IDENTITY_ACTIVITY = "/authentication/IdentityActivity"
const val INTENT_DOCTOR_CERTIFICATION_ACTIVITY = "/authentication/PersonalCertificationActivity"
const val INTENT_GENERAL_CERTIFICATION_ACTIVITY = "/authentication/PersonalCertificationActivity"
const val INTENT_GROUP_CERTIFICATION_ACTIVITY = "/authentication/GroupCertificationActivity"
const val INTENT_CERTIFICATION_SUCCESSFUL_ACTIVITY = "/authentication/CertificationSuccessfulActivity"

// INTENT_PERSONAL_INFORMATION value sent when IdentityActivity must hide its skip button.
const val HIDE = "hide"
