/*
 * Shows a two-button question and reports which button was pressed. initViews hands the arguments
 * to QuestionDialogViewModel, which turns each text into an "is empty" flag and posts a
 * QuestionDialogShow state. manageStateShow then sets the icon, hides empty texts and picks
 * fallback button labels. A click goes to the view model, which posts a CancelDismiss or
 * ActionDismiss transition. manageTransition then dismisses the dialog, clears both stored
 * callbacks and only after that runs the one for the pressed button.
 */
package com.pelvovio.ced.newipasen.base.baseDialog

import android.os.Bundle
import android.view.ViewGroup

import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.QuestionDialogBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Yes/no dialog. Its icon and texts are read from its fragment arguments, its callbacks from
 * companion fields.
 */
class QuestionDialogFragment : BaseDialogFragment<QuestionDialogViewState, QuestionDialogViewTransition>() {

    /**
     * Supplied by Koin's viewModel() delegate, scoped to this fragment.
     */
    override val viewModel: QuestionDialogViewModel by viewModel()

    /**
     * getInt returns 0 for a missing key and never null, so this nullable type never holds null
     * and the icon check in initViews always passes.
     */
    private val icon: Int?
        get() = requireArguments().getInt(ARG_ICON)
    /**
     * getString returns null for a missing key; newInstance stores all four texts, so they are
     * present for dialogs built there.
     */
    private val title: String?
        get() = requireArguments().getString(ARG_TITLE)
    private val subtitle: String?
        get() = requireArguments().getString(ARG_SUBTITLE)
    private val btnActionText: String?
        get() = requireArguments().getString(ARG_BTN_ACTION_TEXT)
    private val btnCancelText: String?
        get() = requireArguments().getString(ARG_BTN_CANCEL_TEXT)

    private val binding: QuestionDialogBinding
        get() = _binding as QuestionDialogBinding

    /**
     * attachToRoot is false, so inflate builds the view without adding it to container.
     */
    override fun getViewBinding(container: ViewGroup?) = QuestionDialogBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        // The view model is fed only when all five values are non-null. Otherwise initViews posts
        // no state.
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

    /**
     * Clicks do not dismiss the dialog directly; the view model answers them with a transition
     * that manageTransition handles.
     */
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

    /**
     * Any other state type is ignored.
     */
    override fun manageState(state: QuestionDialogViewState) {
        if (state is QuestionDialogViewState.QuestionDialogShow) {
            manageStateShow(state)
        }
    }

    /**
     * Each state flag is true when the matching text was empty. An empty title or subtitle hides
     * its view. Empty button texts fall back to R.string.accept and R.string.cancel. Non-empty
     * texts are read from the arguments, not from the state.
     */
    private fun manageStateShow(state: QuestionDialogViewState.QuestionDialogShow) {
        with(binding) {
            // With R.drawable.ic_group_3 the image view keeps the image its layout gave it; any
            // other id replaces it.
            if (state.icon != R.drawable.ic_group_3) {
                ivIconDialogQuestion.setImageResource(state.icon)
            }

            // A true flag means the title argument was empty.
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

            // Example: btnActionText "" gives a true flag and the label R.string.accept, while
            // "OK" gives false and the button shows "OK" read again from the arguments.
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

            // Visibility follows the raw argument, not the state flag: a null or empty cancel text
            // hides the cancel button and any other text shows it.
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
     * The callback is copied and both static fields are cleared before it runs. A callback that
     * opens another question dialog therefore keeps the callbacks newInstance just stored, and a
     * second click finds null and runs nothing.
     */
    private fun manageCancelTransitionBack() {
        this.dismiss()
        val callback = onButtonCancelClick
        clearCallbacks()
        callback?.invoke()
    }

    /**
     * Same order as the cancel path, applied to onButtonClick.
     */
    private fun manageActionTransitionBack() {
        this.dismiss()
        val callback = onButtonClick
        clearCallbacks()
        callback?.invoke()
    }

    /**
     * Both fields are cleared whichever button was pressed, so the other button's callback is
     * dropped as well.
     */
    private fun clearCallbacks() {
        onButtonClick = null
        onButtonCancelClick = null
    }

    companion object {

        /**
         * Bundle keys shared by newInstance and the argument getters.
         */
        private const val ARG_ICON = "arg_icon"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_SUBTITLE = "arg_subtitle"
        private const val ARG_BTN_ACTION_TEXT = "arg_btn_action_text"
        private const val ARG_BTN_CANCEL_TEXT = "arg_btn_cancel_text"

        /**
         * These fields are shared by every instance. A newer newInstance call replaces the
         * callbacks that an already shown dialog runs.
         */
        private var onButtonClick: (() -> Unit)? = null
        private var onButtonCancelClick: (() -> Unit)? = null

        /**
         * Puts the icon and texts in the fragment's arguments and stores the callbacks statically.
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
            val fragment = QuestionDialogFragment()
            val arguments = Bundle()
            arguments.putInt(ARG_ICON, icon)
            arguments.putString(ARG_TITLE, title)
            arguments.putString(ARG_SUBTITLE, subtitle)
            arguments.putString(ARG_BTN_ACTION_TEXT, btnActionText)
            arguments.putString(ARG_BTN_CANCEL_TEXT, btnCancelText)
            fragment.arguments = arguments
            // These static fields are not part of the fragment's saved state as the bundle is, so
            // a dialog recreated in a new process starts with both callbacks null.
            this.onButtonClick = onButtonClick
            this.onButtonCancelClick = onButtonCancelClick
            return fragment
        }
    }
}
