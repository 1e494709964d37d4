/*
 * Flattens a received-message view entity into an Android Parcel and rebuilds it from one, so it
 * can travel in Intents or Bundles. writeToParcel writes the fields in a fixed order, and the
 * CREATOR's createFromParcel reads them back in exactly that order, so the two must always be
 * changed together. Scalars go first: the nullable id is preceded by a presence flag, and booleans
 * are written as 0/1 ints. The three lists follow, each as a count and then its elements, which
 * every element type writes itself.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getReceivedMessages

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.AttachmentFileViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.SenderViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagViewEntity
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class ReceivedItemMessageViewEntity(
    var id_message: Int = 0,
    var id : Int? = 0 ,
    var id_notification: String = "",
    var type: String = "",
    var isdrawingpin: Boolean = false,
    var isread: Boolean = false,
    var sender: String = "",
    var has_adj: Boolean = false,
    var subject: String = "",
    var body_message: String = "",
    var date: String = "",
    var senders: List<SenderViewEntity> = listOf(),
    var attachments: List<AttachmentFileViewEntity> = listOf(),
    var tags: List<TagViewEntity> = listOf()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReceivedItemMessageViewEntity> {
            override fun createFromParcel(parcel: Parcel): ReceivedItemMessageViewEntity {

                val id_message = parcel.readInt()
                // A leading 0 marks a null id, otherwise the value follows
                val id : Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                // The !! holds for parcels written by writeToParcel, since every String property
                // is non-null when written.
                val id_notification = parcel.readString()!!
                val type = parcel.readString()!!
                // Any non-zero int reads as true, matching the 1/0 that writeToParcel writes.
                val isdrawing = parcel.readInt() != 0
                val isread = parcel.readInt() != 0
                val sender = parcel.readString()!!
                val hasadj = parcel.readInt() != 0
                val subject = parcel.readString()!!
                val bodymsg = parcel.readString()!!
                val date = parcel.readString()!!

                // Each list is prefixed by its element count. For example, two senders are read as
                // a 2 followed by two SenderViewEntity records, and a count of 0 yields an empty
                // list.
                val detailsSize = parcel.readInt()
                val details =
                    ArrayList<SenderViewEntity>(detailsSize)
                for (i in 0 until detailsSize) {
                    // parcelableCreator fetches the element type's CREATOR, which must consume
                    // exactly what that type's writeToParcel wrote, or every later field is read
                    // from the wrong position.
                    details.add(parcelableCreator<SenderViewEntity>().createFromParcel(parcel))
                }

                val filesSize = parcel.readInt()
                val files =
                    ArrayList<AttachmentFileViewEntity>(filesSize)
                for (i in 0 until filesSize) {
                    files.add(parcelableCreator<AttachmentFileViewEntity>().createFromParcel(parcel))
                }

                val tagsSize = parcel.readInt()
                val tags =
                    ArrayList<TagViewEntity>(tagsSize)
                for (i in 0 until tagsSize) {
                    tags.add(parcelableCreator<TagViewEntity>().createFromParcel(parcel))
                }

                return ReceivedItemMessageViewEntity(
                    id_message,
                    id,
                    id_notification,
                    type,
                    isdrawing,
                    isread,
                    sender,
                    hasadj,
                    subject,
                    bodymsg,
                    date,
                    details,
                    files,
                    tags
                )
            }

            override fun newArray(size: Int): Array<ReceivedItemMessageViewEntity?> {
                // Slots stay null until the framework fills them.
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(id_message)
        // Copying the var into a local lets the compiler smart-cast it to Int, since the property
        // could change between the null check and the write.
        val id = this.id
        if (id == null) {
            // For example, id = 42 writes 1 and then 42, while null writes a single 0;
            // createFromParcel tells the two apart by its first read.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(id_notification)
        parcel.writeString(type)
        parcel.writeInt(if (isdrawingpin) 1 else 0)
        parcel.writeInt(if (isread) 1 else 0)
        parcel.writeString(sender)
        parcel.writeInt(if (has_adj) 1 else 0)
        parcel.writeString(subject)
        parcel.writeString(body_message)
        parcel.writeString(date)

        // The size must come before the elements so that createFromParcel knows how many records
        // to read; flags are passed unchanged to each element.
        parcel.writeInt(senders.size)
        senders.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(attachments.size)
        attachments.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(tags.size)
        tags.forEach { it.writeToParcel(parcel, flags) }

    }

}
