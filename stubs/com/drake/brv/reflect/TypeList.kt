// Stands in for BRV's com.drake.brv.reflect.TypeList (not served by any registry): a list row that keeps its
// full type, so that BindingAdapter tells rows that are all lists apart by what they hold (addType<List<X>>).
package com.drake.brv.reflect

import kotlin.reflect.KType

/** [type] names the list itself with its element type, e.g. TypeList(typeOf<TypeList<String>>(), items). */
class TypeList<T>(val type: KType, c: Collection<T>) : ArrayList<T>(c)
