package com.pelvovio.ced.newipasen.base.baseDialog

import android.view.ViewGroup
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ErrorDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ErrorDialogFragment(
    private val title: String,
    private val subtitle: String,
    private val buttonText: String,
    private val onButtonClick: (() -> Unit)? = null
) : BaseDialogFragment<ErrorDialogViewState, ErrorDialogViewTransition>() {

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
     * Each state flag is true when the matching constructor text is empty. The text shown comes
     * from the constructor fields, not from the state.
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
            onButtonClick.invoke()
        }
    }


}
