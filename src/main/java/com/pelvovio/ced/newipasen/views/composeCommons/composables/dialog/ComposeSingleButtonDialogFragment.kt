/*
 * Shows a non-cancelable Compose dialog with a title, a message, an icon and one button. Its texts
 * arrive either as strings through newInstance or as string resource ids through show. Every input
 * is stored in the fragment's arguments Bundle and read back by the property getters each time
 * ComposeContent runs, so the inputs survive fragment recreation. Pressing the button, or a cancel
 * callback, publishes a result with action "dismiss" to the parent fragment manager under the
 * caller's request key, when one was given. The companion's show and dismiss locate the dialog by
 * its tag.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager

import com.pelvovio.ced.commons_ui.R
import com.pelvovio.ced.newipasen.views.composeCommons.BaseComposeDialogFragment

class ComposeSingleButtonDialogFragment : BaseComposeDialogFragment() {

    private val isDialogCancelable = false

    override fun isDialogCancelable(): Boolean {
        return isDialogCancelable
    }

    /**
     * A string stored under ARG_TITLE wins. newInstance stores null when no title is given, so the
     * lookup falls through to the resource-id path that show fills, and yields null when neither
     * key holds a value.
     */
    private val title: String?
        get() = arguments?.getString(ARG_TITLE) ?: stringArgument(ARG_TITLE_ID)

    private val content: String?
        get() = arguments?.getString(ARG_MESSAGE) ?: stringArgument(ARG_MESSAGE_ID)

    /**
     * Ends in an empty string, so the button always gets non-null text even when no text was given
     * in either form.
     */
    private val dismissTextButton: String
        get() = arguments?.getString(ARG_DISMISS_TEXT) ?: stringArgument(ARG_DISMISS_TEXT_ID) ?: ""

    // Texts given as resource ids by show() are read once the fragment is attached.
    private fun stringArgument(key: String): String? =
        arguments?.getInt(key)?.takeIf { it != 0 }?.let { getString(it) }

    /**
     * Both factories always store an icon id, so the drawable fallback here applies only when
     * arguments is null.
     */
    @get:DrawableRes
    private val icon: Int
        get() = arguments?.getInt(ARG_ICON_RES_ID) ?: R.drawable.ic_warning_orange

    private val requestKey: String?
        get() = arguments?.getString(ARG_REQUEST_KEY)

    @Composable
    override fun ComposeContent(modifier: Modifier) {
        // The result is published before the dismissal is queued, while the fragment is still
        // attached and parentFragmentManager can be reached.
        SingleButtonDialogContent(
            title = title,
            message = content,
            buttonText = dismissTextButton,
            onDismiss = {
                publishDismissResult()
                dismissAllowingStateLoss()
            },
            iconRes = icon,
        )
    }

    /**
     * Covers closings that bypass the button, so a listener sees the same "dismiss" action either
     * way.
     */
    override fun onCancel(dialog: DialogInterface) {
        publishDismissResult()
        super.onCancel(dialog)
    }

    /**
     * Does nothing without a request key. A listener registered on the same parent fragment
     * manager under that key receives a Bundle whose BUNDLE_ACTION entry is RESULT_ACTION_DISMISS.
     */
    private fun publishDismissResult() {
        requestKey?.let { key ->
            parentFragmentManager.setFragmentResult(
                key,
                Bundle().apply {
                    putString(BUNDLE_ACTION, RESULT_ACTION_DISMISS)
                }
            )
        }
    }

    companion object {

        const val DEFAULT_TAG = "ComposeSingleButtonDialogFragment"

        const val RESULT_ACTION_DISMISS = "dismiss"
        const val BUNDLE_ACTION = "action"

        /**
         * Two key families. The plain keys are filled by newInstance and the _ID keys by show, so
         * a Bundle from one factory never carries the other's text keys.
         */
        private const val ARG_TITLE = "arg_title"
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_DISMISS_TEXT = "arg_dismiss_text"
        private const val ARG_ICON_RES_ID = "arg_icon_res_id"
        private const val ARG_REQUEST_KEY = "arg_request_key"
        private const val ARG_TITLE_ID = "arg_title_id"
        private const val ARG_MESSAGE_ID = "arg_message_id"
        private const val ARG_DISMISS_TEXT_ID = "arg_dismiss_text_id"

        fun newInstance(
            title: String? = null,
            message: String? = null,
            dismissText: String = "",
            iconResId: Int = R.drawable.ic_warning_orange,
            requestKey: String? = null
        ): ComposeSingleButtonDialogFragment {
            return ComposeSingleButtonDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putString(ARG_DISMISS_TEXT, dismissText)
                    putInt(ARG_ICON_RES_ID, iconResId)
                    putString(ARG_REQUEST_KEY, requestKey)
                }
            }
        }

        fun show(
            fragmentManager: FragmentManager,
            titleId: Int,
            messageId: Int,
            dismissTextId: Int,
            iconResId: Int = R.drawable.ic_warning_orange,
            requestKey: String? = null,
            tag: String = DEFAULT_TAG
        ) {
            // Any fragment under this tag, of any type, makes show a no-op, so repeated calls do
            // not stack a second dialog.
            if (fragmentManager.findFragmentByTag(tag) != null) {
                return
            }

            ComposeSingleButtonDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TITLE_ID, titleId)
                    putInt(ARG_MESSAGE_ID, messageId)
                    putInt(ARG_DISMISS_TEXT_ID, dismissTextId)
                    putInt(ARG_ICON_RES_ID, iconResId)
                    putString(ARG_REQUEST_KEY, requestKey)
                }
            }.show(
                fragmentManager,
                tag
            )

        }

        fun dismiss(
            fragmentManager: FragmentManager,
            tag: String = DEFAULT_TAG
        ) {
            Log.d(DEFAULT_TAG, "dismiss")
            // A fragment of another type under the same tag is left alone.
            // dismissAllowingStateLoss also works after the host has saved its state.
            fragmentManager.findFragmentByTag(tag)?.let { fragment ->
                if (fragment is ComposeSingleButtonDialogFragment) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        }

    }

}
