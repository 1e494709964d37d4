/*
 * Builds the navigation action from the tutorship detail to the PDF viewer. The companion factory
 * wraps four strings in a private NavDirections, whose arguments getter packs them into a new
 * Bundle on each read, under keys that match the parameter names.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.detail

import android.os.Bundle

import androidx.navigation.NavDirections

import com.pelvovio.ced.newipasen.R

class TutorshipDetailBottomDialogFragmentDirections private constructor() {
    companion object {
        fun actionTutorshipDetailFragmentToPdfViewerFragment(
            fileName: String,
            filePath: String,
            mimeType: String,
            cookie: String
        ): NavDirections =
            ActionTutorshipDetailFragmentToPdfViewerFragment(
                fileName,
                filePath,
                mimeType,
                cookie
            )
    }

    private data class ActionTutorshipDetailFragmentToPdfViewerFragment(
        val fileName: String,
        val filePath: String,
        val mimeType: String,
        val cookie: String
    ) : NavDirections {
        /**
         * Ties these arguments to the action resource id, so the destination is whatever that
         * action points to in the navigation graph.
         */
        override val actionId: Int = R.id.action_tutorshipDetailFragment_to_pdfViewerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("fileName", this.fileName)
                result.putString("filePath", this.filePath)
                result.putString("mimeType", this.mimeType)
                result.putString("cookie", this.cookie)
                return result
            }
    }
}
