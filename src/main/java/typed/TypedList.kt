package typed

import kotlin.reflect.KType

/**
 * A list row of the home page's adapter that carries its own full type (typeOf<TypedList<X>>()), so that rows
 * which are all lists can still be told apart by what they hold. It reads through to the list it was given.
 */
class TypedList<E>(val type: KType, private val items: List<E>) : List<E> by items
