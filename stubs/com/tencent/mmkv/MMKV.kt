// Stands in for com.tencent.mmkv.MMKV, whose served artifact only works through a native library that does not
// load on the JVM: a key-value store kept in the SharedPreferences of the context given to initialize().
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val mmapID: String) {

    /** The store of the context last given to initialize(): a new app process (or test) starts from its own. */
    private val prefs: SharedPreferences
        get() = (context ?: throw IllegalStateException("You should Call MMKV.initialize() first."))
            .getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE)


    private fun put(key: String, edit: SharedPreferences.Editor.() -> Unit): Boolean {
        prefs.edit().apply(edit).apply()
        return true
    }

    private inline fun <T> read(default: T, get: () -> T): T = try {
        get()
    } catch (e: ClassCastException) {
        default
    }

    fun encode(key: String, value: Boolean) = put(key) { putBoolean(key, value) }
    fun encode(key: String, value: String?) = put(key) { if (value == null) remove(key) else putString(key, value) }

    @JvmOverloads
    fun decodeBool(key: String, defaultValue: Boolean = false) = read(defaultValue) { prefs.getBoolean(key, defaultValue) }

    @JvmOverloads
    fun decodeString(key: String, defaultValue: String? = null): String? =
        read(defaultValue) { prefs.getString(key, defaultValue) }

    companion object {
        private var context: Context? = null
        private val instances = HashMap<String, MMKV>()

        /** Prepares the store; returns its root directory. */
        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext ?: context
            return this.context!!.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        @Synchronized
        fun defaultMMKV(): MMKV = instances.getOrPut("mmkv.default") {
            if (context == null) throw IllegalStateException("You should Call MMKV.initialize() first.")
            MMKV("mmkv.default")
        }
    }
}
