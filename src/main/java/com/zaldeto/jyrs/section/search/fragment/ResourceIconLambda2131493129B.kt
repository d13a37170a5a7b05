/*
 * Two-argument function: casts p2 to Number, failing otherwise, and returns ItemLayouts.layoutOf
 * for p2, p1, an empty string and the layout R.layout.item_home_hot_mass_course.
 */
package com.zaldeto.jyrs.section.search.fragment

import com.zaldeto.jyrs.R
import items.ItemLayouts
import kotlin.jvm.internal.Lambda

class ResourceIconLambda2131493129B(arity: Int) : Lambda<Any?>(arity), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? = ItemLayouts.layoutOf((p2 as Number), p1, "", R.layout.item_home_hot_mass_course)
}
