/*
 * Moves a user name, password and four-part PIN from two older preference stores into the current
 * user name, password and PIN sources, then deletes the old keys. It returns true once the move
 * has run. It returns false when no old user name exists, and in that case nothing is copied or
 * deleted.
 */
package com.pelvovio.ced.data.operations.login.oldCredential

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.pelvovio.ced.data.operations.login.PasswordPreferencesDataSource
import com.pelvovio.ced.data.operations.login.UserNamePreferencesDataSource
import com.pelvovio.ced.data.operations.pin.PinPreferencesDataSource

class OldCredentialsPreferencesDataSource(context: Context,
                                          private val passwordPreferencesDataSource: PasswordPreferencesDataSource,
                                          private val userNamePreferencesDataSource: UserNamePreferencesDataSource,
                                          private val pinPreferencesDataSource: PinPreferencesDataSource
) {

    var oldSharedPreferences: SharedPreferences? =
        context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)

    var pinOldSharedPreferences: SharedPreferences? =
        PreferenceManager.getDefaultSharedPreferences(context)

    fun saveAndRecoveryOldCredentials():Boolean {
        val user: String? = oldSharedPreferences?.getString("user", null)
        val password: String? = oldSharedPreferences?.getString("pass", null)
        // Status_size only acts as a presence flag here. Any non-zero value makes the loop read
        // Status_0 to Status_3, whatever size is stored.
        val sizeStatus = pinOldSharedPreferences?.getInt(
            "Status_size", 0
        )
        var status = ""

        val editor = oldSharedPreferences?.edit()

        // The old PIN is kept as four separate values that are joined into one string
        if (sizeStatus != 0) {
            // With stored digits 1, 2, 3 and 4, the string becomes "1234". A missing digit key
            // reads as 0.
            for (i in 0..3) {
                status += pinOldSharedPreferences?.getInt(
                    "Status_$i", 0
                )
            }
        }

        // A missing user name ends the method before any save or removal, so every old key stays
        // in place.
        user?.apply {
            userNamePreferencesDataSource.saveUserName(this)
        } ?: kotlin.run {
            return false
        }


        password?.apply {
            passwordPreferencesDataSource.savePassword(this)
        }

        if (status.isNotEmpty()) {
            pinPreferencesDataSource.savePin(status)
        }

        // The old keys are removed only after the new sources have been written. Each removal is
        // applied through its own editor.
        editor?.remove("user")?.apply()

        editor?.remove("pass")?.apply()


        pinOldSharedPreferences?.edit()?.remove("Status_size")?.apply()

        for (i in 0..3) {
            pinOldSharedPreferences?.edit()?.remove("Status_$i")?.apply()
        }

        return true
    }
}
