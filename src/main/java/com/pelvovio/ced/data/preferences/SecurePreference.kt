package com.pelvovio.ced.data.preferences

/**
 * Key-value store for data that must stay private to the app (session, credentials, PIN,
 * settings).
 */
interface SecurePreference {

    /**
     * Stores a String, Int, Boolean, Float or Long; a null String removes the key.
     */
    operator fun <T> set(key: String, value: T)

    /**
     * Stores value as JSON text, to be read back with [read].
     */
    fun <T : Any> setJson(key: String, value: T)

    fun getString(key: String?, defaultValue: String?): String?

    fun getInt(key: String, defaultValue: Int): Int

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun getLong(key: String, defaultValue: Long): Long

    fun getFloat(key: String, defaultValue: Float): Float

    /**
     * Decodes the JSON text stored under key as type, or null when nothing is stored.
     */
    fun <T> read(key: String?, type: Class<T>): T?

    fun containsKey(key: String): Boolean

    fun remove(key: String)

    fun clear()
}
