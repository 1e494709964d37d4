/*
 * Non-cancelable dialog for a second authentication step, with a title, a message, a text field
 * and resend, confirm and cancel buttons. newInstance stores the texts and the three callbacks in
 * companion-object fields rather than in fragment arguments, so every instance shares them. Each
 * button dismisses the dialog, takes its own callback, clears all three and then calls it, so at
 * most one callback fires per newInstance call. On tablets the window is sized through
 * accessibilitySize; otherwise it fills the screen width.
 */
package com.pelvovio.ced.newipasen.base.baseDialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.pelvovio.ced.commons_android.view.isTablet
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.DoubleAuthenticationDialogBinding
import com.pelvovio.ced.newipasen.operations.accessibilitySize

class DoubleAuthenticationDialogFragment : DialogFragment() {

    companion object{

        private var title: String? = null
        private var subtitle: String? = null
        private var btnReSendText: String? = null
        private var btnActionText: String? = null
        private var btnCancelText: String? = null
        private var onButtonClick: ((subject: String?) -> Unit)? = null
        private var onButtonReSendClick: (() -> Unit)? = null
        private var onButtonCancelClick: (() -> Unit)? = null

        /**
         * Overwrites the shared fields before returning a new fragment, so a second call also
         * replaces the texts and callbacks seen by any dialog created earlier.
         */
        fun newInstance(
            title: String,
            subtitle: String,
            btnReSendText: String,
            btnActionText: String,
            btnCancelText: String,
            onButtonReSendClick: (() -> Unit)?,
            onButtonClick: ((subject: String?) -> Unit)?,
            onButtonCancelClick: (() -> Unit)?,
        ) : DoubleAuthenticationDialogFragment {
            this.title = title
            this.subtitle = subtitle
            this.btnReSendText = btnReSendText
            this.btnActionText = btnActionText
            this.btnCancelText = btnCancelText
            this.onButtonReSendClick = onButtonReSendClick
            this.onButtonClick = onButtonClick
            this.onButtonCancelClick = onButtonCancelClick

            return DoubleAuthenticationDialogFragment()
        }
    }


    private lateinit var binding: DoubleAuthenticationDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = DoubleAuthenticationDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the dialog ignores back press and outside touches from the moment it
        // is shown.
        this.isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initListeners()
    }

    private fun initViews(){
        // If any of the five texts is still null, for example because newInstance was never
        // called, all views keep their layout text; empty strings instead fall back to string
        // resources below.
        if(title != null && subtitle != null && btnReSendText != null && btnActionText != null && btnCancelText != null){
            showDoubleAuthenticationDialog(title!!, subtitle!!, btnReSendText!!, btnActionText!!,btnCancelText!!)
        }
    }

    private fun initListeners(): DoubleAuthenticationDialogBinding {
        binding.btnResend.setOnClickListener { manageResendTransitionBack() }
        // The entered subject is trimmed before being passed on, so " 1234 " reaches the callback
        // as "1234".
        binding.btnLoginAction.setOnClickListener { manageActionTransitionBack(binding.etSubject.text.toString().trim()) }
        binding.btnLoginCancel.setOnClickListener { manageCancelTransitionBack() }
        return binding
    }
    private fun showDoubleAuthenticationDialog(
        title: String,
        subtitle: String,
        btnReSendText: String,
        btnActionText: String,
        btnCancelText: String
    ): DoubleAuthenticationDialogBinding {
        if (title.isEmpty())
            binding.tvLoginTitle.text = getString(R.string.login_title_double_authentication)
        else
            binding.tvLoginTitle.text = title

        if (subtitle.isEmpty())
            binding.tvLoginMessage.text = getString(R.string.login_message_double_authentication)
        else
            binding.tvLoginMessage.text = getString(R.string.login_message_double_authentication, subtitle)

        if (btnReSendText.isEmpty())
            binding.btnResend.text = getString(R.string.login_resend)
        else
            binding.btnResend.text = btnReSendText

        if (btnActionText.isEmpty())
            binding.btnLoginAction.text = getString(R.string.login_confirm)
        else
            binding.btnLoginAction.text = btnActionText

        if (btnCancelText.isEmpty())
            binding.btnLoginCancel.text = getString(R.string.login_cancel)
        else
            binding.btnLoginCancel.text =  btnCancelText

        return binding
    }

    private fun manageCancelTransitionBack() {
        this.dismiss()
        // The callback is copied into a local first because clearCallbacks nulls the shared field;
        // it is then invoked after the dialog is already dismissed.
        val callback = onButtonCancelClick
        clearCallbacks()
        callback?.let {
            it()
        }
    }
    private fun manageActionTransitionBack(subject: String? = null) {
       this.dismiss()
        val callback = onButtonClick
        clearCallbacks()
        callback?.let {
            it(subject)
        }
    }

    private fun manageResendTransitionBack() {
        this.dismiss()
        val callback = onButtonReSendClick
        clearCallbacks()
        callback?.let {
            it()
        }
    }

    private fun clearCallbacks() {
        onButtonClick = null
        onButtonReSendClick = null
        onButtonCancelClick = null
    }
    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // On tablets the window size comes from accessibilitySize with 0.5f and 0.0f, instead of
        // the full-width, wrap-height layout used otherwise.
        if(this.isTablet()){
            dialog?.let{ it.accessibilitySize(0.5f,0.0f) }
        }
        else{
            dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
