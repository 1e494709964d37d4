/*
 * Holds the contrary list screen's state as one Parcelable variant whose mutable fields the view
 * model changes in place. It writes the two flags as ints and then the data as a Serializable.
 * CREATOR rebuilds it by reading the same three values in the same order.
 */
package com.pelvovio.ced.newipasen.operations.student.contrary.contraryList

import android.os.Parcel
import android.os.Parcelable

import com.pelvovio.ced.domain.operations.student.contrary.ContraryDataBusiness

sealed class ContraryViewState : Parcelable {
    data class Contrary(
        var loading: Boolean = false,
        var success: Boolean = false,
        var data: ContraryDataBusiness = ContraryDataBusiness()
    ) : ContraryViewState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (loading) 1 else 0)
            parcel.writeInt(if (success) 1 else 0)
            parcel.writeSerializable(data)
        }

        companion object CREATOR : Parcelable.Creator<Contrary> {
            override fun createFromParcel(parcel: Parcel): Contrary {
                // Kotlin evaluates named arguments in the order they are written, so these reads
                // follow the write order. Any nonzero int reads as true.
                return Contrary(
                    loading = parcel.readInt() != 0,
                    success = parcel.readInt() != 0,
                    data = parcel.readSerializable() as ContraryDataBusiness
                )
            }

            override fun newArray(size: Int): Array<Contrary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
