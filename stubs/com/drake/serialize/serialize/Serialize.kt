// Stand-in for the drake Serialize library (com.drake.serialize), which Maven Central does not serve.
// Only what SerialConfig uses: `var x: T by serial(default)` for a String, Boolean, Int, Long or
// Parcelable. Values persist in the SharedPreferences file "serialize" under
// "<declaring class>.<property>"; needs NetConfig.app set by the Application.
package com.drake.serialize.serialize

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import com.drake.net.NetConfig
import kotlin.reflect.KProperty

fun serial(default: Any? = null) = SerialDelegate(default)

/** The stored type is the property's type, so `Long by serial(1000000)` keeps a Long. */
class SerialDelegate(private val default: Any?) {

    inline operator fun <reified V> getValue(thisRef: Any, property: KProperty<*>): V =
        read(thisRef, property, V::class.java) as V

    operator fun <V> setValue(thisRef: Any, property: KProperty<*>, value: V) {
        val key = key(thisRef, property)
        val editor = prefs().edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, Base64.encodeToString(encode(value as Parcelable), Base64.NO_WRAP))
        }
        editor.apply()
    }

    @PublishedApi
    internal fun read(thisRef: Any, property: KProperty<*>, type: Class<*>): Any? {
        val key = key(thisRef, property)
        val prefs = prefs()
        if (!prefs.contains(key)) {
            return when (type) {
                Int::class.javaObjectType, Int::class.javaPrimitiveType -> (default as Number).toInt()
                Long::class.javaObjectType, Long::class.javaPrimitiveType -> (default as Number).toLong()
                else -> default
            }
        }
        return when (type) {
            String::class.java -> prefs.getString(key, null)
            Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType -> prefs.getBoolean(key, false)
            Int::class.javaObjectType, Int::class.javaPrimitiveType -> prefs.getInt(key, 0)
            Long::class.javaObjectType, Long::class.javaPrimitiveType -> prefs.getLong(key, 0L)
            else -> decode(Base64.decode(prefs.getString(key, null), Base64.NO_WRAP), type)
        }
    }

    private fun prefs() = NetConfig.app.getSharedPreferences("serialize", Context.MODE_PRIVATE)

    private fun key(thisRef: Any, property: KProperty<*>) = thisRef.javaClass.name + "." + property.name

    private fun encode(value: Parcelable): ByteArray {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(value, 0)
            return parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }

    private fun decode(bytes: ByteArray, type: Class<*>): Any? {
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            return parcel.readParcelable<Parcelable>(type.classLoader)
        } finally {
            parcel.recycle()
        }
    }
}
