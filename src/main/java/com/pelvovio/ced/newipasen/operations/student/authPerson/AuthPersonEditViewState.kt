/*
 * Holds the authorized-person edit screen's state as a Parcelable sealed type, so it can be saved
 * and restored with the screen. Its only case, AuthEdit, carries the success and loading flags,
 * the person being edited, one validity flag per input field and whether the button is enabled.
 * writeToParcel writes each Boolean as 1 or 0 and the person as a Serializable. CREATOR reads them
 * back in the same order.
 */
package com.pelvovio.ced.newipasen.operations.student.authPerson

import android.os.Parcel
import android.os.Parcelable

sealed class AuthPersonEditViewState : Parcelable {

    data class AuthEdit(
        var success: Boolean = false,
        var loading: Boolean = false,
        var authPerson: AuthPersonViewEntity = AuthPersonViewEntity(),
        var nameOk: Boolean = true,
        var firstLastnameOk: Boolean = true,
        var secondLastnameOk: Boolean = true,
        var dniOk: Boolean = true,
        var phoneOk: Boolean = true,
        var buttonOk: Boolean = false
    ) :
        AuthPersonEditViewState() {

        override fun describeContents(): Int {
            // Zero means the parcel holds no special objects such as file descriptors.
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (success) 1 else 0)
            parcel.writeInt(if (loading) 1 else 0)
            // readSerializable in CREATOR casts this back to AuthPersonViewEntity.
            parcel.writeSerializable(authPerson)
            parcel.writeInt(if (nameOk) 1 else 0)
            parcel.writeInt(if (firstLastnameOk) 1 else 0)
            parcel.writeInt(if (secondLastnameOk) 1 else 0)
            parcel.writeInt(if (dniOk) 1 else 0)
            parcel.writeInt(if (phoneOk) 1 else 0)
            parcel.writeInt(if (buttonOk) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<AuthEdit> {
            override fun createFromParcel(parcel: Parcel): AuthEdit {
                // The arguments are positional and must follow the order writeToParcel used.
                // Adding, removing or reordering a field means changing both lists, or values land
                // in the wrong flags.
                return AuthEdit(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readSerializable() as AuthPersonViewEntity,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AuthEdit?> {
                return arrayOfNulls(size)
            }
        }
    }

}
