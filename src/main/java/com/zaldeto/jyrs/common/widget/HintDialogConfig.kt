/*
 * Mutable settings for a hint dialog. The title, cancel text and background start from values read
 * through ResourceColors when an instance is created. The class is open, so it can be subclassed.
 */
package com.zaldeto.jyrs.common.widget

import android.view.View
import com.zaldeto.jyrs.R
import app.util.ResourceColors

/**
 * 提示弹窗配置
 */
open class HintDialogConfig {
    /**
     * Plain Int with 0 as its default; unlike title, cancelText and backgroundColor, it has no
     * resource-based default.
     */
    var imageBg = 0

    /***
     * 标题
     */
    var title: String? = ResourceColors.getString(R.string.caption)

    /***
     * 内容
     */
    var content: String? = ""

    /***
     * 内容风格
     */
    var contentTextStyle = 0

    /***
     * 取消按钮文字
     */
    var cancelText: String? = ResourceColors.getString(R.string.cancel)

    /***
     * 是否展示标题
     */
    var isShowTitle = true

    /***
     * 自定义视图
     */
    var viewConfig: ((View) -> Unit)? = null

    /***
     * 是否自动关闭
     */
    var isAutoClose = true

    /***
     * 背景颜色
     */
    var backgroundColor = ResourceColors.getColor(R.color.app_dialog_background)

    /***
     * 是否可以取消
     */
    var cancelable = true
}
