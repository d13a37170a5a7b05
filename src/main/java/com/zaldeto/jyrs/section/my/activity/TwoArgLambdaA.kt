/*
 * A two-argument function object that forwards its arguments to RefreshFooterCreator.itemLayout
 * with fixed extra arguments.
 */
package com.zaldeto.jyrs.section.my.activity

import android.support.v4.media.RefreshFooterCreator
import kotlin.jvm.internal.Lambda

class TwoArgLambdaA(receiverSortAsc: Int) : Lambda<Any?>(receiverSortAsc), Function2<Any?, Any?, Any?> {
    /**
     * The cast throws if the second argument is null or not a Number.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        RefreshFooterCreator.itemLayout(p2 as Number, p1, "\$this\$null", 2131493087)
}
