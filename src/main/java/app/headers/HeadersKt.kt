/*
 * Adds extension functions on RxHttp's IHeaders that change the request headers, either directly
 * through its OkHttp Headers.Builder or through IHeaders' own methods. Every function except
 * getHeaderValue returns the receiver cast to Param<*> so that calls can be chained. The receiver
 * must therefore be a Param, or the cast throws ClassCastException.
 */
package app.headers

import okhttp3.Headers
import rxhttp.wrapper.param.IHeaders
import rxhttp.wrapper.param.Param

/**
 * @Description:     Header头部拓展
 */

/**
 * ## 添加全部头部字段
 */
fun IHeaders.addHeaders(headerList: Headers): Param<*> {
    val builder = this.headersBuilder
    val size: Int = headerList.size
    // Copies the pairs by index in their stored order. Because add appends, repeated names keep
    // every value, and entries already in the builder stay.
    for (i in 0 until size) {
        val key: String = headerList.name(i)
        val value: String = headerList.value(i)
        builder.add(key, value)
    }
    return this as Param<*>
}
fun IHeaders.addHeadersMap(map: Map<String, String>): Param<*> {
    map.forEach {
        this.addHeader(it.key, it.value)
    }
    return this as Param<*>
}
fun IHeaders.addHeaderLine(headerLine: String): Param<*> {
    val builder = this.headersBuilder
    // Only the first colon splits the line: "a:b:c" gives the name "a" and the value "b:c". The
    // name is trimmed, and the value is passed on unchanged.
    val index = headerLine.indexOf(':')
    // A line without a colon fails here with IllegalArgumentException before the builder is
    // touched.
    require(index != -1) { "${headerLine}Unexpected header: " }
    builder.add(headerLine.substring(0, index).trim()  , headerLine.substring(index + 1))
    return this as Param<*>
}
fun IHeaders.addHeaderValue(name: String, value: String): Param<*> {
    this.headersBuilder.add(name, value)
    return this as Param<*>
}
fun IHeaders.setHeaderValue(name: String, value: String): Param<*> {
    this.headersBuilder.set(name, value)
    return this as Param<*>
}
fun IHeaders.getHeaderValue(name: String): String? {
    return this.headersBuilder.get(name)
}
fun IHeaders.removeHeader(name: String): Param<*>{
    this.headersBuilder.removeAll(name)
    return this as Param<*>
}
fun IHeaders.setHeadersMap(map: Map<String, String>): Param<*> {
    // Each entry goes through setHeader, so for each key it replaces the earlier values instead of
    // appending to them.
    map.forEach {
        this.setHeader(it.key, it.value)
    }
    return this as Param<*>
}
fun IHeaders.addHeaderIfAbsent(name: String, value: String): Param<*> {
    // Adds only when the name has no value yet, and leaves an existing value unchanged.
    if (this.headersBuilder.get(name) == null) this.headersBuilder.add(name, value)
    return this as Param<*>
}
fun IHeaders.replaceHeader(name: String, value: String): Param<*> {
    val builder = this.headersBuilder
    // Removing all values first and then adding leaves exactly one value for the name.
    builder.removeAll(name)
    builder.add(name, value)
    return this as Param<*>
}
/**
 * Passes -1 as the end to the library's setRangeHeader.
 */
fun IHeaders.setRangeFrom(start: Long): Param<*> = this.setRangeHeader(start, -1L)
fun IHeaders.setRangeBetween(start: Long, end: Long): Param<*> {
    // An end below the start becomes -1, which drops the upper bound. For example, start 100 with
    // end 50 gives "bytes=100-", and start 0 with end 499 gives "bytes=0-499".
    val actualEnd = if (end < start) -1L else end
    val headerValue = "bytes=$start-" + if (actualEnd >= 0) actualEnd else ""
    return  this.addHeader("Range", headerValue)
}
