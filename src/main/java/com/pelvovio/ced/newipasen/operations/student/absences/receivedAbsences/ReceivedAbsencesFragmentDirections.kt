/*
 * Builds the navigation action from the received-absences screen to the PDF viewer, packing the
 * file name, path, MIME type and cookie strings into the arguments bundle.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R

class ReceivedAbsencesFragmentDirections private constructor() {
    companion object {
        fun actionReceivedAbsencesFragmentToPdfViewerFragment(
            fileName: String,
            filePath: String,
            mimeType: String,
            cookie: String
        ): NavDirections =
            ActionReceivedAbsencesFragmentToPdfViewerFragment(
                fileName,
                filePath,
                mimeType,
                cookie
            )
    }

    /**
     * As a data class, two actions holding equal strings compare equal; arguments builds a fresh
     * Bundle on every read, so a caller changing one bundle does not affect later reads.
     */
    private data class ActionReceivedAbsencesFragmentToPdfViewerFragment(
        val fileName: String,
        val filePath: String,
        val mimeType: String,
        val cookie: String
    ) : NavDirections {
        /**
         * The action id must match an action in the navigation graph resource, and the four keys
         * put below must match the argument names the destination reads.
         */
        override val actionId: Int = R.id.action_receivedAbsencesFragment_to_pdfViewerFragment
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
