/*
 * Shows a warning-styled confirmation dialog with a title, a message and two buttons. The texts
 * travel in the fragment's arguments. initViews passes them to the view model's showDialog,
 * together with a warning icon, but only when all four are present. The QuestionDialogShow state
 * then carries boolean flags, and manageStateShow uses them to hide the title or message, or to
 * swap in default button labels. Button clicks are only forwarded to the view model. Each dismiss
 * transition that reaches manageTransition closes the dialog and then runs the matching callback
 * held in the companion.
 */
package com.pelvovio.ced.newipasen.base.baseDialog

import android.os.Bundle
import android.view.ViewGroup
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.WarningQuestionDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class WarningQuestionDialogFragment : BaseDialogFragment<QuestionDialogViewState, QuestionDialogViewTransition>() {

    /**
     * View models.
     */
    override val viewModel: QuestionDialogViewModel by viewModel()

    /**
     * The cast holds because getViewBinding inflates a WarningQuestionDialogBinding into the
     * _binding of BaseDialogFragment.
     */
    private val binding get() = _binding as WarningQuestionDialogBinding

    /**
     * Dialog texts, from this fragment's arguments.
     */
    private val title: String?
        get() = requireArguments().getString(ARG_TITLE)
    /**
     * Each getter reads the bundle again on every access. Fragment arguments are restored when the
     * system re-creates the fragment, so these texts survive rotation. requireArguments throws if
     * the fragment was built without arguments.
     */
    private val subtitle: String?
        get() = requireArguments().getString(ARG_SUBTITLE)
    private val btnActionText: String?
        get() = requireArguments().getString(ARG_BTN_ACTION_TEXT)
    private val btnCancelText: String?
        get() = requireArguments().getString(ARG_BTN_CANCEL_TEXT)

    /**
     * Initialization.
     */
    override fun getViewBinding(container: ViewGroup?) =
        WarningQuestionDialogBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        // showDialog runs only when all four keys resolve to non-null strings. If any key is
        // missing, nothing is sent to the view model from here. newInstance always stores all
        // four.
        title?.let { title ->
            subtitle?.let { subtitle ->
                btnActionText?.let { btnActionText ->
                    btnCancelText?.let { btnCancelText ->
                        viewModel.showDialog(
                            R.drawable.ic_warning_orange,
                            title,
                            subtitle,
                            btnActionText,
                            btnCancelText
                        )
                    }
                }
            }
        }
    }

    override fun initListeners() {
        // Clicks do not close the dialog themselves: closing and the callback wait for the
        // transition handled in manageTransition.
        binding.btnQuestionAction.setOnClickListener { viewModel.onButtonClick() }
        binding.btnQuestionCancel.setOnClickListener { viewModel.onButtonCancelClick() }
    }

    /**
     * View state.
     */
    override fun manageState(state: QuestionDialogViewState) {
        // Only QuestionDialogShow is handled; any other state passes through without effect.
        when (state) {
            is QuestionDialogViewState.QuestionDialogShow -> manageStateShow(state)
        }
    }

    private fun manageStateShow(state: QuestionDialogViewState.QuestionDialogShow) {
        // Title.
        if (state.title) {
            // A true flag hides the title. A false flag shows the argument's title, not text
            // carried by the state.
            binding.tvQuestionTitle.hide()
        } else {
            binding.tvQuestionTitle.text = title
        }

        // Subtitle.
        if (state.subtitle) {
            // Same rule as the title: a true flag hides the message, and a false flag shows the
            // subtitle argument.
            binding.tvQuestionMessage.hide()
        } else {
            binding.tvQuestionMessage.text = subtitle
        }

        // Action text.
        if (state.btnActionText) {
            // For buttons, a true flag does not hide anything but replaces the argument text with
            // a default string resource. For example, flags false, true, true, false give the
            // title argument, a hidden message, the accept resource and the cancel argument.
            binding.btnQuestionAction.text = getString(R.string.accept)
        } else {
            binding.btnQuestionAction.text = btnActionText
        }

        // Cancel text.
        if (state.btnCancelText) {
            binding.btnQuestionCancel.text = getString(R.string.cancel)
        } else {
            binding.btnQuestionCancel.text = btnCancelText
        }
    }

    /**
     * View transitions.
     */
    override fun manageTransition(transition: QuestionDialogViewTransition) {
        when (transition) {
            is QuestionDialogViewTransition.CancelDismiss -> manageCancelTransitionBack()
            is QuestionDialogViewTransition.ActionDismiss -> manageActionTransitionBack()
        }
    }

    /**
     * Transition processors.
     */
    private fun manageCancelTransitionBack() {
        // The dialog is dismissed first, then the cancel callback runs if one was given; a null
        // callback just closes the dialog.
        dismiss()
        onButtonCancelClick?.let { it() }
    }

    private fun manageActionTransitionBack() {
        dismiss()
        // Same order as for cancel: dismiss first, then the action callback if it is not null.
        onButtonClick?.let { it() }
    }

    /**
     * Companion object.
     */
    companion object {

        /**
         * These keys must match between newInstance and the getters. A mismatch makes a getter
         * return null, and then initViews never calls showDialog.
         */
        private const val ARG_TITLE = "arg_title"
        private const val ARG_SUBTITLE = "arg_subtitle"
        private const val ARG_BTN_ACTION_TEXT = "arg_btn_action_text"
        private const val ARG_BTN_CANCEL_TEXT = "arg_btn_cancel_text"

        /**
         * Dialog callbacks, shared by all instances.
         */
        private var onButtonClick: (() -> Unit)? = null
        private var onButtonCancelClick: (() -> Unit)? = null

        /**
         * Instance factory.
         */
        fun newInstance(
            title: String,
            subtitle: String,
            btnActionText: String,
            btnCancelText: String,
            onButtonClick: (() -> Unit)?,
            onButtonCancelClick: (() -> Unit)?
        ): WarningQuestionDialogFragment {
            // The texts go into this fragment's arguments. Each call overwrites the callbacks that
            // every instance runs, so a dialog runs those of the latest newInstance call.
            val fragment = WarningQuestionDialogFragment()
            val arguments = Bundle()
            arguments.putString(ARG_TITLE, title)
            arguments.putString(ARG_SUBTITLE, subtitle)
            arguments.putString(ARG_BTN_ACTION_TEXT, btnActionText)
            arguments.putString(ARG_BTN_CANCEL_TEXT, btnCancelText)
            fragment.arguments = arguments
            // The parameters shadow the companion fields, so this refers to the companion object
            // here, not to the new fragment.
            this.onButtonClick = onButtonClick
            this.onButtonCancelClick = onButtonCancelClick

            return fragment
        }
    }
}
