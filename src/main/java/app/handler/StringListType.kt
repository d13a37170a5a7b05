/*
 * Gson TypeToken capturing List<String>, so deserialization keeps the element type.
 */
package app.handler

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<List<String>>()
