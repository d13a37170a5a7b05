// Stands in for rxhttp-annotation (rxhttp.wrapper.annotation): the markers the RxHttp processor reads.
// No processor runs here; the stub's rxhttp.RxHttp plays the part of its output.
package rxhttp.wrapper.annotation

import kotlin.reflect.KClass

/** Marks the field whose value is the base url that relative request urls are resolved against. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDomain

/** Marks a Param subclass; [methodName] is the RxHttp factory method that starts a request with it. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Param(val methodName: String)

/** Marks a parser; [name] gives the toAwaitXxx / wrapXxxParser names built for it. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Parser(val name: String, val wrappers: Array<KClass<*>> = [])
