/*
 * Holds two parcelable screen states: a form state with an error text, start and end dates,
 * several validation flags, the chosen schedule days and a loading flag, and a list of related
 * students. Each subclass writes its fields to a Parcel by hand, and its CREATOR companion reads
 * them back in exactly the same order. Any field that is added, removed or reordered must be
 * changed in both methods. Booleans are stored as ints, 1 or 0.
 */
package com.pelvovio.ced.newipasen.operations.student.comunicateabsence

import android.os.Parcel
import android.os.Parcelable
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.RelatedStudentViewEntity
import com.pelvovio.ced.newipasen.operations.student.rangetime.ScheduleDayViewEntity
import kotlinx.parcelize.parcelableCreator

sealed class ComunicateAbsenceViewState : Parcelable {
    data class ComunicateAbsence(
        var error: String = "",
        var comunicateAbsenceOk: Boolean = true,
        var startDate: String? = null,
        var endDate: String? = null,
        var datesOk: Boolean = false,
        var checkOk: Boolean = true,
        var rangeTimeOk: Boolean = false,
        var fieldsNotEmpty: Boolean = false,
        var selectedRangeTimes: List<ScheduleDayViewEntity>? = null,
        var loading: Boolean = false
    ) : ComunicateAbsenceViewState() {
        companion object CREATOR : Parcelable.Creator<ComunicateAbsence> {
            override fun createFromParcel(parcel: Parcel): ComunicateAbsence {
                // Constructor arguments are positional and follow the write order in
                // writeToParcel. For example, the third read is startDate and the fourth is
                // endDate.
                return ComunicateAbsence(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) {
                        // Elements are written one by one as Serializable, preceded by the count
                        val size = parcel.readInt()
                        // The capacity comes from the count written just before the elements.
                        val rangeTimes = ArrayList<ScheduleDayViewEntity>(size)
                        for (i in 0 until size) {
                            // The cast throws if the parcel holds a different type at this
                            // position.
                            rangeTimes.add(parcel.readSerializable() as ScheduleDayViewEntity)
                        }
                        rangeTimes
                    } else null,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ComunicateAbsence?> {
                return arrayOfNulls(size)
            }
        }


        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(error)
            parcel.writeInt(if (comunicateAbsenceOk) 1 else 0)
            parcel.writeString(startDate)
            parcel.writeString(endDate)
            parcel.writeInt(if (datesOk) 1 else 0)
            parcel.writeInt(if (checkOk) 1 else 0)
            parcel.writeInt(if (rangeTimeOk) 1 else 0)
            parcel.writeInt(if (fieldsNotEmpty) 1 else 0)
            // A local copy of the mutable property lets Kotlin smart-cast it to non-null.
            val rangeTimes = selectedRangeTimes
            if (rangeTimes != null) {
                // This marker keeps null apart from empty. An empty list writes 1 then 0, while
                // null writes only 0.
                parcel.writeInt(1)
                parcel.writeInt(rangeTimes.size)
                for (rangeTime in rangeTimes) {
                    parcel.writeSerializable(rangeTime)
                }
            } else parcel.writeInt(0)
            // This is written last, so it must also be read last.
            parcel.writeInt(if (loading) 1 else 0)
        }
    }

    data class RelateStudentList(
        var relatedStudents: List<RelatedStudentViewEntity> = listOf()
    ) : ComunicateAbsenceViewState() {
        companion object CREATOR : Parcelable.Creator<RelateStudentList> {
            override fun createFromParcel(parcel: Parcel): RelateStudentList {
                // There is no null marker because the list is never null. The count comes first,
                // followed by each entity's fields.
                val size = parcel.readInt()
                val relatedStudents = ArrayList<RelatedStudentViewEntity>(size)
                for (i in 0 until size) {
                    relatedStudents.add(parcelableCreator<RelatedStudentViewEntity>().createFromParcel(parcel))
                }
                return RelateStudentList(relatedStudents)
            }

            override fun newArray(size: Int): Array<RelateStudentList?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(relatedStudents.size)
            for (entity in relatedStudents) {
                // Each entity's fields are written inline with no type header, which matches the
                // parcelableCreator read on the other side.
                entity.writeToParcel(parcel, flags)
            }
        }
    }

}
