@file:JvmName("AnyExtKt")

package com.zaldeto.jyrs.common.ext

import android.view.View

/** 长按: 消费掉，不再往下传 */
fun consumeLongClick(view: View): Boolean = true
