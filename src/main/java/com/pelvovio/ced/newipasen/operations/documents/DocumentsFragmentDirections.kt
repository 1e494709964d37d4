/*
 * Builds the navigation action from the documents screen to the document detail screen, carrying
 * one document under the key "document". The private constructor leaves the companion factory as
 * the only entry point, and that factory returns the action as a plain NavDirections.
 */
package com.pelvovio.ced.newipasen.operations.documents

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import java.io.Serializable

class DocumentsFragmentDirections private constructor() {
  private data class ActionDocumentsFragmentToDocumentDetailFragment(
    val document: DocumentViewEntity
  ) : NavDirections {
    override val actionId: Int = R.id.action_documentsFragment_to_documentDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DocumentViewEntity::class.java)) {
          result.putParcelable("document", this.document as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentViewEntity::class.java)) {
          result.putSerializable("document", this.document as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentViewEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionDocumentsFragmentToDocumentDetailFragment(document: DocumentViewEntity): NavDirections
        = ActionDocumentsFragmentToDocumentDetailFragment(document)
  }
}
