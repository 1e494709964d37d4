/*
 * Builds the navigation action from the absence-justification screen to the PDF viewer and packs
 * the file name, path, MIME type and cookie into its argument Bundle. Callers can only reach the
 * private data class through the companion factory, which returns it typed as NavDirections.
 */
package com.pelvovio.ced.newipasen.operations.student.justifyabsence

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R

class JustifyAbsenceFragmentDirections private constructor() {
  private data class ActionJustifyAbsenceFragmentToPdfViewerFragment(
    public val fileName: String,
    public val filePath: String,
    public val mimeType: String,
    public val cookie: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_justifyAbsenceFragment_to_pdfViewerFragment

    /**
     * A new Bundle is built on each read, so changing one returned Bundle does not change later
     * ones; the string keys must match the names the destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("fileName", this.fileName)
        result.putString("filePath", this.filePath)
        result.putString("mimeType", this.mimeType)
        result.putString("cookie", this.cookie)
        return result
      }
  }

  public companion object {
    public fun actionJustifyAbsenceFragmentToPdfViewerFragment(
      fileName: String,
      filePath: String,
      mimeType: String,
      cookie: String
    ): NavDirections = ActionJustifyAbsenceFragmentToPdfViewerFragment(fileName, filePath,
        mimeType, cookie)
  }
}
