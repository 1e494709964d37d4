/*
 * Builds the navigation action that leads from the sent-message senders bottom sheet to the
 * conversation screen and packs its arguments into a Bundle. The outer constructor and the action
 * class are both private, so callers can only get an action from the companion factory, which
 * returns it typed as NavDirections. The Bundle is built anew each time arguments is read, not
 * when the action is created.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessageDetail.adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.StudentListViewEntity
import java.io.Serializable

public class SentMessageSendersBottomSheetDialogFragmentDirections private
    constructor() {
  private data class ActionSentMessageSendersBottomSheetDialogFragmentToConversationFragment(
    public val id: Int,
    public val idMessage: Int = 0,
    public val sender: String,
    public val isRead: Boolean,
    public val recipient: String? = null,
    public val studentListViewEntity: StudentListViewEntity?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_sentMessageSendersBottomSheetDialogFragment_to_conversationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        // The key here is "id_message", not the property name, so the receiving screen must read
        // that exact key.
        result.putInt("id_message", this.idMessage)
        result.putString("sender", this.sender)
        result.putBoolean("isRead", this.isRead)
        // A null recipient is still stored under its key, as a null string value.
        result.putString("recipient", this.recipient)
        // The storage type is chosen at runtime: Parcelable if StudentListViewEntity implements
        // it, otherwise Serializable, otherwise every read of arguments throws. A null
        // studentListViewEntity is still written under its key.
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

  public companion object {
    public
        fun actionSentMessageSendersBottomSheetDialogFragmentToConversationFragment(
      id: Int,
      idMessage: Int = 0,
      sender: String,
      isRead: Boolean,
      recipient: String? = null,
      studentListViewEntity: StudentListViewEntity?,
    ): NavDirections =
        ActionSentMessageSendersBottomSheetDialogFragmentToConversationFragment(id, idMessage,
        sender, isRead, recipient, studentListViewEntity)
  }
}
