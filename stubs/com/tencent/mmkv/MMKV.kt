// Stands in for com.tencent.mmkv.MMKV, whose served artifact only works through a native library that does not
// load on the JVM: a key-value store kept in the SharedPreferences of the context given to initialize().
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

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
    fun encode(key: String, value: Int) = put(key) { putInt(key, value) }
    fun encode(key: String, value: Long) = put(key) { putLong(key, value) }
    fun encode(key: String, value: Float) = put(key) { putFloat(key, value) }
    fun encode(key: String, value: Double) = put(key) { putLong(key, value.toRawBits()) }
    fun encode(key: String, value: String?) = put(key) { if (value == null) remove(key) else putString(key, value) }
    fun encode(key: String, value: Set<String>?) = put(key) { if (value == null) remove(key) else putStringSet(key, value) }
    fun encode(key: String, value: ByteArray?) =
        put(key) { if (value == null) remove(key) else putString(key, Base64.encodeToString(value, Base64.NO_WRAP)) }

    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) return put(key) { remove(key) }
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return encode(key, parcel.marshall())
        } finally {
            parcel.recycle()
        }
    }

    @JvmOverloads
    fun decodeBool(key: String, defaultValue: Boolean = false) = read(defaultValue) { prefs.getBoolean(key, defaultValue) }

    @JvmOverloads
    fun decodeInt(key: String, defaultValue: Int = 0) = read(defaultValue) { prefs.getInt(key, defaultValue) }

    @JvmOverloads
    fun decodeLong(key: String, defaultValue: Long = 0L) = read(defaultValue) { prefs.getLong(key, defaultValue) }

    @JvmOverloads
    fun decodeFloat(key: String, defaultValue: Float = 0f) = read(defaultValue) { prefs.getFloat(key, defaultValue) }

    @JvmOverloads
    fun decodeDouble(key: String, defaultValue: Double = 0.0): Double = read(defaultValue) {
        if (prefs.contains(key)) Double.fromBits(prefs.getLong(key, 0L)) else defaultValue
    }

    @JvmOverloads
    fun decodeString(key: String, defaultValue: String? = null): String? =
        read(defaultValue) { prefs.getString(key, defaultValue) }

    @JvmOverloads
    fun decodeStringSet(key: String, defaultValue: Set<String>? = null): Set<String>? =
        read(defaultValue) { prefs.getStringSet(key, defaultValue)?.toSet() }

    @JvmOverloads
    fun decodeBytes(key: String, defaultValue: ByteArray? = null): ByteArray? =
        decodeString(key)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: defaultValue

    @JvmOverloads
    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>, defaultValue: T? = null): T? {
        val bytes = decodeBytes(key) ?: return defaultValue
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            return creator.createFromParcel(parcel)
        } catch (e: Exception) {
            return defaultValue
        } finally {
            parcel.recycle()
        }
    }

    fun containsKey(key: String) = prefs.contains(key)

    fun removeValueForKey(key: String) {
        put(key) { remove(key) }
    }

    fun removeValuesForKeys(keys: Array<String>) {
        prefs.edit().apply { keys.forEach { remove(it) } }.apply()
    }

    fun allKeys(): Array<String> = prefs.all.keys.toTypedArray()

    fun count(): Long = prefs.all.size.toLong()

    fun clearAll() {
        prefs.edit().clear().apply()
    }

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
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")

        @JvmStatic
        @Synchronized
        fun mmkvWithID(mmapID: String): MMKV = instances.getOrPut(mmapID) {
            if (context == null) throw IllegalStateException("You should Call MMKV.initialize() first.")
            MMKV(mmapID)
        }
    }
}
