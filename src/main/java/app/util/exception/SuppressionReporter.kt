/*
 * Attaches one throwable to another as a suppressed exception by calling Throwable.addSuppressed
 * through reflection. The method is looked up once, when the nested holder object is first used,
 * and reused for every later call. If the lookup finds nothing, addSuppressed does nothing.
 */
package app.util.exception

import java.lang.reflect.Method

/**
 * 通过反射调用 'addSuppressed' 的实现
 */
open class SuppressionReporter {

    object AddSuppressedMethodHolder {
        /**
         * Searches Throwable's public methods for addSuppressed taking exactly one Throwable
         * parameter; the block yields null when no such method exists.
         */
        val addSuppressedMethod: Method? = run {
            var javaLangThrowable: Class<Throwable> = Throwable::class.java
            val methods = javaLangThrowable.methods
            var near: Any? = null
            for (enum in methods) {
                if (enum.name == "addSuppressed") {
                    val name = enum.parameterTypes
                    // Methods with any parameter count other than one are skipped.
                    val any = if (name.size == 1) name[0] else null
                    if (any == Throwable::class.java) {
                        near = enum
                        break
                    }
                }
            }
            //查找 getSuppressed,结果未被使用
            for (method in methods) {
                if (method.name == "getSuppressed") {
                    break
                }
            }
            // Holds the matched Method, or null when the search failed.
            near
        } as Method?
    }

    /**
     * Adds exception to the suppressed list of cause; open so that subclasses can replace this
     * behavior.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Throwable.addSuppressed rejects a null argument and a throwable suppressing itself, and
        // through reflection those errors arrive wrapped in InvocationTargetException.
        AddSuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

}
