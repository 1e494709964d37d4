/*
 * Builds the navigation action to the conversation screen and packs its arguments into a Bundle.
 * The constructor and the action class are private, so callers go through the companion factory.
 * The arguments getter builds a new Bundle on every read.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getReceivedMessages

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.StudentListViewEntity

import java.io.Serializable

class ReceivedMessagesFragmentDirections private constructor() {
  private data class ActionReceivedMessagesFragmentToConversationFragment(
    val id: Int,
    val idMessage: Int = 0,
    val sender: String,
    val isRead: Boolean,
    val recipient: String? = null,
    val studentListViewEntity: StudentListViewEntity?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_receivedMessagesFragment_to_conversationFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // These keys must match the ones the destination reads. The idMessage property is stored
      // under "id_message".
      result.putInt("id", this.id)
      result.putInt("id_message", this.idMessage)
      result.putString("sender", this.sender)
      result.putBoolean("isRead", this.isRead)
      result.putString("recipient", this.recipient)
      // The check looks at the class, not the value, so the same branch is taken every time. A
      // null studentListViewEntity is still stored under its key.
      if (Parcelable::class.java.isAssignableFrom(StudentListViewEntity::class.java)) {
        result.putParcelable("studentListViewEntity", this.studentListViewEntity as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(StudentListViewEntity::class.java)) {
        result.putSerializable("studentListViewEntity", this.studentListViewEntity as
            Serializable?)
      } else {
        // This is reached only if StudentListViewEntity is neither Parcelable nor Serializable. In
        // that case every read of arguments throws.
        throw UnsupportedOperationException(StudentListViewEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionReceivedMessagesFragmentToConversationFragment(
      id: Int,
      idMessage: Int = 0,
      sender: String,
      isRead: Boolean,
      recipient: String? = null,
      studentListViewEntity: StudentListViewEntity?
    ): NavDirections = ActionReceivedMessagesFragmentToConversationFragment(
      id,
      idMessage,
      sender,
      isRead,
      recipient,
      studentListViewEntity
    )
  }
}
