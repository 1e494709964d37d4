/*
 * Builds the navigation action from the new-message screen to the recipients screen. The outer
 * constructor and the action class are private, so the companion factory is the way to get one. It
 * returns a NavDirections whose actionId names the recipients route and whose arguments bundle is
 * built anew on each read from enrollment, recipients and idCollective.
 */
package com.pelvovio.ced.newipasen.operations.comunications.newMessage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.comunications.recipients.RecipientsViewEntity
import java.io.Serializable

class NewMessageFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal enrollment, recipients and idCollective compare
   * equal.
   */
  private data class ActionNewMessageFragmentToRecipientsFragment(
    val enrollment: String,
    val recipients: RecipientsViewEntity,
    val idCollective: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_newMessageFragment_to_recipientsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("enrollment", this.enrollment)
      // recipients is stored as Parcelable if possible, else Serializable, else
      // UnsupportedOperationException is thrown when arguments is read, not when the action is
      // created.
      if (Parcelable::class.java.isAssignableFrom(RecipientsViewEntity::class.java)) {
        result.putParcelable("recipients", this.recipients as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RecipientsViewEntity::class.java)) {
        result.putSerializable("recipients", this.recipients as Serializable)
      } else {
        throw UnsupportedOperationException(RecipientsViewEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("idCollective", this.idCollective)
      return result
    }
  }

  companion object {
    fun actionNewMessageFragmentToRecipientsFragment(
      enrollment: String,
      recipients: RecipientsViewEntity,
      idCollective: String
    ): NavDirections = ActionNewMessageFragmentToRecipientsFragment(enrollment, recipients,
        idCollective)
  }
}
