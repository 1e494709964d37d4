package com.pelvovio.ced.newipasen.base.baseDialog

import android.view.ViewGroup

import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.QuestionDialogBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Yes/no dialog. Its texts and callbacks are read from companion fields, not from fragment
 * arguments.
 */
class QuestionDialogFragment : BaseDialogFragment<QuestionDialogViewState, QuestionDialogViewTransition>() {

    override val viewModel: QuestionDialogViewModel by viewModel()

    private val binding: QuestionDialogBinding
        get() = _binding as QuestionDialogBinding

    override fun getViewBinding(container: ViewGroup?) = QuestionDialogBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        // The view model is fed only when all five companion values are non-null. Otherwise
        // initViews posts no state.
        icon?.let { iconInt ->
            title?.let { titleString ->
                subtitle?.let { subtitleString ->
                    btnActionText?.let { btnActionTextString ->
                        btnCancelText?.let { btnCancelString ->
                            viewModel.showDialog(
                                icon = iconInt,
                                title = titleString,
                                subtitle = subtitleString,
                                btnActionText = btnActionTextString,
                                btnCancelText = btnCancelString
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initListeners() {
        with (binding) {
            btnQuestionAction.setOnClickListener {
                viewModel.onButtonClick()
            }
            btnQuestionCancel.setOnClickListener {
                viewModel.onButtonCancelClick()
            }
        }
    }

    override fun manageState(state: QuestionDialogViewState) {
        if (state is QuestionDialogViewState.QuestionDialogShow) {
            manageStateShow(state)
        }
    }

    /**
     * Each state flag is true when the matching text was empty. An empty title or subtitle hides
     * its view. Empty button texts fall back to R.string.accept and R.string.cancel. Non-empty
     * texts are read from the companion, not from the state.
     */
    private fun manageStateShow(state: QuestionDialogViewState.QuestionDialogShow) {
        with(binding) {
            // ic_group_3 leaves the image view as the layout set it.
            if (state.icon != R.drawable.ic_group_3) {
                ivIconDialogQuestion.setImageResource(state.icon)
            }

            if (state.title) {
                tvQuestionTitle.hide()
            } else {
                tvQuestionTitle.text = title
            }

            if (state.subtitle) {
                tvQuestionMessage.hide()
            } else {
                tvQuestionMessage.text = subtitle
            }

            if (state.btnActionText) {
                btnQuestionAction.text = getString(R.string.accept)
            } else {
                btnQuestionAction.text = btnActionText
            }

            if (state.btnCancelText) {
                btnQuestionCancel.text = getString(R.string.cancel)
            } else {
                btnQuestionCancel.text = btnCancelText
            }

            // This runs after the text is set above. So an empty cancel text sets the default
            // cancel label and then hides the button, e.g. "" gives a single-button dialog.
            if (btnCancelText.isNullOrEmpty()) {
                btnQuestionCancel.hide()
            } else {
                btnQuestionCancel.show()
            }
        }
    }

    /**
     * Any other transition type is ignored.
     */
    override fun manageTransition(transition: QuestionDialogViewTransition) {
        if (transition is QuestionDialogViewTransition.CancelDismiss) {
            manageCancelTransitionBack()
        } else if (transition is QuestionDialogViewTransition.ActionDismiss) {
            manageActionTransitionBack()
        }
    }

    /**
     * Dismisses first, then runs the caller's callback. A null callback just closes the dialog.
     */
    private fun manageCancelTransitionBack() {
        this.dismiss()
        val callback = onButtonCancelClick
        clearCallbacks()
        callback?.invoke()
    }

    private fun manageActionTransitionBack() {
        this.dismiss()
        val callback = onButtonClick
        clearCallbacks()
        callback?.invoke()
    }

    private fun clearCallbacks() {
        onButtonClick = null
        onButtonCancelClick = null
    }

    companion object {

        /**
         * These fields are shared by every instance. A newer newInstance call replaces the texts
         * and callbacks that an already shown dialog reads.
         */
        private var icon: Int? = null
        private var title: String? = null
        private var subtitle: String? = null
        private var btnActionText: String? = null
        private var btnCancelText: String? = null
        private var onButtonClick: (() -> Unit)? = null
        private var onButtonCancelClick: (() -> Unit)? = null

        /**
         * Stores the arguments statically and returns a fragment created with no arguments bundle.
         */
        fun newInstance(
            icon: Int,
            title: String,
            subtitle: String,
            btnActionText: String,
            btnCancelText: String,
            onButtonClick: (() -> Unit)?,
            onButtonCancelClick: (() -> Unit)?
        ): QuestionDialogFragment {
            this.icon = icon
            this.title = title
            this.subtitle = subtitle
            this.btnActionText = btnActionText
            this.btnCancelText = btnCancelText
            this.onButtonClick = onButtonClick
            this.onButtonCancelClick = onButtonCancelClick
            return QuestionDialogFragment()
        }
    }
}
