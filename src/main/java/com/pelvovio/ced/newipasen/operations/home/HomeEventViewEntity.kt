/*
 * Holds one home-screen event in mutable fields, passes it between Android components as a
 * Parcelable, and maps it to an EventAgendaViewEntity for the agenda. writeToParcel and
 * CREATOR.createFromParcel work as a pair: the reader takes values back purely by position, so
 * both must list the same fourteen fields in the same order and with the same types.
 */
package com.pelvovio.ced.newipasen.operations.home

import android.os.Parcel
import android.os.Parcelable
import com.pelvovio.ced.newipasen.operations.ColorMapAlpha
import com.pelvovio.ced.newipasen.operations.student.events.eventList.EventAgendaViewEntity

data class HomeEventViewEntity (

    var code: Int = 0,
    var initdate: String? = null,
    var initHour: String? = null,
    var endHour: String? = null,
    var endDate: String? = null,
    var manual: Boolean = false,
    var title: String = "",
    var description: String = "",
    var priority: Int = 0,
    var annotation: String = "",
    var enrollment: String? = null,
    var category: String? = null,
    var color: Int = 0,
    var lettersName: String? = null


    ): Parcelable {

    /**
     * annotation (the student slot) and description are copied as they are; swapping them changes
     * what the agenda shows in each slot.
     */
    fun toEventAgendaViewEntity(): EventAgendaViewEntity {
        // Only ten fields reach the agenda entity; code, manual, priority, enrollment and category
        // are dropped, and bgColor is derived from color through
        // ColorMapAlpha.STUDENTS_PERCENTAGE.getColor30Percentage.
        return EventAgendaViewEntity(
            annotation = annotation,
            description = description,
            title = title,
            initDate = initdate,
            endDate = endDate,
            lettersName = lettersName,
            color = this.color,
            bgColor = ColorMapAlpha.STUDENTS_PERCENTAGE.getColor30Percentage(this.color),
            initHour = initHour,
            endHour = endHour
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(initdate)
        parcel.writeString(initHour)
        parcel.writeString(endHour)
        parcel.writeString(endDate)
        // The Boolean goes out as the int 1 or 0 and is read back as readInt() != 0, so any
        // nonzero value restores true.
        parcel.writeInt(if (manual) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(priority)
        parcel.writeString(annotation)
        parcel.writeString(enrollment)
        parcel.writeString(category)
        parcel.writeInt(color)
        parcel.writeString(lettersName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeEventViewEntity> {
        override fun createFromParcel(parcel: Parcel): HomeEventViewEntity {
            // Arguments follow constructor order, which matches the write order above; title,
            // description and annotation use !! because their fields are non-null, and
            // writeToParcel never writes null for them.
            return HomeEventViewEntity(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeEventViewEntity?> {
            return arrayOfNulls(size)
        }
    }


}
