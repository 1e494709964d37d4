package com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences

import android.os.Parcel
import android.os.Parcelable

data class SentAbsencesViewEntity(
    var codenotification: Int?,
    var end_date: String?,
    var observation: String?,
    var sections: MutableList<SentAbsencesSectionViewEntity>?,
    var send_date: String?,
    var start_date: String?,
    var dateRange: String?,
    var dayOfWeek: String?,
    var dayOfMonth: String?,
    var month: String?,
    var url: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SentAbsencesViewEntity> {
            override fun createFromParcel(parcel: Parcel): SentAbsencesViewEntity {
                // Nullable values are preceded by a 0/1 presence flag
                return SentAbsencesViewEntity(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                        // Sections are read inline with the section CREATOR, matching the direct
                        // writeToParcel calls below; writing them any other way would shift every
                        // later field.
                        SentAbsencesSectionViewEntity.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SentAbsencesViewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are read back by position, so writes must follow the constructor order in
     * createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val codenotification = this.codenotification
        if (codenotification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(codenotification)
        }
        parcel.writeString(end_date)
        parcel.writeString(observation)
        val sections = this.sections
        // Null writes a single 0; a list of two writes 1, 2, then both sections. An empty list
        // writes 1, 0 and reads back as empty, not null.
        if (sections == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sections.size)
            for (entity in sections) {
                entity.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(send_date)
        parcel.writeString(start_date)
        parcel.writeString(dateRange)
        parcel.writeString(dayOfWeek)
        parcel.writeString(dayOfMonth)
        parcel.writeString(month)
        // url is non-null; the reader's !! would throw if this slot held a null string.
        parcel.writeString(url)
    }
}
