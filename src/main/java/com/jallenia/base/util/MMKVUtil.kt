/*
 * Reads and writes the default MMKV store, picking the typed call from the type of the default or
 * of the value.
 */
package com.jallenia.base.util

import com.tencent.mmkv.MMKV

object MMKVUtil {
    private val kv get() = MMKV.defaultMMKV()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = when (default) {
        is Boolean -> kv.decodeBool(key, default)
        is Int -> kv.decodeInt(key, default)
        else -> kv.decodeString(key, default as String?)
    } as T

    fun save(key: String, value: Any) {
        when (value) {
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            else -> kv.encode(key, value.toString())
        }
    }
}
