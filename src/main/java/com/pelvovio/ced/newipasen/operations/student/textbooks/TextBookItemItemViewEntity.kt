/*
 * Holds one textbook's display fields and passes them between Android components as a Parcel; the
 * CREATOR rebuilds each object by reading the fields in the exact order writeToParcel writes them.
 */
package com.pelvovio.ced.newipasen.operations.student.textbooks

import android.os.Parcel
import android.os.Parcelable

import com.pelvovio.ced.newipasen.R

/**
 * All fields are nullable and mutable, and color defaults to a color resource id.
 */
data class TextBookItemItemViewEntity(
	var idBook: String? = "",
	var subject: String? = "",
	var title: String? = "",
	var publisher: String? = "",
	var url: String? = "",
	var color: Int? = R.color.color_gray_750
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(idBook)
		out.writeString(subject)
		out.writeString(title)
		out.writeString(publisher)
		out.writeString(url)
		// A 0/1 flag tells whether a color value follows
		val color = this.color
		if (color == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(color)
		}
	}

	companion object CREATOR : Parcelable.Creator<TextBookItemItemViewEntity> {
		/**
		 * After the five strings, a flag of 0 gives a null color; any other flag reads the next
		 * int as the color.
		 */
		override fun createFromParcel(parcel: Parcel): TextBookItemItemViewEntity {
			return TextBookItemItemViewEntity(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<TextBookItemItemViewEntity?> {
			return arrayOfNulls(size)
		}
	}
}
