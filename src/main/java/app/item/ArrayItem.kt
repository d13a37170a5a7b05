package app.item

import kotlin.reflect.KType

/** One home list row holding a whole list of [type]'s element models; a null list gives an empty row. */
class ArrayItem<T>(val type: KType, list: List<T>?) : ArrayList<T>(list.orEmpty())
