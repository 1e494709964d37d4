/*
 * Carries one enrolled student's display data between Android components by implementing
 * Parcelable by hand. writeToParcel writes every property in declaration order, and
 * CREATOR.createFromParcel reads them back positionally in exactly that order, so the two must be
 * changed together. The two nullable lists and order are each preceded by an int presence flag (0
 * for null, 1 for present). Each list also carries its size, and then every element is written by
 * that element's own writeToParcel.
 */
package com.pelvovio.ced.newipasen.operations.student.selectorstudent

import android.os.Parcel
import android.os.Parcelable

import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedAbsencesViewEntity
import com.pelvovio.ced.newipasen.views.viewEntity.StudentOptionScheduleViewEntity

/**
 * color defaults to the resource id R.color.color_gray_750, so it holds a resource id rather than
 * a resolved color value.
 */
data class EnrollmentViewEntity(
        val name : String? = null,
        var course: String? = null,
        val unit : String? = null,
        val unitName: String? = null,
        val nameCenter : String? = null,
        val idCenter : String? = null,
        val idEnrollment : String,
        val url : String? = null,
        val photo : String? = null,
        val color: Int = R.color.color_gray_750,
        val tutor: String = "",
        var urlPr : String?,
        var url_enrol : String?,
        var fullName : String = "",
        var simpleName : String = "",
        var absencesData : List<ReceivedAbsencesViewEntity>? = null,
        var scheduleData : List<StudentOptionScheduleViewEntity>? = null,
        var order : Int? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<EnrollmentViewEntity> {
        override fun createFromParcel(parcel: Parcel): EnrollmentViewEntity {
            // Arguments are read positionally and must match writeToParcel. The !! reads line up
            // with idEnrollment, tutor, fullName and simpleName, which are non-null properties and
            // so are always written as strings.
            return EnrollmentViewEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null
                    else {
                        // The size is only read after a flag of 1, so an empty list comes back as
                        // an empty list and null stays null. For example, the bytes 1, 2, a, b
                        // rebuild a two-element list.
                        val listSize = parcel.readInt()
                        mutableListOf<ReceivedAbsencesViewEntity>().also{ list->
                            for (i in 0 until listSize){
                                list.add(ReceivedAbsencesViewEntity.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null
                    else {
                        val listSize = parcel.readInt()
                        mutableListOf<StudentOptionScheduleViewEntity>().also{ list->
                            for (i in 0 until listSize){
                                // Each element consumes its own fields from the shared parcel, so
                                // elements must be read in the order they were written.
                                list.add(StudentOptionScheduleViewEntity.createFromParcel(parcel))
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Needed by Parcelable so typed arrays of this class can be unparcelled.
         */
        override fun newArray(size: Int): Array<EnrollmentViewEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any added, removed or reordered write here needs the matching change in createFromParcel, or
     * every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(course)
            writeString(unit)
            writeString(unitName)
            writeString(nameCenter)
            writeString(idCenter)
            writeString(idEnrollment)
            writeString(url)
            writeString(photo)
            writeInt(color)
            writeString(tutor)
            writeString(urlPr)
            writeString(url_enrol)
            writeString(fullName)
            writeString(simpleName)
            if (absencesData == null){ writeInt(0)
            } else {
                writeInt(1)
                // Inside this branch the list is non-null, so the size written always equals the
                // number of elements that follow.
                writeInt(absencesData?.size ?: 0)
                absencesData?.forEach { it.writeToParcel(this, flags) }
            }
            if (scheduleData == null){ writeInt(0)
            } else {
                writeInt(1)
                writeInt(scheduleData?.size ?: 0)
                scheduleData?.forEach { it.writeToParcel(this, flags) }
            }

            // null writes just 0, while order = 5 writes 1 then 5. The reader checks the flag
            // before reading the value.
            if (order == null){ writeInt(0) }
            else {
                writeInt(1)
                writeInt(order ?: 0)
            }
        }
    }
}
