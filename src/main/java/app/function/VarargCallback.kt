/*
 * Names Kotlin's FunctionN, whose invoke receives its arguments as a vararg array.
 */
package app.function

import kotlin.jvm.functions.FunctionN

typealias VarargCallback<R> = FunctionN<R>
