/*
 * Carries one sent message and copies it through an Android Parcel by hand. writeToParcel and
 * createFromParcel must handle the same fields in the same order. Booleans travel as 0/1 ints, and
 * each list travels as a count followed by its items. Each item is written by its own
 * writeToParcel and read back through the parcelize-generated creator.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessages

import android.os.Parcel
import android.os.Parcelable

import com.pelvovio.ced.newipasen.operations.comunications.getConversation.AttachmentFileViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.SenderViewEntity
import kotlinx.parcelize.parcelableCreator

/**
 * Every field is mutable and has a default, so an empty instance can be built and filled in later.
 */
data class SentItemMessageViewEntity(
    var id: Int = 0,
    var id_notification: String = "",
    var type: String = "",
    var isdrawingpin: Boolean = false,
    var isread: Boolean = false,
    var sender: String = "",
    var has_adj: Boolean = false,
    var subject: String = "",
    var body_message: String = "",
    var date: String = "",
    var senders: List<SenderViewEntity> = emptyList(),
    var attachments: List<AttachmentFileViewEntity> = emptyList(),
    var isTranslated: Boolean = false,
    var translatedSubject: String? = null,
    var translatedBody: String? = null,
    var enrollment: String? = null,
    var student: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SentItemMessageViewEntity> {
        override fun createFromParcel(parcel: Parcel): SentItemMessageViewEntity {
            // The arguments are positional and follow writeToParcel's order, so a mismatch shifts
            // every later field.
            return SentItemMessageViewEntity(
                parcel.readInt(),
                parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                arrayListOf<SenderViewEntity>().apply{
                    // Reads the count written first, then that many senders; a count of 2 consumes
                    // two sender records before the attachment count is read.
                    repeat(parcel.readInt()){add(parcelableCreator<SenderViewEntity>().createFromParcel(parcel))}
                },
                arrayListOf<AttachmentFileViewEntity>().apply{
                    repeat(parcel.readInt()){add(parcelableCreator<AttachmentFileViewEntity>().createFromParcel(parcel))}
                },
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SentItemMessageViewEntity?> {
            return arrayOfNulls(size)
        }

    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(id_notification)
        parcel.writeString(type)
        // true is written as 1 and false as 0, and the reader turns these back with != 0.
        parcel.writeInt(if(isdrawingpin) 1 else 0)
        parcel.writeInt(if(isread) 1 else 0)
        parcel.writeString(sender)
        parcel.writeInt(if(has_adj) 1 else 0)
        parcel.writeString(subject)
        parcel.writeString(body_message)
        parcel.writeString(date)
        // The size goes first so the reader knows how many items follow.
        parcel.writeInt(senders.size)
        senders.forEach{
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(attachments.size)
        attachments.forEach{
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if(isTranslated) 1 else 0)
        parcel.writeString(translatedSubject)
        parcel.writeString(translatedBody)
        parcel.writeString(enrollment)
        parcel.writeString(student)
    }
}
