/*
 * Builds the NavDirections for each navigation action leaving the conversation screen, pairing an
 * R.id action ID with a Bundle of arguments. Callers go through the companion factory functions
 * only, because the constructor and every argument-carrying class are private. Each data class
 * builds a new Bundle every time arguments is read, under fixed string keys that the destination
 * must read by the same names. Actions without arguments use ActionOnlyNavDirections, which
 * carries just the ID.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getConversation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.comunications.gallery.GalleryViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.NewMessageViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagViewEntity
import java.io.Serializable

class ConversationFragmentDirections private constructor() {
  /**
   * Being a data class, two instances built with the same message, isResend and enrollment compare
   * equal.
   */
  private data class ActionConversationFragmentToNewMessageFragment(
    val message: NewMessageViewEntity?, 
    val isResend: Boolean = false, 
    val enrollment: String? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_conversationFragment_to_newMessageFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs on the declared class, not on the value. A null message therefore still
      // takes the Parcelable branch and is stored as a null entry under "message". If the class
      // implements neither interface, the exception is thrown when arguments is read, not when the
      // directions object is created.
      if (Parcelable::class.java.isAssignableFrom(NewMessageViewEntity::class.java)) {
        result.putParcelable("message", this.message as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(NewMessageViewEntity::class.java)) {
        result.putSerializable("message", this.message as Serializable?)
      } else {
        throw UnsupportedOperationException(NewMessageViewEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isResend", this.isResend)
      result.putString("enrollment", this.enrollment)
      return result
    }
  }

  private data class ActionConversationFragmentToReplyMessageFragment(
    val subject: String, 
    val sender: String, 
    val conversationId: Int, 
    val messageId: Int
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_conversationFragment_to_replyMessageFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("subject", this.subject)
      result.putString("sender", this.sender)
      // These keys are snake_case while the properties are camelCase, so the receiver must read
      // "conversation_id" and "message_id" exactly.
      result.putInt("conversation_id", this.conversationId)
      result.putInt("message_id", this.messageId)
      return result
    }
  }

  private data class ActionConversationFragmentToGalleryFragment(
    val attachments: GalleryViewEntity
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_conversationFragment_to_galleryFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(GalleryViewEntity::class.java)) {
        // The cast is to non-null Parcelable here, matching the non-null attachments parameter,
        // unlike the nullable casts used for message and tag.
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

  private data class ActionConversationFragmentToNewTagFragment(
    val tag: TagViewEntity? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_conversationFragment_to_newTagFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // This branch has no else. If TagViewEntity implements neither interface, the tag is dropped
      // and an empty Bundle is returned instead of throwing.
      if (Parcelable::class.java.isAssignableFrom(TagViewEntity::class.java)) {
        result.putParcelable("tag", this.tag as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TagViewEntity::class.java)) {
        result.putSerializable("tag", this.tag as Serializable?)
      }
      return result
    }
  }

  private data class ActionConversationFragmentToPdfViewerFragment(
    val fileName: String, 
    val filePath: String, 
    val mimeType: String, 
    val cookie: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_conversationFragment_to_pdfViewerFragment

    override val arguments: Bundle get() {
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
     * With only a message passed, the Bundle holds that message, isResend=false and a null
     * "enrollment" string.
     */
    fun actionConversationFragmentToNewMessageFragment(
      message: NewMessageViewEntity?,
      isResend: Boolean = false,
      enrollment: String? = null
    ): NavDirections =
        ActionConversationFragmentToNewMessageFragment(message, isResend, enrollment)

    fun actionConversationFragmentToReplyMessageFragment(
      subject: String,
      sender: String,
      conversationId: Int,
      messageId: Int
    ): NavDirections = ActionConversationFragmentToReplyMessageFragment(subject, sender, conversationId, messageId)

    fun actionConversationFragmentToGalleryFragment(attachments: GalleryViewEntity):
        NavDirections = ActionConversationFragmentToGalleryFragment(attachments)

    /**
     * This action and the tags-list action carry no arguments, so ActionOnlyNavDirections supplies
     * the action ID with an empty Bundle.
     */
    fun actionConversationFragmentToConversationTagMessageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_conversationFragment_to_conversationTagMessageFragment)

    fun actionConversationFragmentToTagsListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_conversationFragment_to_tagsListFragment)

    /**
     * Calling this without a tag still writes a "tag" key holding null, as long as TagViewEntity
     * is Parcelable or Serializable.
     */
    fun actionConversationFragmentToNewTagFragment(tag: TagViewEntity? = null): NavDirections =
        ActionConversationFragmentToNewTagFragment(tag)

    fun actionConversationFragmentToPdfViewerFragment(
      fileName: String,
      filePath: String,
      mimeType: String,
      cookie: String
    ): NavDirections = ActionConversationFragmentToPdfViewerFragment(fileName, filePath, mimeType, cookie)
  }
}
