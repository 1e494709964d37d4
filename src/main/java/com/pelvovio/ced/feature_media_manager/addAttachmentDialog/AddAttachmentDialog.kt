/*
 * Shows a bottom sheet of attachment options and passes the tapped option to a caller's callback.
 * The companion show() builds the dialog, stores the options and callback in fields, and then
 * shows it. ComposeContent draws those options and closes the sheet after a pick or a cancel.
 */
package com.pelvovio.ced.feature_media_manager.addAttachmentDialog

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager

import com.pelvovio.ced.feature_media_manager.addAttachmentDialog.composable.AddAttachmentScreen
import com.pelvovio.ced.newipasen.views.composeCommons.BaseComposeBottomSheetDialogFragment

import kotlinx.collections.immutable.toImmutableList

class AddAttachmentDialog : BaseComposeBottomSheetDialogFragment() {

    /**
     * Null until show() sets it. A dialog the system re-creates (rotation, restore) has neither
     * these options nor the callback, so it closes (see onCreate).
     */
    private var onOptionSelected: ((AddAttachmentOption) -> Unit)? = null
    private var menuOptions: List<AddAttachmentOption> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null && onOptionSelected == null) dismiss()
    }

    @Composable
    override fun ComposeContent(modifier: Modifier) {
        // A pick runs the callback first and then dismisses, so the sheet still closes when the
        // callback is null.
        AddAttachmentScreen(
            options = menuOptions.toImmutableList(),
            onOptonSelected = { option ->
                onOptionSelected?.invoke(option)
                dismiss()
            },
            dismiss = { dismiss() }
        )
    }

    companion object {
        fun show(
            manager: FragmentManager,
            options: List<AddAttachmentOption>,
            onSelected: (AddAttachmentOption) -> Unit
        ) {
            AddAttachmentDialog().apply {
                this.menuOptions = options
                this.onOptionSelected = onSelected
                // Both fields are set before show() runs, so they are ready by the time onCreate
                // and ComposeContent read them.
                show(manager, "AddAttachmentDialog")
            }
        }
    }
}
