/*
 * Holds one message for display and carries it between Android components by writing its fields
 * into a Parcel by hand and rebuilding it from one. writeToParcel and the CREATOR companion must
 * use the same field order, because the Parcel stores values in sequence with no field names.
 * Booleans are stored as ints. Each list is stored as a count followed by its elements. Each
 * element is written with its own writeToParcel and read back through that type's creator.
 */
package com.pelvovio.ced.newipasen.operations.comunications.newMessage

import android.os.Parcel
import android.os.Parcelable

import com.pelvovio.ced.newipasen.operations.comunications.getConversation.AttachmentFileViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.SenderViewEntity
import kotlinx.parcelize.parcelableCreator

data class NewMessageViewEntity(
    var id:Int = 0,
    var id_notification: String = "",
    var type:String = "",
    var isdrawingpin:Boolean = false,
    var isread: Boolean = false,
    var sender: String = "",
    var has_adj: Boolean = false, //indica si existen adjuntos o no
    var subject: String = "",
    var body_message: String = "",
    var date: String = "",
    var senders: List<SenderViewEntity> = emptyList(),
    var attachments: List<AttachmentFileViewEntity> = emptyList()
    ): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order below defines the parcel layout. Any field that is added, removed or
     * reordered here must get the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            writeInt(id)
            writeString(id_notification)
            writeString(type)
            // Writes true as 1 and false as 0. The reader turns any nonzero int into true.
            writeInt((if(isdrawingpin) 1 else 0))
            writeInt(if(isread) 1 else 0)
            writeString(sender)
            writeInt((if(has_adj) 1 else 0))
            writeString(subject)
            writeString(body_message)
            writeString(date)
            // Writes the size before the elements so the reader knows how many to read. For
            // example, two senders are written as 2 followed by two sender records.
            writeInt(senders.size)
            senders.forEach { it.writeToParcel(this, flags) }
            writeInt(attachments.size)
            attachments.forEach { it.writeToParcel(this, flags) }

        }
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<NewMessageViewEntity> {
        override fun createFromParcel(parcel: Parcel): NewMessageViewEntity {

            val idNnum = parcel.readInt()
            // readString can return null. The !! checks in the constructor call below throw a
            // NullPointerException if a null string was read.
            val idNotification = parcel.readString()
            val type = parcel.readString()
            val isdrawing = parcel.readInt() !=0
            val isread = parcel.readInt()!=0
            val sender = parcel.readString()
            val has_adj = parcel.readInt()!=0
            val subject = parcel.readString()
            val body_message = parcel.readString()
            val date = parcel.readString()

            val senders= mutableListOf<SenderViewEntity>()
            // Reads the count first, then exactly that many senders. A count of 0 leaves the list
            // empty.
            parcel.readInt().let {
                for(i in 0 until it) senders.add(parcelableCreator<SenderViewEntity>().createFromParcel(parcel))
            }

            val attachments = mutableListOf<AttachmentFileViewEntity>()
            parcel.readInt().let {
                for(i in 0 until it) attachments.add(parcelableCreator<AttachmentFileViewEntity>().createFromParcel(parcel))
            }
            return NewMessageViewEntity(
                    idNnum,
                    idNotification!!,
                    type!!,
                    isdrawing,
                    isread,
                    sender!!,
                    has_adj,
                    subject!!,
                    body_message!!,
                    date!!,
                    senders,
                    attachments
            )
        }

        /**
         * Fills the new array with nulls, as Parcelable.Creator requires for typed arrays.
         */
        override fun newArray(size: Int): Array<NewMessageViewEntity?> {
            return arrayOfNulls(size)
        }
    }


}
