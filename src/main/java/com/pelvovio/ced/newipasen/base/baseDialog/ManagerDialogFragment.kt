/*
 * Shows the app's modal dialogs over a caller's fragment and keeps track of the last one shown.
 * Each public show method builds a dialog through that dialog type's newInstance factory, passing
 * texts and click callbacks, then hands it to showDialog. showDialog makes the dialog cancelable,
 * attaches it to the fragment's child fragment manager and records it in currentDialog. Most show
 * methods first dismiss the recorded dialog, so a new dialog replaces one still on screen. The
 * record is a single slot shared by every caller of this object.
 */
package com.pelvovio.ced.newipasen.base.baseDialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.pelvovio.ced.newipasen.base.baseDialog.editText.EditTextDialogFragment
import com.pelvovio.ced.newipasen.operations.tutorships.detail.rejectDetailForm.RejectDetailFormDialogFragment

/**
 * A singleton, so currentDialog is one slot for all callers, whichever fragment each dialog was
 * shown on.
 */
object ManagerDialogFragment {
    // Only a dialog still on screen is handed out for dismissal; one whose screen has stopped or
    // gone can no longer be dismissed through its manager.
    private var currentDialog: DialogFragment? = null
        get() = field?.takeIf { it.dialog?.isShowing == true }

    /**
     * A dialog still showing is dismissed before the error dialog is built; onButtonClick is
     * passed on as given, null included.
     */
    fun showError(title: String, subtitle: String, buttonText: String, fragment: Fragment, onButtonClick: (() -> Unit)? = null) {
        this.currentDialog?.dismiss()
        val dialog = ErrorDialogFragment.newInstance(title, subtitle, buttonText, onButtonClick)
        showDialog(dialog, fragment)
    }

    fun showSucces(title: String, subtitle: String, buttonText: String, fragment: Fragment, onButtonClick: (() -> Unit)? = null) {
        this.currentDialog?.dismiss()
        val dialog = SuccesDialogFragment.newInstance(title, subtitle, buttonText, onButtonClick)
        showDialog(dialog, fragment)
    }
    
    /**
     * icon is a drawable resource id; QuestionDialogFragment applies it only when it differs from
     * R.drawable.ic_group_3.
     */
    fun showQuestion(
        icon: Int, title: String, subtitle: String,
        buttonText: String, buttonCancelText: String,
        fragment: Fragment, onButtonClick: (() -> Unit)? = null,
        onButtonCancelClick: (() -> Unit)? = null
    ) {
        this.currentDialog?.dismiss()
        val dialog = QuestionDialogFragment.newInstance(
            icon, title, subtitle, buttonText, buttonCancelText,
            onButtonClick, onButtonCancelClick
        )
        showDialog(dialog, fragment)
    }

    /**
     * No dismissal happens here: the new dialog is shown while any recorded dialog stays open, and
     * it then replaces that one in currentDialog.
     */
    fun showDialogDoubleFactorAuthentication(
        fragment: Fragment, title: String, subtitle: String, btnReSendText: String, btnActionText: String, btnCancelText: String,
        onButtonReSendClick: (() -> Unit)?,
        onButtonClick: ((String?) -> Unit)?,
        onButtonCancelClick: (() -> Unit)?
    ) {

        val dialog = DoubleAuthenticationDialogFragment.newInstance(
            title,  subtitle, btnReSendText, btnActionText, btnCancelText,
            onButtonReSendClick,  onButtonClick, onButtonCancelClick
        )
        showDialog(dialog, fragment)
    }

    fun showTutorshipRejectDetailFormDialog(
        fragment: Fragment,
        reject: Boolean,
        onButtonClick: ((String) -> Unit)? = null,
        onButtonCancelClick: (() -> Unit)? = null
    ) {
        this.currentDialog?.dismiss()
        // Null callbacks are swapped for empty lambdas, so the reject form always receives two
        // callbacks.
        val dialog = RejectDetailFormDialogFragment.newInstance(reject, onButtonClick ?: {}, onButtonCancelClick ?: {})
        showDialog(dialog, fragment)
    }

    fun showWarningQuestion(
        title: String,
        subtitle: String,
        buttonText: String,
        buttonCancelText: String,
        fragment: Fragment,
        onButtonClick: (() -> Unit)? = null,
        onButtonCancelClick: (() -> Unit)? = null
    ) {
        this.currentDialog?.dismiss()
        val dialog = WarningQuestionDialogFragment.newInstance(
            title, subtitle, buttonText, buttonCancelText,
            onButtonClick, onButtonCancelClick
        )
        showDialog(dialog, fragment)
    }

    /**
     * Dialogs go to the given fragment's child fragment manager, so they belong to that fragment
     * rather than to its activity.
     */
    private fun showDialog(dialog: DialogFragment, fragment: Fragment) {
        // Cancelable means a back press or a tap outside the dialog also dismisses it.
        dialog.isCancelable = true
        dialog.show(fragment.childFragmentManager, "")
        // Overwrites the previous record; the older dialog has either been dismissed by the
        // calling show method or stays open untracked.
        currentDialog = dialog
    }

    /**
     * continueCallback is required, while cancelCallback defaults to an empty lambda so callers
     * may leave it out.
     */
    fun showEditTextDialog(
        fragment: Fragment,
        title: String,
        body: String,
        editTextContent: String,
        editTextHint: String,
        btnContinueText: String,
        btnCancelText: String,
        continueCallback: (String) -> Unit,
        cancelCallback: () -> Unit = {}
    ) {
        // Dismiss any existing dialog
        currentDialog?.dismiss()

        // Create and show new dialog
        val dialog = EditTextDialogFragment.newInstance(
            title = title,
            body = body,
            editTextContent = editTextContent,
            editTextHint = editTextHint,
            btnContinueText = btnContinueText,
            btnCancelText = btnCancelText,
            continueCallback = continueCallback,
            cancelCallback = cancelCallback
        )

        showDialog(dialog, fragment)
    }
}
