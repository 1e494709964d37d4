/*
 * Wraps caller-supplied column content in a full-width themed Surface with a large shape and high
 * tonal elevation, then in an inner padded Column that stacks children from the top and centres
 * them horizontally. The caller's modifier applies only to the outer Surface, while the inner
 * Column always starts from its own fresh Modifier.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenDimensions
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenTheme

/**
 * Base de un bottomsheet
 * @param modifier Modifier para personalizar el bottomsheet
 * @param content Contenido de tipo columna a insertar dentro del bottomsheet
 */
@Composable
fun BaseHybridBottomSheetDialog(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        color = IPasenTheme.colors.surface.body,
        tonalElevation = IPasenDimensions.Elevation.high
    ) {
        // A fresh Modifier is used here instead of the caller's one, so caller padding or sizing
        // is not applied a second time inside the Surface.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(IPasenDimensions.Spacing.md)
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The content lambda runs with this Column as its ColumnScope receiver, so children
            // can use weight or align relative to it.
            content()
        }
    }
}

@PreviewsCommon
@Composable
private fun PreviewsBaseHybridBottomSheetDialog() {
    IPasenTheme {
        BaseHybridBottomSheetDialog(
            content = {
                Column {
                    // The preview draws three numbered rows separated by dividers, and it + 1
                    // turns the indices 0 to 2 into the labels Item 1 to Item 3.
                    repeat(3) {
                        Text("Item ${it + 1}", modifier = Modifier.padding(8.dp))
                        HorizontalDivider(modifier = Modifier.fillMaxWidth())
                    }
                }
            },
        )
    }
}
