/*
 * Carries one sent absence's notification code, dates and display rows to the detail sheet, and
 * flattens them to and from a Parcel. Each nullable non-string field is preceded by a presence
 * int: 1 when present, 0 when null. The strings rely on the Parcel's own null handling.
 * createFromParcel must read fields in exactly the order writeToParcel writes them.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.sentAbsenceDetail

import android.os.Parcel
import android.os.Parcelable

data class SentAbsenceDetailViewEntity(
    var codenotification: Int?,
    var startDate: String?,
    var endDate: String?,
    var content: List<SentAbsenceDetailContentViewEntity>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SentAbsenceDetailViewEntity> {

        /**
         * Row type codes stored in SentAbsenceDetailContentViewEntity.type.
         */
        const val TITLE      = 0
        const val VALUE      = 1
        const val DIVIDER    = 2

        override fun createFromParcel(parcel: Parcel): SentAbsenceDetailViewEntity {
            // For example, codenotification 7 and two rows are written as 1, 7, start, end, 1, 2,
            // then each row's int and string. If content is null, only a single 0 is written after
            // the dates.
            return SentAbsenceDetailViewEntity(
                    parcel.readInt()
                            .takeIf { 0 != it }
                            ?.let { parcel.readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                            .takeIf { 0 != it }
                            ?.run {
                                // the presence flag is followed by the element count
                                val count = parcel.readInt()
                                // Each row is rebuilt by the row class's CREATOR, mirroring the
                                // per-row writeToParcel call made while writing.
                                ArrayList<SentAbsenceDetailContentViewEntity>(count).apply {
                                    repeat(count) { add(SentAbsenceDetailContentViewEntity.CREATOR.createFromParcel(parcel)) }
                                }
                            }
            )
        }

        override fun newArray(size: Int): Array<SentAbsenceDetailViewEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        codenotification.run {
            if(null == this) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        content.run {
            if(null == this) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(size)
                forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
