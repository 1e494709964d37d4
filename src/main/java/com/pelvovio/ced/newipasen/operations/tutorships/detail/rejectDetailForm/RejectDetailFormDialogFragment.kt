/*
 * Shows a yes/no style dialog whose title depends on a reject flag and which passes the typed
 * message, or a cancel, back to the caller. Button taps go to the view model, which answers with a
 * transition; manageTransition then dismisses the dialog and runs the matching companion callback.
 * The callbacks are set by newInstance and read only when a transition arrives, while the flag
 * lives in the arguments bundle.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.detail.rejectDetailForm

import android.os.Bundle
import android.view.ViewGroup
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.baseDialog.BaseDialogFragment
import com.pelvovio.ced.newipasen.databinding.QuestionDetailRejectTutorshipDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RejectDetailFormDialogFragment : BaseDialogFragment<RejectDetailFormViewState, RejectDetailFormViewTransition>() {

    /**
     * These callbacks are stored in the companion, not per instance, so each newInstance call
     * replaces what every instance of this dialog uses. The flag goes in the arguments.
     */
    companion object {
        private const val ARG_REJECT = "reject"

        private var onButtonCancelClick: (() -> Unit)? = null
        private var onButtonClick: ((String) -> Unit)? = null

        /**
         * Build the dialog only through this method: created any other way it has no arguments,
         * and reading reject then throws from requireArguments.
         */
        fun newInstance(reject: Boolean,
                        onButtonClick: (String) -> Unit,
                        onButtonCancelClick: () -> Unit
        ) : RejectDetailFormDialogFragment {
            this.onButtonClick = onButtonClick
            this.onButtonCancelClick = onButtonCancelClick
            val fragment = RejectDetailFormDialogFragment()
            val arguments = Bundle()
            arguments.putBoolean(ARG_REJECT, reject)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Read from the arguments on each access, so the value is still there after the fragment is
     * recreated.
     */
    private val reject: Boolean
        get() = requireArguments().getBoolean(ARG_REJECT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after the process ended, the dialog has no callbacks: it closes itself rather
        // than take a message that reaches no one.
        if (savedInstanceState != null && onButtonClick == null) dismiss()
    }

    override val viewModel: RejectDetailFormDialogViewModel by viewModel()

    private val binding: QuestionDetailRejectTutorshipDialogBinding
        get() = _binding as QuestionDetailRejectTutorshipDialogBinding

    override fun getViewBinding(container: ViewGroup?): QuestionDetailRejectTutorshipDialogBinding {
        return QuestionDetailRejectTutorshipDialogBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        // true gives the reject-tutorship title, false the cancel-confirmation title.
        val textTitle = if (reject) getString(R.string.tutorship_detail_reject_tutorship) else getString(R.string.tutorship_detail_cancel_confirm)
        binding.tvQuestionTitle.text = textTitle
    }

    override fun initListeners() {
        // Neither tap calls a callback directly; the view model emits a transition, and the
        // callback runs only once it reaches manageTransition.
        binding.btnSendMessage.setOnClickListener {
            viewModel.onButtonClick()
        }
        binding.tvContinueWithout.setOnClickListener {
            viewModel.onButtonCancelClick()
        }
    }

    override fun manageState(state: RejectDetailFormViewState) {
        val isQuestionDialog = state is RejectDetailFormViewState.QuestionDialogShow
    }

    override fun manageTransition(transition: RejectDetailFormViewTransition) {
        // Each of the two transition objects has its own branch, so adding a new one means adding
        // a branch here.
        when (transition) {
            RejectDetailFormViewTransition.CancelDismiss -> {
                manageCancelTransitionBack()
            }
            RejectDetailFormViewTransition.ActionDismiss -> {
                manageActionTransitionBack()
            }
        }
    }

    private fun manageCancelTransitionBack() {
        dismiss()
        // The cancel path passes no text, whatever was typed in the message field.
        onButtonCancelClick?.invoke()
    }

    private fun manageActionTransitionBack() {
        dismiss()
        // The field's current text is turned into a String with a template and handed to the send
        // callback.
        onButtonClick?.invoke("${binding.tieMessage.text}")
    }


}
