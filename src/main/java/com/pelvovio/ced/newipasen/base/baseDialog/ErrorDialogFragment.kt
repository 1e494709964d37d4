package com.pelvovio.ced.newipasen.base.baseDialog

import android.os.Bundle
import android.view.ViewGroup
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ErrorDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ErrorDialogFragment : BaseDialogFragment<ErrorDialogViewState, ErrorDialogViewTransition>() {

    /**
     * The texts come from the arguments newInstance sets, so a dialog the system re-creates shows
     * them too. The callback is this instance's own: a re-created dialog has none, so its button
     * only closes it.
     */
    private val title: String
        get() = requireArguments().getString(ARG_TITLE)!!
    private val subtitle: String
        get() = requireArguments().getString(ARG_SUBTITLE)!!
    private val buttonText: String
        get() = requireArguments().getString(ARG_BUTTON_TEXT)!!
    private var onButtonClick: (() -> Unit)? = null

    override val viewModel: ErrorDialogViewModel by viewModel()
    private val binding: ErrorDialogBinding
        get() = _binding as ErrorDialogBinding

    override fun getViewBinding(container: ViewGroup?): ErrorDialogBinding {
        return ErrorDialogBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        viewModel.showDialog(title, subtitle, buttonText)
    }

    override fun initListeners() {
        // The click goes through the view model, which emits Dismiss, so closing happens in
        // manageTransition.
        binding.btnBack.setOnClickListener {
            viewModel.onButtonClick()
        }
    }

    override fun manageState(state: ErrorDialogViewState) {
        when (state) {
            is ErrorDialogViewState.ErrorDialogShow -> manageShowError(state)
        }
    }

    override fun manageTransition(transition: ErrorDialogViewTransition) {
        when (transition) {
            is ErrorDialogViewTransition.Dismiss -> manageTransitionBack()
        }
    }

    /**
     * Each state flag is true when the matching text is empty. The text shown comes from the
     * arguments, not from the state.
     */
    private fun manageShowError(state: ErrorDialogViewState.ErrorDialogShow) = binding.apply {
        // Para el title no hay elemento visual en los principios
        if (state.subtitle) {
            // An empty subtitle hides the message view instead of showing a blank line.
            tvMessage.hide()
        } else {
            tvMessage.text = subtitle
        }
        if (state.btnActionText) {
            // Sera el caso de que se deba mostrar el string de volver.
            btnBack.text = getString(R.string.come_back)
        } else {
            btnBack.text = buttonText
        }
    }

    /**
     * Dismisses before running the callback. With no callback the button only closes the dialog.
     */
    private fun manageTransitionBack() {
        dismiss()
        onButtonClick?.let {
            it.invoke()
        }
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_SUBTITLE = "arg_subtitle"
        private const val ARG_BUTTON_TEXT = "arg_button_text"

        fun newInstance(
            title: String,
            subtitle: String,
            buttonText: String,
            onButtonClick: (() -> Unit)? = null
        ): ErrorDialogFragment {
            val fragment = ErrorDialogFragment()
            val arguments = Bundle()
            arguments.putString(ARG_TITLE, title)
            arguments.putString(ARG_SUBTITLE, subtitle)
            arguments.putString(ARG_BUTTON_TEXT, buttonText)
            fragment.arguments = arguments
            fragment.onButtonClick = onButtonClick
            return fragment
        }
    }

}
