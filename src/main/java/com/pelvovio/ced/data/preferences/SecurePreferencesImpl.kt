/*
 * Stores app settings in an EncryptedSharedPreferences file and, on construction, migrates a plain
 * preferences file into it. The constructor copies every legacy entry into prefs and empties the
 * legacy file. It then decrypts the values that four credentials have under transformed keys and
 * saves them again under their plain keys. After that, all reads, writes, removals and JSON round
 * trips go straight to prefs through the SecurePreferenceExtension helpers.
 */
package com.pelvovio.ced.data.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.pelvovio.ced.commons.json.JsonParser
import com.pelvovio.ced.data.preferences.ConstantsPreferences.LOGIN_PASS
import com.pelvovio.ced.data.preferences.ConstantsPreferences.LOGIN_USER
import com.pelvovio.ced.data.preferences.ConstantsPreferences.PIN
import com.pelvovio.ced.data.preferences.ConstantsPreferences.USER_FULL_NAME

/**
 *       Implementation of Secure Preferences
 */
class SecurePreferencesImpl (
        private val context:Context,
        private val jsonParser: JsonParser,
        private val keyStoreManager: KeyStoreManager)
    :SecurePreference {

    //Preferences
    private val notEncryptedPreferencesName = "not_encrypted_preferences_filename"
    private val encryptedPreferencesName = "encrypted_preferences_filename"
    /**
     * Names the legacy unencrypted preferences file; any entry in it makes init run the migration.
     */
    private var prefes: String = "w1zWytHHvyPrfs"
    private var prefs: SharedPreferences

    init {
        // Normal Preferences
        val nonEncryptedPreferences: SharedPreferences =
                context.getSharedPreferences(prefes, Context.MODE_PRIVATE)
        // Created before the migration block because that block copies into prefs and then reads
        // back from it.
        prefs = initializeEncryptedSharedPreferencesManager()

        // Para saber si Importar los datos
        if (nonEncryptedPreferences.all.isNotEmpty()) {// Invalidar y recopilar informacion.
            // The legacy file is cleared right after copying, so later constructions skip this
            // block; the keys are set up here, before readString decrypts with the same alias.
            keyStoreManager.createKeys(context, "kTl1nIsThFuckGB3s7")

            with(SecurePreferenceExtension) {
                // Only String, Int, Boolean, Float and Long entries are copied; any other type is
                // just logged, then lost when the legacy file is cleared.
                nonEncryptedPreferences.copyTo(prefs)
                nonEncryptedPreferences.clear()
            }

            // Decrypt the migrated values and store them again under their plain keys
            var unencrypted: String? = readString(PIN, prefs)
            // An absent credential comes back as an empty string and is skipped; the entry under
            // the transformed key stays in prefs beside the new plain one.
            if (unencrypted != null && unencrypted != "") {
                this.set(PIN, unencrypted)
            }

            unencrypted = readString(LOGIN_USER, prefs)
            if (unencrypted != null && unencrypted != "") {
                this.set(LOGIN_USER, unencrypted)
            }

            unencrypted = readString(LOGIN_PASS, prefs)
            if (unencrypted != null && unencrypted != "") {
                this.set(LOGIN_PASS, unencrypted)
            }

            unencrypted = readString(USER_FULL_NAME, prefs)
            if (unencrypted != null && unencrypted != "") {
                this.set(USER_FULL_NAME, unencrypted)
            }
        }

    }
    /***********************************            Functions                 *********************************************/
    /**
     * Encrypted SharedPreferences init
     */
    @Suppress("DEPRECATION")
    fun initializeEncryptedSharedPreferencesManager(): SharedPreferences {
        // Names are encrypted with deterministic AES256_SIV so one key always maps to the same
        // stored entry; values use AES256_GCM.
        val masterKey = MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
        return EncryptedSharedPreferences.create(
                context,
                encryptedPreferencesName,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Get value from key
     * @param key, String key to take value
     */
    fun readString(key: String, nonEncryptedPreferences: SharedPreferences): String? {

        // Entries written before the migration are named by the transformed key; for example,
        // readString(PIN, prefs) reads the entry named encryptKey("pin").
        val cadEncryted = keyStoreManager.encryptKey(key)

        var value = getStringFromLocal(cadEncryted, nonEncryptedPreferences)

        // A missing or blank value is returned as an empty string without being decrypted.
        if (!value.isBlank()) {
            value = keyStoreManager.decrypt("kTl1nIsThFuckGB3s7", value)
        }

        return value
    }

    /**
     * Get String from locale sharePreferences
     * @param keyEncripted, key of value encrypted
     */
    public fun getStringFromLocal(keyEncripted: String, nonEncryptedPreferences: SharedPreferences): String {

        val unencrypted = nonEncryptedPreferences.getString(keyEncripted, "")

        return unencrypted ?: ""

    }

    /**
     * Set new input
     */
    override fun <T> set(key: String, value: T) {
        with(SecurePreferenceExtension) {
            // A null value takes the String? branch, and putString with null removes the key; a
            // value of an unsupported type is logged and nothing is stored.
            prefs.set(key, value)
        }
    }

    /**
     * Set new jsonObject
     */
    override fun <T : Any> setJson(key: String, value: T) {
        set(key, jsonParser.toJson(value))
    }

    /**
     * Get same type of value of [SharedPreferences]
     */
    override fun getString(key: String?, defaultValue: String?): String? {
        return prefs.getString(key, defaultValue)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return prefs.getInt(key, defaultValue)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return prefs.getLong(key, defaultValue)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return prefs.getFloat(key, defaultValue)
    }

    /**
     * Read same input type
     */
    override fun <T> read(key: String?, type: Class<T>): T? {
        val jsonString = getString(key, null)
        if (jsonString != null) {
            try {
                // If parsing throws, an empty JSON object is parsed instead, so a corrupt entry
                // does not throw unless that second parse fails too.
                return jsonParser.fromJson2(jsonString, type)
            } catch (e: Exception) {
                return jsonParser.fromJson2("{}", type)
            }
        }

        return null
    }

    /**
     * @return  [Any?] searching that value in a [SharedPreferences]
     */
    private fun getValue(key: String, defaultValue: Any?) : Any? {
        return prefs.all.getOrElse(key, defaultValue = { defaultValue })
    }

    /**
     * @return [Boolean] - is setting any value in that key
     */
    override fun containsKey(key: String): Boolean {
        return prefs.contains(key)
    }

    /**
     * Remove value with key
     * @param key, key to remove
     */
    override fun remove(key: String) {
        with(SecurePreferenceExtension) {
            prefs.remove(key)
        }
    }

    /**
     * Clear all values
     */
    override fun clear() {
        with(SecurePreferenceExtension) {
            // Wipes the whole encrypted file, including the entries migrated from the legacy file.
            prefs.clear()
        }
    }

}
