package util

import com.blankj.utilcode.util.GsonUtils
import java.lang.reflect.Type

/** JSON to and from objects; hands on to utilcode's GsonUtils. */
object JsonConverter {
    fun toJson(any: Any?): String = GsonUtils.toJson(any)

    fun <T> fromJson(json: String?, type: Class<T>): T = GsonUtils.fromJson(json, type)

    fun <T> fromJson(json: String?, type: Type): T = GsonUtils.fromJson(json, type)

    /** Copies an object into another class with the same JSON fields. */
    fun <T> convertBean(src: Any?, type: Class<T>): T = fromJson(toJson(src), type)
}
