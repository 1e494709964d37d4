/*
 * Builds the navigation action from the document detail screen to the PDF viewer, carrying four
 * string arguments.
 */
package com.pelvovio.ced.newipasen.operations.documents.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R

/**
 * The constructor and the action class are both private, so the companion factory is the only way
 * to obtain the action.
 */
class DocumentDetailFragmentDirections private constructor() {
    private data class ActionDocumentDetailFragmentToPdfViewerFragment(
        val fileName: String,
        val filePath: String,
        val mimeType: String,
        val cookie: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_documentDetailFragment_to_pdfViewerFragment

        /**
         * A fresh Bundle is built on every read, with the keys fileName, filePath, mimeType and
         * cookie; the destination must read these under the same names.
         */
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

    companion object {
        fun actionDocumentDetailFragmentToPdfViewerFragment(
            fileName: String,
            filePath: String,
            mimeType: String,
            cookie: String
        ): NavDirections =
                ActionDocumentDetailFragmentToPdfViewerFragment(fileName, filePath, mimeType, cookie)
    }
}
