/*
 * Draws a full-width vertical menu with one tappable row per attachment option, showing that
 * option's icon and label text. A tap on a row hands that row's option to the caller's callback,
 * so the caller decides what happens next. Two previews render the menu with four sample options
 * inside the app theme.
 */
package com.pelvovio.ced.feature_media_manager.addAttachmentDialog.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelvovio.ced.feature_media_manager.addAttachmentDialog.AddAttachmentOption
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenTheme

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Rows appear in the same order as options; an empty list gives just an empty background column.
 */
@Composable
fun AddAttachmentMenu(
    options: ImmutableList<AddAttachmentOption>,
    onOptionSelected: (AddAttachmentOption) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so its constraints apply before the full width and
    // surface background added here.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(IPasenTheme.colors.surface.body),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes after clickable, so the 16dp inset sits inside the tap target and the
        // whole padded row responds to touches.
        options.forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onOptionSelected(option) }
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label beside it gives the row its meaning, so the icon's content description
                // is null.
                Icon(
                    painter = painterResource(id = option.iconResId),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = IPasenTheme.colors.content.iconTint
                )
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = stringResource(id = option.labelResId),
                    style = IPasenTheme.typography.modalListOptionText,
                    color = IPasenTheme.colors.content.primaryText
                )
            }
        }
    }
}

// Options shown by the previews
private val previewsAddAttachmentOptions = listOf(
    AddAttachmentOption.OpenCameraForPhoto,
    AddAttachmentOption.AddImageOrVideo,
    AddAttachmentOption.ScanDocument,
    AddAttachmentOption.UploadDocument
).toImmutableList()

/**
 * The same menu is rendered on a phone-sized and a tablet-sized device to compare layouts.
 */
@Preview(device = Devices.PIXEL_2_XL)
@Preview(device = Devices.NEXUS_7)
@Composable
private fun PreviewsAddAttachmentMenuPreview() {
    // The menu reads IPasenTheme colors and typography, so the preview needs this wrapper.
    IPasenTheme {
        AddAttachmentMenu(options = previewsAddAttachmentOptions, onOptionSelected = {})
    }
}
