package com.pelvovio.ced.data.preferences

import android.content.SharedPreferences
import android.util.Log

object SecurePreferenceExtension {

    /**
     * Copy elements from [SharedPreferences]
     * @param dest, [SharedPreferences] to input into elements
     */
    public fun SharedPreferences.copyTo(dest: SharedPreferences) {
        // Each entry goes through set, so value types that set does not handle, such as string
        // sets, are logged and not copied.
        this.all.forEach { entry ->
            dest.set(entry.key, entry.value)
        }
    }

    /**
     * Runs [operation] on a new editor and applies the changes
     */
    public inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        // apply writes to disk in the background, but reads on the same instance see the change at
        // once.
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    /**
     * Set SharedPreferences value
     */
    public operator fun SharedPreferences.set(key: String, value: Any?) {
        // is String? also matches null, and putString with null removes the key. Each branch
        // applies its own editor, so nothing is batched.
        when (value) {
            is String? -> edit { it.putString(key, value) }
            is Int -> edit { it.putInt(key, value) }
            is Boolean -> edit { it.putBoolean(key, value) }
            is Float -> edit { it.putFloat(key, value) }
            is Long -> edit { it.putLong(key, value) }
            else -> {
                Log.d("Error", "Unsupported Type: $value")
            }
        }
    }

    /**
     * Clear all [SharedPreferences]
     */
    public fun SharedPreferences.clear() {
        edit { it.clear() }
    }

    /**
     * Remove an element into a [SharedPreferences]
     * @param  [key], input key to remove
     */
    public fun SharedPreferences.remove(key: String) {
        edit { it.remove(key) }
    }
}
