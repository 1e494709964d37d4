/*
 * Draws an attachment picker as a full-width panel with rounded top corners: a titled toolbar
 * above a menu of the given options. The screen holds no state. The caller supplies the list and
 * both callbacks. The close icon calls dismiss, and each menu choice goes to onOptonSelected
 * through AddAttachmentMenu.
 */
package com.pelvovio.ced.feature_media_manager.addAttachmentDialog.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelvovio.ced.feature_media_manager.R
import com.pelvovio.ced.feature_media_manager.addAttachmentDialog.AddAttachmentOption
import com.pelvovio.ced.newipasen.views.composeCommons.composables.AppToolbar
import com.pelvovio.ced.newipasen.views.composeCommons.composables.ToolbarAction
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenTheme

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Options are passed as an ImmutableList so Compose can treat the parameter as stable between
 * recompositions.
 */
@Composable
fun AddAttachmentScreen(
    options: ImmutableList<AddAttachmentOption>,
    onOptonSelected: (AddAttachmentOption) -> Unit,
    dismiss: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Clip comes before background so the surface colour is painted only inside the shape that
    // rounds the top corners by 15dp and leaves the bottom corners square.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(15.dp, 15.dp, 0.dp, 0.dp))
            .fillMaxWidth()
            .background(IPasenTheme.colors.surface.body),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The close icon is the toolbar's only action and calls dismiss directly. Choosing an
        // option does not dismiss here, so the caller decides whether the panel closes.
        AppToolbar(
            title = stringResource(R.string.add_attachment_dialog_title),
            actions = persistentListOf(ToolbarAction(iconRes = R.drawable.ic_close_x,
                onClick = dismiss))
        )

        // This inner column only adds 24dp of bottom padding below the menu.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AddAttachmentMenu(
                options,
                onOptonSelected
            )
        }
    }

}

@Preview
@Composable
private fun PreviewsAddAttachmentScreenPreview() {
    // The preview shows all four options inside IPasenTheme so that theme colours such as
    // surface.body resolve. Both callbacks are empty.
    val options = listOf(
        AddAttachmentOption.OpenCameraForPhoto,
        AddAttachmentOption.AddImageOrVideo,
        AddAttachmentOption.ScanDocument,
        AddAttachmentOption.UploadDocument
    )
    IPasenTheme {
        AddAttachmentScreen(
            options = options.toImmutableList(),
            onOptonSelected = {
            },
            dismiss = {
            }
        )
    }
}
