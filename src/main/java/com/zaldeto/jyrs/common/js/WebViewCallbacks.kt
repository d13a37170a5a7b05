package com.zaldeto.jyrs.common.js

/**
 * Calls from a web page into the app. params is untyped and may be null, so each implementation
 * must check its shape itself, e.g. { "phone": "..." } for phoneCall. Every method returns a
 * String.
 */
interface WebViewCallbacks {
    /**
     * 身份验证(认证信息)
     *  @param params 参数
     *
     *        @ {
     *         auth:	 用户信息授权
     *       }
     */
    fun auth(params: Any):String

    /**
     * 跳转URL
     *  @param params 参数
     *
     *        @ {
     *         "url":"跳转到app中",
     *       }
     */
    fun jumpUrl(params: Any):String

    /**
     * 关闭窗口
     *  @param params 参数
     */
    fun closeWindow(params: Any):String

    /**
     * 登录
     *  @param params 参数
     */
    fun login(params: Any):String

    /**
     * 电话拨出
     *  @param params 参数
     *
     *        @ {
     *         "phone":"电话号码"
     *       }
     */
    fun phoneCall(params: Any):String

    /**
     * 反馈提交回调
     *  @param params 参数
     */
    fun feedbackAdd(params: Any):String

    /**
     * 设备是否是app（是否是app调用该方法的）
     *  @param params 参数
     *        @ {
     *        "islogin":"true/false"
     *       }
     */
    fun isApp(params: Any):String

    /**
     * 跳转到app首页资讯模块
     */
    fun newsIndex(params: Any):String

    /**
     * 展示热点
     */
    fun newsHot(params: Any):String

    /**
     * 专题
     */
    fun newsSubject(params: Any):String

    /**
     * 保存图片到本地相册
     *  @param params 参数
     *
     *        @ {
     *         "image":"base64格式"
     *       }
     */
    fun saveImage(params: Any):String

    /**
     * 跳转首页
     *  @param params 参数
     */
    fun toIndex(params: Any):String

    /**
     * token失效
     *  @param params 参数
     */
    fun tokenFailure(params: Any):String

    /**
     * 跳转资讯首页
     */
    fun toNewsIndex(params: Any):String

    /**
     * 帖子发布成功
     *  @param params 参数
     */
    fun postSuccess(params: Any):String

    /**
     * 展示某个专题详情
     * @param params {domainCode (string, optional): 专题编码}
     */
    fun newsSubjectDetail(params: Any):String

    /**
     * 展示视频列表
     * @param {string} [params.label]专题标签
     * @param {string} [params.color]专题标签颜色
     */
    fun newsListVideo(params: Any):String

    /**
     * 展示报名
     * @param params :{id(string, optional):专题 id
     */
    fun newsApply(params: Any):String

    /**
     * 订阅列表
     */
    fun newsSubscriptionList(params: Any):String

    /**
     * 我的订阅
     */
    fun newsSubscriptionMy(params: Any):String

    /**
     * 订阅详情
     * @param {string} params.id id
     */
    fun newsSubscriptionDetail(params: Any):String

    /**
     * 上传图片
     */
    fun uploadImage(params: Any):String

    /**
     * 上传视频的
     */
    fun uploadVideo(params: Any):String

    /**
     * 跳转到会议页面
     */
    fun jumpMeeting(params: Any):String
    /**
     * The methods from here on have no documented params, so implementations cannot rely on any
     * fixed shape.
     */
    fun openLive(params: Any):String
    fun share(params: Any):String
    fun pdfviewer(params: Any):String
    fun selectProduct(params: Any):String
    fun toExhibitionManufacturerDetail(params: Any):String
    /**
     * closeTheWindow and closeWindow are separate entry points, and each must be implemented.
     */
    fun closeTheWindow(params: Any):String
    fun setStatusBar(params: Any):String
    fun newsSearch(params: Any):String
    fun newsDetail(params: Any):String
    fun toUserIndex(params: Any):String
}
