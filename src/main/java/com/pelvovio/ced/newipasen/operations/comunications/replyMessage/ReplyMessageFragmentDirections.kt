/*
 * Builds the navigation action from the reply message screen to the PDF viewer, packing the file
 * name, path, MIME type and cookie into its arguments. The companion factory is the only way to
 * obtain it, since both classes are private.
 */
package com.pelvovio.ced.newipasen.operations.comunications.replyMessage

import android.os.Bundle

import androidx.navigation.NavDirections

import com.pelvovio.ced.newipasen.R

public class ReplyMessageFragmentDirections private constructor() {
  private data class ActionReplyMessageFragmentToPdfViewerFragment(
    public val fileName: String,
    public val filePath: String,
    public val mimeType: String,
    public val cookie: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_replyMessageFragment_to_pdfViewerFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, holding the four strings under keys equal to the
        // parameter names.
        val result = Bundle()
        result.putString("fileName", this.fileName)
        result.putString("filePath", this.filePath)
        result.putString("mimeType", this.mimeType)
        result.putString("cookie", this.cookie)
        return result
      }
  }

  public companion object {
    public fun actionReplyMessageFragmentToPdfViewerFragment(
      fileName: String,
      filePath: String,
      mimeType: String,
      cookie: String
    ): NavDirections =
        ActionReplyMessageFragmentToPdfViewerFragment(fileName, filePath, mimeType, cookie)
  }
}
