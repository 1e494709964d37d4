/*
 * Builds the navigation action from the auth detail dialog to the PDF viewer. The action class is
 * private, so the companion factory is the only way to create it. Each action pairs a fixed action
 * id with a Bundle of four strings.
 */
package com.pelvovio.ced.newipasen.operations.student.authorizations.authDetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R

class AuthDetailBottomDialogFragmentDirections private constructor() {
  private data class ActionAuthDetailBottomDialogFragmentToPdfViewerFragment(
    val fileName: String,
    val filePath: String,
    val mimeType: String,
    val cookie: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_authDetailBottomDialogFragment_to_pdfViewerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read, so edits to a returned Bundle are not
        // kept.
        val result = Bundle()
        result.putString("fileName", this.fileName)
        result.putString("filePath", this.filePath)
        result.putString("mimeType", this.mimeType)
        result.putString("cookie", this.cookie)
        return result
      }
  }

  companion object {
    fun actionAuthDetailBottomDialogFragmentToPdfViewerFragment(
      fileName: String,
      filePath: String,
      mimeType: String,
      cookie: String
    ): NavDirections = ActionAuthDetailBottomDialogFragmentToPdfViewerFragment(fileName, filePath,
        mimeType, cookie)
  }
}
