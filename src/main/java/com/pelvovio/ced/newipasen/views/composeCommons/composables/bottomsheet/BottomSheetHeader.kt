/*
 * Draws a single-row header with a centred one-line title that takes the remaining width and, only
 * when onClose is given, a trailing close icon button. Both elements carry test tags from
 * BottomSheetHeaderTags so UI tests can find them. The caller's modifier comes first in the chain,
 * and the background is applied before the padding, so the colour also fills the 10 dp side gaps.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenDimensions
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenTheme

/**
 * Cabecera de un bottomsheet
 * @param title Cadena del título a mostrar en la cabecera
 * @param modifier Modifier para personalizar el header
 * @param containerColor Color de fondo de la cabecera
 * @param onClose Lambda que se ejecuta al pulsar el botón de cerrar
 */
@Composable
fun BottomsheetHeader(
    title: String,
    modifier: Modifier = Modifier,
    containerColor: Color = IPasenTheme.colors.surface.body,
    onClose: (() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .background(containerColor)
            .padding(horizontal = 10.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight(1f), the title is measured after the icon button. The button keeps its size,
        // and a long title is cut to one line with an ellipsis instead of pushing the button out
        // of the row.
        Text(
            modifier = Modifier
                .weight(1f) // Toma todo el espacio disponible
                .testTag(BottomSheetHeaderTags.TITLE_TAG),
            text = title,
            style = IPasenTheme.typography.toolBarTitleText,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        // When onClose is null, the row holds only the title, which then spans the full width and
        // stays centred.
        if (onClose != null) {
            IconButton(
                modifier = Modifier.testTag(BottomSheetHeaderTags.CLOSE_ICON_TAG),
                onClick = { onClose() }
            ) {
                // The icon is drawn at the theme's small icon size inside the larger IconButton
                // touch target.
                Icon(
                    Icons.Filled.Close,
                    contentDescription = "Cerrar",
                    tint = IPasenTheme.colors.content.iconTint,
                    modifier = Modifier.size(IPasenDimensions.Icon.small)
                )
            }
        }
    }
}

@PreviewsCommon
@Composable
private fun PreviewsBottomSheetHeader() = IPasenTheme {
    // The preview passes an empty onClose so that the close button is shown.
    BottomsheetHeader(
        title = "Notificaciones",
        onClose = {},
    )
}
