/*
 * Carries the parameters for one evaluation term page across Android component boundaries as a
 * `Parcelable`. `writeToParcel` and `createFromParcel` must handle the fields in the same order:
 * enrollment, id, name, flag.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.adapter

import android.os.Parcel
import android.os.Parcelable

data class EvaluationTermPageAdapterConfiguration(
    val enrollment: String,
    val idConvo: Int,
    val evaluationName: String?,
    val isActive: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enrollment)
        parcel.writeInt(idConvo)
        parcel.writeString(evaluationName)
        // The boolean travels as `1` or `0`, and reading treats any nonzero value as `true`.
        parcel.writeInt(if(isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvaluationTermPageAdapterConfiguration> {
        /**
         * Reads in write order. Enrollment is asserted non-null, so a parcel with a null string
         * there throws.
         */
        override fun createFromParcel(parcel: Parcel): EvaluationTermPageAdapterConfiguration {
            return EvaluationTermPageAdapterConfiguration(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<EvaluationTermPageAdapterConfiguration?> {
            return arrayOfNulls(size)
        }
    }

}
