package com.zaldeto.jyrs.common.constant

/**
 * 第三方SDK的id/key与接口加密用的RSA公钥。
 * All values are placeholders: rsa is a PLACEHOLDER public key generated for this project (its
 * private half is stubs/server/rsa-private.txt, for the backend replacement); TENCENT_LICENCE_KEY
 * stays empty.
 */
object SecretKey {
    /** 微信开放平台 AppID */
    const val WX_ID = "YOUR_WX_APP_ID"

    /** 友盟 AppKey */
    const val UM_KEY = "YOUR_UM_KEY"

    /** 腾讯云 SDKAppID (IM / 一键登录)，同MyApplication里IM初始化的id */
    const val TENCENT_SDK_APP_ID = "1600027300"

    /** 腾讯云点播播放器 appId */
    const val TENCENT_LIVE_SDK_APP_ID = 1600027300

    /** 直播/播放器 licence 地址 */
    const val TENCENT_LICENCE_URL = "http://127.0.0.1/licence/TXLiveSDK.licence"

    /** licence key: empty */
    const val TENCENT_LICENCE_KEY = ""

    /** PLACEHOLDER RSA public key (X.509, Base64) for postEncryptJson bodies */
    const val rsa = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoDja8lU3YWQaPIYQeqxfx7FsGUcNYeXUDpcMOrMxQ9A0DYXirxDnCXVM+yOdHl6O6gjVLnvZzfbhNd4CvBWp7iLio5n13MG4WXY51gX2CU1OcKnZB5f31a+Uc/tdQE95QPCj3coiyAIwA3sacZZ9pRB4jxFb4FWnQOxjAqXYlFhit9q/6onHwxJAFyKjFJvOlc3NntgVieBsXdbdFk2mcYUWTJvNN7lnof8acBTN7K6w9dH0UKTb2Hci/TOhgqsbqBS2rMdczKCYExpPLZpuKbEq1PvfCwUzhq9U01suLWVfxYjDZ5spzrNZulW52Xh2Slx9SEIXmcoWaIi/fyK5RwIDAQAB"
}
