/*
 * Carries one authorization row through a Parcel so it can cross screens or survive state saving.
 * writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.pelvovio.ced.newipasen.operations.student.authorizations.authList

import android.os.Parcel
import android.os.Parcelable

data class AuthListItemViewEntity(
    var signature: Boolean = false,
    var motive: String = "",
    var signaturePeriod: String = "",
    var aluatpro: String = "",
    var aluatprotut: String = "",
    var signatureDate: String = "",
    var hasAmount: Boolean = false,
    var amount: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no boolean write here, so true goes out as 1 and comes back true through the
        // != 0 check.
        parcel.writeInt(if (signature) 1 else 0)
        parcel.writeString(motive)
        parcel.writeString(signaturePeriod)
        parcel.writeString(aluatpro)
        parcel.writeString(aluatprotut)
        parcel.writeString(signatureDate)
        parcel.writeInt(if (hasAmount) 1 else 0)
        parcel.writeString(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthListItemViewEntity> {
        /**
         * Reads follow the constructor order, which matches the write order; adding a field means
         * inserting it at the same place in both. The !! holds because every written string comes
         * from a non-null property.
         */
        override fun createFromParcel(parcel: Parcel): AuthListItemViewEntity {
            return AuthListItemViewEntity(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AuthListItemViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
