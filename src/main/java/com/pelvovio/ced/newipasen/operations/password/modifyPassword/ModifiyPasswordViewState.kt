/*
 * Holds the password-change screen's state as a Parcelable sealed type with a single mutable data
 * case, so the state can be written to a Parcel and rebuilt.
 */
package com.pelvovio.ced.newipasen.operations.password.modifyPassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ModifiyPasswordViewState : Parcelable {

    @Parcelize
    data class ModifyPassword(
            var error: String = "",
            var updateMyPasswordOk: Boolean = true,
            var currentPassword: Boolean = true,
            var firstNewPassword: Boolean = true,
            var secondNewPassword: Boolean = true,
            var passAreEquals: Boolean = true,
            var fieldsReady: Boolean = false,
            var buttonSaveEnabled: Boolean = false,
            var loading: Boolean = false
    ) : ModifiyPasswordViewState()
}
