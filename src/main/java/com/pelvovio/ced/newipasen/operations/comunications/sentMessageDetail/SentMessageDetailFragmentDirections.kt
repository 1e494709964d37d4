/*
 * Builds navigation requests for leaving the sent-message detail screen toward five destinations:
 * composing a new message, a conversation, an attachment gallery, a senders bottom sheet and a PDF
 * viewer. Callers use the companion's factory functions, each of which wraps its arguments in a
 * private NavDirections data class. When the navigation library reads arguments, that class packs
 * each value into a fresh Bundle under fixed keys, while actionId selects the navigation action.
 * The receiving screens must read the same keys and types for the values to arrive.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessageDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.comunications.gallery.GalleryViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.SenderViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.NewMessageViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.StudentListViewEntity
import java.io.Serializable

/**
 * The private constructor leaves the class as a namespace only; every direction instance comes
 * from the companion's functions.
 */
class SentMessageDetailFragmentDirections private constructor() {
    private data class ActionSentMessageDetailFragmentToNewMessageFragment(
        val message: NewMessageViewEntity?,
        val isResend: Boolean = false,
        val enrollment: String?=null
    ) : NavDirections {
        /**
         * Must match an action declared in the navigation graph resource; the bundle built below
         * is delivered with that action.
         */
        override val actionId: Int = R.id.action_sentMessageDetailFragment_to_newMessageFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch is chosen from the declared class of NewMessageViewEntity, not from
                // the runtime value, so a null message still takes the Parcelable or Serializable
                // path and is stored as a null entry under "message".
                if (Parcelable::class.java.isAssignableFrom(NewMessageViewEntity::class.java)) {
                    result.putParcelable("message",
                            this.message as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NewMessageViewEntity::class.java)) {
                    result.putSerializable("message", this.message as Serializable?)
                } else {
                    // Thrown only when the arguments getter runs, not when the direction is
                    // created, so a type that is neither Parcelable nor Serializable fails at
                    // navigation time.
                    throw UnsupportedOperationException(NewMessageViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isResend", this.isResend)
                // A null enrollment, the default, is stored as an explicit null string under the
                // key rather than left out of the bundle.
                result.putString("enrollment", this.enrollment)
                return result
            }
    }

    private data class ActionSentMessageDetailFragmentToConversationFragment(
        val id: Int,
        val idMessage: Int = 0,
        val sender: String,
        val isRead: Boolean,
        val recipient: String?=null,
        val studentListViewEntity: StudentListViewEntity?
    ) : NavDirections {
        override val actionId: Int = R.id.action_sentMessageDetailFragment_to_conversationFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                // The key is "id_message", not "idMessage", so the destination must look the value
                // up under this underscored name.
                result.putInt("id_message", this.idMessage)
                result.putString("sender", this.sender)
                result.putBoolean("isRead", this.isRead)
                result.putString("recipient", this.recipient)
                // Same type-based dispatch as for the message above; a null studentListViewEntity
                // is stored as a null entry under its key.
                if (Parcelable::class.java.isAssignableFrom(StudentListViewEntity::class.java)) {
                    result.putParcelable("studentListViewEntity",
                            this.studentListViewEntity as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(StudentListViewEntity::class.java)) {
                    result.putSerializable("studentListViewEntity",
                            this.studentListViewEntity as Serializable?)
                } else {
                    throw UnsupportedOperationException(StudentListViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionSentMessageDetailFragmentToGalleryFragment(
        val attachments: GalleryViewEntity
    ) : NavDirections {
        override val actionId: Int = R.id.action_sentMessageDetailFragment_to_galleryFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(GalleryViewEntity::class.java)) {
                    // Unlike the two directions above, the cast here is non-nullable, since the
                    // attachments property cannot be null.
                    result.putParcelable("attachments", this.attachments as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GalleryViewEntity::class.java)) {
                    result.putSerializable("attachments", this.attachments as Serializable)
                } else {
                    throw UnsupportedOperationException(GalleryViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionSentMessageDetailFragmentToSentMessageSendersBottomSheetDialog(
        val idConversation: Int,
        val senders: Array<SenderViewEntity>
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_sentMessageDetailFragment_to_sentMessageSendersBottomSheetDialog

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("idConversation", this.idConversation)
                // The unchecked cast lets the typed SenderViewEntity array be stored with
                // putParcelableArray, which requires the array's elements to be Parcelable.
                result.putParcelableArray("senders", this.senders as Array<Parcelable>)
                return result
            }
    }

    private data class ActionSentMessageDetailFragmentToPdfViewerFragment(
        val fileName: String,
        val filePath: String,
        val mimeType: String,
        val cookie: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_sentMessageDetailFragment_to_pdfViewerFragment


        /**
         * Each value is a plain string, so this getter needs no type dispatch and has no exception
         * path.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("fileName", this.fileName)
                result.putString("filePath", this.filePath)
                result.putString("mimeType", this.mimeType)
                result.putString("cookie", this.cookie)
                return result
            }
    }

    companion object {
        /**
         * Both isResend and enrollment may be left out, which puts false and null into the bundle.
         */
        fun actionSentMessageDetailFragmentToNewMessageFragment(
            message: NewMessageViewEntity?,
            isResend: Boolean = false,
            enrollment: String?=null
        ): NavDirections = ActionSentMessageDetailFragmentToNewMessageFragment(message, isResend, enrollment)

        /**
         * Because idMessage has a default but comes before the required sender, a caller that
         * skips it must pass sender and the later arguments by name; for example id = 7, sender =
         * s, isRead = true and studentListViewEntity = null yields id_message 0 and a null
         * recipient.
         */
        fun actionSentMessageDetailFragmentToConversationFragment(
            id: Int,
            idMessage: Int = 0,
            sender: String,
            isRead: Boolean,
            recipient: String?=null,
            studentListViewEntity: StudentListViewEntity?
        ): NavDirections = ActionSentMessageDetailFragmentToConversationFragment(id, idMessage,
                sender,
                isRead, recipient, studentListViewEntity)

        /**
         * The gallery destination takes a single required GalleryViewEntity, so this function has
         * no defaults.
         */
        fun actionSentMessageDetailFragmentToGalleryFragment(attachments: GalleryViewEntity):
                NavDirections = ActionSentMessageDetailFragmentToGalleryFragment(attachments)

        /**
         * Being a data class, this direction compares the senders array by reference in equals and
         * hashCode, so two directions built from equal but separate arrays are not equal.
         */
        fun actionSentMessageDetailFragmentToSentMessageSendersBottomSheetDialog(
            idConversation: Int,
            senders: Array<SenderViewEntity>
        ): NavDirections = ActionSentMessageDetailFragmentToSentMessageSendersBottomSheetDialog(idConversation,
                senders)

        fun actionSentMessageDetailFragmentToPdfViewerFragment(
            fileName: String,
            filePath: String,
            mimeType: String,
            cookie: String
        ): NavDirections = ActionSentMessageDetailFragmentToPdfViewerFragment(fileName, filePath,
                mimeType, cookie)
    }
}
