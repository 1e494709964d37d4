/*
 * Wraps the Material 3 ModalBottomSheet in a shared look: rounded top corners, the theme's body
 * surface color and no drag handle. It also lays content in a full-width column kept clear of the
 * navigation bar. Callers supply the dismiss handler and the column content. The default state
 * skips the half-expanded stop, so the sheet opens fully.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseBottomSheet(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    content: @Composable ColumnScope.() -> Unit,
) {
    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        containerColor = IPasenTheme.colors.surface.body,
        sheetState = state,
        tonalElevation = 4.dp,
        shape = shape,
        // No drag handle is shown
        dragHandle = null,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(bottom = 16.dp)
                .zIndex(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun PreviewsBaseBottomSheet() {
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Runs once, because the key Unit never changes, and suspends in show() so the preview opens
    // expanded.
    LaunchedEffect(Unit) {
        state.show()
    }
    IPasenTheme {
        BaseBottomSheet(
            onDismiss = {},
            modifier = Modifier,
            state = state,
            content = {
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = "Contenido Bottom sheet",
                    color = IPasenTheme.colors.content.primaryText
                )
            }
        )
    }
}
