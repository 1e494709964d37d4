/*
 * Defines the screen state as a sealed Parcelable type. Its only case, MarkCompetences, carries an
 * optional row list and a loading flag, and its parceling is written by hand.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markCompetences

import android.os.Parcel
import android.os.Parcelable

sealed class MarkCompetencesViewState : Parcelable {

	data class MarkCompetences(
		var data: List<MarkCompetencesItemViewEntity>? = null,
		var loading: Boolean = false
	) : MarkCompetencesViewState() {

		override fun describeContents(): Int = 0

		override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
			// A leading 1 or 0 records whether the list exists, so null stays distinct from empty
			// after parceling. For example, two rows write 1, then 2, then each row's fields, then
			// the loading flag.
			data?.let { list ->
				writeInt(1)
				writeInt(list.size)
				list.forEach { it.writeToParcel(this, flags) }
			} ?: writeInt(0)
			writeInt(if (loading) 1 else 0)
		}

		companion object CREATOR : Parcelable.Creator<MarkCompetences> {
			override fun createFromParcel(parcel: Parcel): MarkCompetences {
				return with(parcel) {
					MarkCompetences(
						data = readInt().takeIf { it != 0 }?.let {
							val size = readInt()
							ArrayList<MarkCompetencesItemViewEntity>(size).apply {
								repeat(size) {
									this.add(
										MarkCompetencesItemViewEntity.CREATOR.createFromParcel(
											this@with
										)
									)
								}
							}
						},
						loading = readInt() != 0
					)
				}
			}

			override fun newArray(size: Int): Array<MarkCompetences?> = arrayOfNulls(size)
		}
	}
}
