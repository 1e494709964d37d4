/*
 * Base for full-width dialogs driven by a BaseViewModel, where subclasses supply the view binding,
 * view setup, listeners and handlers for state and transition values. On creation, a saved state
 * is loaded into the view model before views, observers and listeners are set up. The current
 * state is written back under the key "state" on save, which is why STATE must be Parcelable.
 * Opening and dismissal are both announced through AccessibilityHelper.
 */
package com.pelvovio.ced.newipasen.base.baseDialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.BaseViewModel

abstract class BaseDialogFragment<STATE : Parcelable, TRANSITION> : DialogFragment() {

    /**
     * Assigned in onCreateView; since it is lateinit, reading it before that throws.
     */
    lateinit var _binding: ViewBinding

    abstract fun getViewBinding(container: ViewGroup?): ViewBinding
    protected abstract val viewModel: BaseViewModel<STATE, TRANSITION>
    protected abstract fun initViews()
    protected abstract fun initListeners()
    protected abstract fun manageState(viewType: STATE)
    protected abstract fun manageTransition(viewTransition: TRANSITION)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = getViewBinding(container)
        return _binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs only when the dialog is recreated with a saved bundle; the key must match the one
        // written in onSaveInstanceState.
        savedInstanceState?.getParcelable<STATE>("state")?.let {

            viewModel.loadState(it)
        }

        initViews()
        initObservers()
        initListeners()
        announceOpeningOnTalkback()
    }

    private fun initObservers() {

        // Observers are bound to viewLifecycleOwner, so they stop delivering once the dialog's
        // view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) { manageState(it) }
        viewModel.viewTransition.observe(viewLifecycleOwner) { manageTransition(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        viewModel.viewState.value?.let {

            outState.putParcelable("state", it)
        }
    }

    fun show(fragment: Fragment) {
        val fManager = fragment.parentFragmentManager
        // Dialogs shown through this method cannot be closed by back press or an outside touch;
        // they are added to the parent fragment's manager with an empty tag.
        isCancelable = false
        show(fManager, empty)
    }

    private fun announceOpeningOnTalkback() {
        context?.let {
            AccessibilityHelper().announceAccessibilityMessage(it, it.getString(R.string.accessibility_manager_dialog_display_message))
        }
    }

    private fun announceClosureOnTalkback() {
        context?.let {
            AccessibilityHelper().announceAccessibilityMessage(it, it.getString(R.string.accessibility_manager_dialog_close))
        }
    }

    override fun onStart() {
        super.onStart()
        // The transparent window background lets the layout's own background and shape show
        // through.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        announceClosureOnTalkback()
        super.onDismiss(dialog)
    }
}
