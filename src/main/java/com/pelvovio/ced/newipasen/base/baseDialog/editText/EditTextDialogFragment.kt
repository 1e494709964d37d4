/*
 * Shows a dialog with a title, a body, an editable text field and continue and cancel buttons, and
 * hands the typed text back to the caller. newInstance assigns texts and callbacks directly on the
 * instance rather than in arguments. initViews copies them into the views. Each button runs its
 * callback and then asks the view model to dismiss. manageTransition closes the dialog when
 * OnDismiss arrives.
 */
package com.pelvovio.ced.newipasen.base.baseDialog.editText

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.newipasen.base.baseDialog.BaseDialogFragment
import com.pelvovio.ced.newipasen.databinding.TextDialogFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditTextDialogFragment : BaseDialogFragment<EditTextDialogState, EditTextDialogTransition>() {

    /**
     * View models.
     */
    override val viewModel: EditTextDialogViewModel by viewModel()

    private val binding get() = _binding as TextDialogFragmentBinding

    /**
     * Empty until newInstance assigns them. initViews copies them into the views. A dialog the
     * system re-creates gets none of them, so it closes (see onCreate).
     */
    var title: String = ""
    var body: String = ""
    var editTextContent: String = ""
    var editTextHint: String = ""
    var btnContinueText: String = ""
    var btnCancelText: String = ""
    /**
     * Both defaults do nothing, so a click on an instance built without newInstance only dismisses
     * the dialog.
     */
    var continueCallback: (String) -> Unit = {}
    var cancelCallback: () -> Unit = {}

    /**
     * Initialization.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore): its texts and callbacks are gone, so it
        // closes rather than show empty texts and buttons that reach no one.
        if (savedInstanceState != null) dismiss()
    }

    override fun getViewBinding(container: ViewGroup?): ViewBinding =
        TextDialogFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() = with(binding) {

        tvTitle.text = title
        tvBody.text = body
        // The field is pre-filled, so the user edits existing content; the hint shows only while
        // the field is empty.
        etText.setText(editTextContent)
        etText.hint = editTextHint
        btnContinue.text = btnContinueText
        // The span runs from 0 to the full length, so the whole cancel label is underlined. An
        // empty label gives a zero-length span.
        val btncTxt = SpannableString(btnCancelText)
        btncTxt.setSpan(UnderlineSpan(), 0, btncTxt.length, 33)
        btnCancel.text = btncTxt
    }

    override fun initListeners() = with(binding) {
        btnContinue.setOnClickListener {
            // The text is read at click time and passed even when empty. The callback runs before
            // the dismiss request.
            continueCallback(etText.text.toString())
            // Dismissal is requested through the view model's OnDismiss transition, which
            // manageTransition turns into dismiss(), instead of calling dismiss() here.
            viewModel.dismissDialog()
        }
        btnCancel.setOnClickListener {
            cancelCallback()
            viewModel.dismissDialog()
        }
    }

    /**
     * View state.
     */
    override fun manageState(state: EditTextDialogState) {
        // No states to process.
    }

    /**
     * View transitions.
     */
    override fun manageTransition(transition: EditTextDialogTransition) {
        // OnDismiss is the only subclass declared in its file, and this branch closes the dialog.
        when (transition) {
            is EditTextDialogTransition.OnDismiss -> dismiss()
        }
    }

    /**
     * Companion object.
     */
    companion object {

        /**
         * Instance factory.
         */
        fun newInstance(
            title: String,
            body: String,
            editTextContent: String,
            editTextHint: String,
            btnContinueText: String,
            btnCancelText: String,
            continueCallback: (String) -> Unit,
            cancelCallback: () -> Unit
        ): EditTextDialogFragment {
            // None of these values goes into a Bundle, so they live only in this object.
            val instance = EditTextDialogFragment()
            instance.title = title
            instance.body = body
            instance.editTextContent = editTextContent
            instance.editTextHint = editTextHint
            instance.btnContinueText = btnContinueText
            instance.btnCancelText = btnCancelText
            instance.continueCallback = continueCallback
            instance.cancelCallback = cancelCallback
            return instance
        }
    }
}
