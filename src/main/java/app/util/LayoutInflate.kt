package app.util

import android.view.View
import androidx.annotation.LayoutRes
import com.blankj.utilcode.util.ViewUtils

/** Inflates this layout resource with no parent. */
fun @receiver:LayoutRes Int.inflate(): View = ViewUtils.layoutId2View(this)
