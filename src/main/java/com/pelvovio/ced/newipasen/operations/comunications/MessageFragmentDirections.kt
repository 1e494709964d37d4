/*
 * Builds the NavDirections used to move away from the message screen. Each companion factory wraps
 * its parameters in a private data class, or uses ActionOnlyNavDirections when the move carries
 * nothing. The navigation controller reads actionId to pick the destination and arguments to fill
 * it, so every bundle key written here must match what the target screen reads. Each object
 * argument is stored as Parcelable or Serializable, depending on which interface its view entity
 * type implements, and this is checked every time a bundle is built.
 */
package com.pelvovio.ced.newipasen.operations.comunications

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.NewMessageViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.sentMessages.SentItemMessageViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.StudentListViewEntity
import java.io.Serializable

class MessageFragmentDirections private constructor() {
    companion object {
        /**
         * isResend defaults to false and enrollment to null, so a caller starting a fresh message
         * only has to pass the entity, which may itself be null.
         */
        fun actionMessageFargmentToNewMessageFragment(
            message: NewMessageViewEntity?,
            isResend: Boolean = false,
            enrollment: String? = null
        ): NavDirections =
            ActionMessageFargmentToNewMessageFragment(
                message,
                isResend,
                enrollment
            )

        /**
         * idMessage defaults to 0 and recipient to null. sender and isRead have no default and
         * must always be given, while studentListViewEntity may be null.
         */
        fun actionMessageFargmentToConversationFragment(
            id: Int,
            idMessage: Int = 0,
            sender: String,
            isRead: Boolean,
            recipient: String? = null,
            studentListViewEntity: StudentListViewEntity?
        ): NavDirections = 
            ActionMessageFargmentToConversationFragment(
                id,
                idMessage,
                sender,
                isRead,
                recipient,
                studentListViewEntity
            )

        fun actionMessageFargmentToSentMessageDetailFragment(
            message: SentItemMessageViewEntity?
        ): NavDirections =
            ActionMessageFargmentToSentMessageDetailFragment(
                message
            )

        /**
         * This move and the next carry no arguments, so the shared ActionOnlyNavDirections, which
         * holds only the action id, is enough.
         */
        fun actionMessageFargmentToAlertsFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_messageFargment_to_alertsFragment
            )

        fun actionMessageFragmentToMessageTagFilterFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_messageFragment_to_messageTagFilterFragment
            )

    }

    /**
     * Because this is a data class, two directions with the same message, isResend and enrollment
     * compare equal by value.
     */
    private data class ActionMessageFargmentToNewMessageFragment(
        val message: NewMessageViewEntity?,
        val isResend: Boolean = false,
        val enrollment: String? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_messageFargment_to_newMessageFragment

        @Suppress("UNCHECKED_CAST", "PARCELABLE_TYPE_NOT_SUPPORTED")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared class, not the runtime value. A null message
                // therefore takes the same branch and is stored as a null entry under "message".
                if (Parcelable::class.java.isAssignableFrom(NewMessageViewEntity::class.java)) {
                    result.putParcelable("message", this.message as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NewMessageViewEntity::class.java)) {
                    result.putSerializable("message", this.message as Serializable?)
                } else {
                    // This is reached only when the entity type implements neither interface. In
                    // that case every navigation through this action fails at the moment its
                    // arguments are read.
                    throw UnsupportedOperationException(NewMessageViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isResend", this.isResend)
                result.putString("enrollment", this.enrollment)
                return result
            }
    }

    /**
     * Holds all six conversation arguments. The bundle keys match the property names except for
     * idMessage.
     */
    private data class ActionMessageFargmentToConversationFragment(
        val id: Int,
        val idMessage: Int = 0,
        val sender: String,
        val isRead: Boolean,
        val recipient: String? = null,
        val studentListViewEntity: StudentListViewEntity?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_messageFargment_to_conversationFragment

        @Suppress("UNCHECKED_CAST", "PARCELABLE_TYPE_NOT_SUPPORTED")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                // The key is "id_message" rather than the property name, so the receiving side
                // must read that exact key.
                result.putInt("id_message", this.idMessage)
                result.putString("sender", this.sender)
                result.putBoolean("isRead", this.isRead)
                result.putString("recipient", this.recipient)
                // This is the same declared-type check as for the new message action. A null
                // studentListViewEntity is stored as a null entry rather than left out.
                if (Parcelable::class.java.isAssignableFrom(StudentListViewEntity::class.java)) {
                    result.putParcelable("studentListViewEntity", this.studentListViewEntity as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(StudentListViewEntity::class.java)) {
                    result.putSerializable("studentListViewEntity", this.studentListViewEntity as Serializable?)
                } else {
                    throw UnsupportedOperationException(StudentListViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Carries only the sent message, and it may be null.
     */
    private data class ActionMessageFargmentToSentMessageDetailFragment(
        val message: SentItemMessageViewEntity?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_messageFargment_to_sentMessageDetailFragment

        @Suppress("UNCHECKED_CAST", "PARCELABLE_TYPE_NOT_SUPPORTED")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Uses the same "message" key as the new message action but holds a
                // SentItemMessageViewEntity, so each destination must read the type it is actually
                // sent.
                if (Parcelable::class.java.isAssignableFrom(SentItemMessageViewEntity::class.java)) {
                    result.putParcelable("message", this.message as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SentItemMessageViewEntity::class.java)) {
                    result.putSerializable("message", this.message as Serializable?)
                } else {
                    throw UnsupportedOperationException(SentItemMessageViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
