/*
 * Holds one competence row (its description, score and pass flag) as a Parcelable so it can be
 * passed through Android parcels. writeToParcel and CREATOR must write and read the same fields in
 * the same order.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markCompetences

import android.os.Parcel
import android.os.Parcelable

data class MarkCompetencesItemViewEntity(
	val description: String = "",
	val score: String = "",
	val hasPassed: Boolean = false
) : Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		writeString(description)
		writeString(score)
		// The flag is stored as an Int, with 1 for true and 0 for false. Reading treats any
		// nonzero value as true.
		writeInt(if (hasPassed) 1 else 0)
	}

	companion object {
		@Suppress("unused")
		@JvmField
		val CREATOR: Parcelable.Creator<MarkCompetencesItemViewEntity> =
			object : Parcelable.Creator<MarkCompetencesItemViewEntity> {
				override fun createFromParcel(parcel: Parcel): MarkCompetencesItemViewEntity =
					with(parcel) {
						MarkCompetencesItemViewEntity(
							description = readString() as String,
							score = readString() as String,
							hasPassed = readInt() != 0
						)
					}

				override fun newArray(size: Int): Array<MarkCompetencesItemViewEntity?> =
					arrayOfNulls(size)
			}
	}
}
