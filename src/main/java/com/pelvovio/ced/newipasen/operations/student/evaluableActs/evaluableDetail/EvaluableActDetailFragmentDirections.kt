/*
 * Builds navigation directions from the evaluable-act detail screen to the PDF viewer screen. The
 * companion factory wraps four strings in a private data class. That class's actionId names the
 * navigation action, and its arguments bundle carries the strings under fixed keys.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableDetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R

class EvaluableActDetailFragmentDirections private constructor() {
  companion object {
    fun actionEvaluableActDetailFragmentToPdfViewerFragment(
      fileName: String,
      filePath: String,
      mimeType: String,
      cookie: String
    ): NavDirections = ActionEvaluableActDetailFragmentToPdfViewerFragment(fileName, filePath,
        mimeType, cookie)
  }

  private data class ActionEvaluableActDetailFragmentToPdfViewerFragment(
    val fileName: String,
    val filePath: String,
    val mimeType: String,
    val cookie: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_evaluableActDetailFragment_to_pdfViewerFragment

    /**
     * Each read builds a new Bundle, so the destination has to look up these same key strings to
     * get the values back.
     */
    override val arguments: Bundle get() = Bundle().apply {
      putString("fileName", this@ActionEvaluableActDetailFragmentToPdfViewerFragment.fileName)
      putString("filePath", this@ActionEvaluableActDetailFragmentToPdfViewerFragment.filePath)
      putString("mimeType", this@ActionEvaluableActDetailFragmentToPdfViewerFragment.mimeType)
      putString("cookie", this@ActionEvaluableActDetailFragmentToPdfViewerFragment.cookie)
    }
  }
}
