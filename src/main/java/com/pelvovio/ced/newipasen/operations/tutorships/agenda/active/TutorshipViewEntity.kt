/*
 * Carries one agenda tutorship, with its messages and attachments, in a form Android can pass
 * through a Parcel. writeToParcel flattens the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Any field that is
 * added, removed or moved must therefore change in both places together. Nested messages and
 * attachments are written inline by their own writeToParcel and rebuilt through their own CREATOR.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda.active

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so a bare TutorshipViewEntity() is valid; viewType is the only
 * property that can be changed after construction.
 */
data class TutorshipViewEntity(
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
    // Nullable ints are stored as a presence flag followed by the value;
    // lists as their size followed by each element.
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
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
            List(parcel.readInt()) { MessageFromTutorshipViewEntity.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { AttachmentFileTutorshipViewEntity.CREATOR.createFromParcel(parcel) }) {
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them; for example,
     * enrollment 42 is written as 1 then 42, while a null enrollment is written as a lone 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (enrollment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(enrollment)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(teacher)
        parcel.writeString(subject)
        parcel.writeString(date)
        parcel.writeString(dayOfWeek)
        parcel.writeString(dayOfMonth)
        parcel.writeString(monthOfYear)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // Booleans go out as 1 or 0 and are read back as true for any nonzero int.
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeString(statusCode)
        parcel.writeString(statusDescription)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isManual) 1 else 0)
        parcel.writeInt(viewType)
        parcel.writeString(url)
        // The count comes first so that the constructor's List(size) reads exactly that many
        // elements; an empty list writes only 0, and nothing follows it.
        parcel.writeInt(messages.size)
        for (message in messages) {
            message.writeToParcel(parcel, flags)
        }
        parcel.writeInt(attachments.size)
        for (attachment in attachments) {
            attachment.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion is exposed as the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<TutorshipViewEntity> {
        override fun createFromParcel(parcel: Parcel): TutorshipViewEntity {
            return TutorshipViewEntity(parcel)
        }

        override fun newArray(size: Int): Array<TutorshipViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
