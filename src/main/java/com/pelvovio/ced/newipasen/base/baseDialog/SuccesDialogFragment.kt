/*
 * Shows a one-button success dialog whose texts and click callback are passed to newInstance and
 * kept in the companion object. During setup, initViews hands the texts to SuccesDialogViewModel.
 * The view model replies with a SuccesDialogShow state that tells manageStateShow which views to
 * hide and which to fill. A click on the action button makes the view model emit Dismiss, and the
 * fragment then closes and runs the stored callback once.
 */
package com.pelvovio.ced.newipasen.base.baseDialog

import android.view.ViewGroup
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.SuccesDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuccesDialogFragment : BaseDialogFragment<SuccesDialogViewState, SuccesDialogViewTransition>() {

    companion object {

        /**
         * These values live in the companion, so every instance shares them and the most recent
         * newInstance call decides what the next dialog shows.
         */
        private var title: String? = null
        private var subtitle: String? = null
        private var btnActionText: String? = null
        private var onButtonClick: (() -> Unit)? = null


        fun newInstance(
            title: String,
            subtitle: String,
            btnActionText: String,
            onButtonClick: (() -> Unit)?
        ): SuccesDialogFragment {
            this.title = title
            this.subtitle = subtitle
            this.btnActionText = btnActionText
            this.onButtonClick = onButtonClick
            return SuccesDialogFragment()
        }
    }

    override val viewModel: SuccesDialogViewModel by viewModel()

    private val binding: SuccesDialogBinding
        get() = _binding as SuccesDialogBinding

    override fun initViews() {

        // If any of the three texts was never set through newInstance, no state is requested and
        // the views keep their layout defaults.
        if (title == null || subtitle == null || btnActionText == null) return

        viewModel.showDialog(
            title = title!!,
            subtitle = subtitle!!,
            btnActionText = btnActionText!!
        )
    }

    override fun getViewBinding(container: ViewGroup?) =
        SuccesDialogBinding.inflate(layoutInflater, container, false)

    override fun initListeners() {
        with(binding) {
            btnAction2.setOnClickListener {
                viewModel.onButtonClick()
            }
        }
    }

    override fun manageState(state: SuccesDialogViewState) {
        if (state is SuccesDialogViewState.SuccesDialogShow) {
            manageStateShow(state)
        }
    }

    private fun manageStateShow(state: SuccesDialogViewState.SuccesDialogShow) {
        with(binding) {

            // A true flag means the matching text was empty: a subtitle of "" gives subtitle =
            // true, so tvMessage is hidden. An empty button text falls back to R.string.accept.
            if (state.title) tvTitle.hide() else tvTitle.text = title
            if (state.subtitle) tvMessage.hide() else tvMessage.text = subtitle
            if (state.btnActionText) btnAction2.text = getString(R.string.accept)
            else btnAction2.text = btnActionText
        }

    }

    override fun manageTransition(transition: SuccesDialogViewTransition) {
        if (transition is SuccesDialogViewTransition.Dismiss) {
            manageTransitionBack()
        }
    }

    private fun manageTransitionBack() {
        dismiss()
        // The callback is cleared before it runs, so any later Dismiss invokes nothing.
        val callback = onButtonClick
        onButtonClick = null
        callback?.invoke()
    }

}
