/*
 * Stand-in for MMKV-KTX (com.dylanc.mmkv), which the registry here does not serve; MMKV itself is a
 * native library that can't load on the JVM. An owner's values live in the app's SharedPreferences
 * file named after its mmapID, reached through utilcode's Utils.getApp(); each delegated property
 * is stored under its own name.
 */
package com.dylanc.mmkv

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class MMKVOwner(val mmapID: String) {
    internal val preferences: SharedPreferences
        get() = Utils.getApp().getSharedPreferences(mmapID, Context.MODE_PRIVATE)
}

fun MMKVOwner.mmkvString(default: String): ReadWriteProperty<MMKVOwner, String> =
    preference({ key -> getString(key, default) ?: default }, { key, value -> putString(key, value) })

fun MMKVOwner.mmkvBool(default: Boolean): ReadWriteProperty<MMKVOwner, Boolean> =
    preference({ key -> getBoolean(key, default) }, { key, value -> putBoolean(key, value) })

private fun <V> preference(
    read: SharedPreferences.(String) -> V,
    write: SharedPreferences.Editor.(String, V) -> SharedPreferences.Editor
) = object : ReadWriteProperty<MMKVOwner, V> {
    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): V =
        thisRef.preferences.read(property.name)

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: V) =
        thisRef.preferences.edit().write(property.name, value).apply()
}
