/*
 * Defines the events a textbooks screen can be told to act on as a sealed hierarchy, so a `when`
 * over them can cover every case. The events fall into errors, a request to show the license-code
 * dialog, and success results such as opening a textbook.
 */
package com.pelvovio.ced.newipasen.operations.student.textbooks

import com.pelvovio.ced.domain.operations.student.textbooks.TextBooksError
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.textbooks.model.TextbookTokenViewEntity

sealed class TextBooksViewTransition {

    /**
     * Wraps a domain TextBooksError as it is, while the error events below carry no data or only a
     * nullable string.
     */
    class ShowKnowError(val error: TextBooksError) : TextBooksViewTransition()

    // region Error transitions

    object OnNoInternetError : TextBooksViewTransition()

    object OnServerError : TextBooksViewTransition()

    /**
     * The error text is nullable, so handlers must cope with a missing message.
     */
    data class OnUnathorizedError(val error: String?) : TextBooksViewTransition()

    data class OnRepositoryException(val message: String?) : TextBooksViewTransition()

    object OnUnknownError : TextBooksViewTransition()

    // endregion

    // region Dialog transitions

    data class ShowLicenseCodeDialog(
        val idBook: String,
        val licenseCode: String,
        val type: LicenseCodeDialogType
    ) : TextBooksViewTransition() {
        /**
         * Each constant bundles Android string resource ids, so these Int fields are R.string ids,
         * not text; NEW_CODE and EDIT_CODE differ only in title.
         */
        enum class LicenseCodeDialogType(
            val title: Int,
            val body: Int,
            val editTextHint: Int,
            val btnContinue: Int,
            val btnCancel: Int
        ) {
            NEW_CODE(
                R.string.student_textbook_code_dialog_title_new,
                R.string.student_textbook_code_dialog_body,
                R.string.student_textbook_code_dialog_hint,
                R.string.student_textbook_code_dialog_confirm,
                R.string.student_textbook_code_dialog_cancel
            ),
            EDIT_CODE(
                R.string.student_textbook_code_dialog_title_modify,
                R.string.student_textbook_code_dialog_body,
                R.string.student_textbook_code_dialog_hint,
                R.string.student_textbook_code_dialog_confirm,
                R.string.student_textbook_code_dialog_cancel
            )
        }
    }

    // endregion

    // region Success transitions

    object OnSetLicenseCodeSuccess : TextBooksViewTransition()

    /**
     * Carries a TextbookTokenViewEntity, not a ready URL string.
     */
    data class OnOpenTextbookUrl(val token: TextbookTokenViewEntity) : TextBooksViewTransition()

    // endregion

}
