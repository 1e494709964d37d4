/*
 * Builds the navigation action from wall detail to the PDF viewer, carrying file name, path, MIME
 * type and cookie as string arguments. Only the companion factory can create it, since the action
 * class and outer constructor are private.
 */
package com.pelvovio.ced.newipasen.operations.center.wall.detail

import android.os.Bundle

import androidx.navigation.NavDirections

import com.pelvovio.ced.newipasen.R

class WallDetailFragmentDirections private constructor() {
  private data class ActionWallDetailFragmentToPdfViewerFragment(
    val fileName: String,
    val filePath: String,
    val mimeType: String,
    val cookie: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_wallDetailFragment_to_pdfViewerFragment

    /**
     * A new Bundle is built each time arguments is read.
     */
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
    fun actionWallDetailFragmentToPdfViewerFragment(
      fileName: String,
      filePath: String,
      mimeType: String,
      cookie: String
    ): NavDirections = ActionWallDetailFragmentToPdfViewerFragment(fileName, filePath, mimeType,
        cookie)
  }
}
