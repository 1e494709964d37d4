/*
 * Holds one tutorship entry for the home screen and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens every field in one fixed order, and the CREATOR companion
 * reads them back in exactly that order, so adding, removing or reordering a field means changing
 * both sides together. Nullable Ints are preceded by a presence flag, Booleans travel as ints, and
 * each list is written as its size followed by each element's own parcel data.
 */
package com.pelvovio.ced.newipasen.operations.home

import android.os.Parcel
import android.os.Parcelable
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.AttachmentFileTutorshipViewEntity
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.MessageFromTutorshipViewEntity

data class HomeTutorshipViewEntity(
    val enrollment: Int? = 0,
    val id: Int? = 0,
    val teacher: String? = "",
    val subject: String? = "",
    val date: String? = "",
    val dayOfWeek: String? = "",
    val dayOfMonth: String? = "",
    val monthOfYear: String? = "",
    val startTime: String? = "",
    val endTime: String? = "",
    val isOnline: Boolean = false,
    val statusCode: String? = "",
    val statusDescription: String? = "",
    val isActive: Boolean = false,
    val isManual: Boolean = false,
    var viewType: Int = 0,
    val url: String? = "",
    val messages: List<MessageFromTutorshipViewEntity> = emptyList(),
    val attachments: List<AttachmentFileTutorshipViewEntity> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag: 0 means null and nothing follows, 1 means the value follows; for example
        // enrollment 5 writes 1 then 5, while null writes only 0.
        if (enrollment == null)
            parcel.writeInt(0)
        else
            parcel.writeInt(1)
        enrollment?.let { parcel.writeInt(enrollment) }

        if (id == null)
            parcel.writeInt(0)
        else
            parcel.writeInt(1)
        id?.let { parcel.writeInt(id) }

        with(parcel) {
            writeString(teacher)
            writeString(subject)
            writeString(date)
            writeString(dayOfWeek)
            writeString(dayOfMonth)
            writeString(monthOfYear)
            writeString(startTime)
            writeString(endTime)
            // Booleans are stored as 1 or 0; the reader treats any nonzero int as true.
            writeInt(if (isOnline) 1 else 0)
            writeString(statusCode)
            writeString(statusDescription)
            writeInt(if (isActive) 1 else 0)
            writeInt(if (isManual) 1 else 0)
            writeInt(viewType)
            writeString(url)

            // The size goes before the elements so the reader's repeat knows how many element
            // records to consume; an empty list writes only 0.
            parcel.writeInt(messages.size)
            // Each message writes its own fields, and the reading side relies on that type's
            // CREATOR consuming exactly what was written here.
            messages.forEach { it.writeToParcel(parcel, flags) }

            parcel.writeInt(attachments.size)
            attachments.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeTutorshipViewEntity> {
        override fun createFromParcel(parcel: Parcel): HomeTutorshipViewEntity {
            // Arguments are positional in constructor order; reading a flag and then its value
            // inline works because Kotlin evaluates arguments left to right.
            return HomeTutorshipViewEntity(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString() ,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                mutableListOf<MessageFromTutorshipViewEntity>().apply {
                    // The count read here is the size written just before the message records.
                    repeat(parcel.readInt()) {
                        add(MessageFromTutorshipViewEntity.CREATOR.createFromParcel(parcel))
                    }
                },
                mutableListOf<AttachmentFileTutorshipViewEntity>().apply {
                    repeat(parcel.readInt()) {
                        add(AttachmentFileTutorshipViewEntity.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        /**
         * Android calls this to size arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<HomeTutorshipViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
