// Stands in for RxHttp's rxhttp.wrapper.utils.javaTypeOf: the full java.lang.reflect.Type of T,
// type arguments included.
package rxhttp.wrapper.utils

import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> javaTypeOf(): Type = typeOf<T>().javaType
