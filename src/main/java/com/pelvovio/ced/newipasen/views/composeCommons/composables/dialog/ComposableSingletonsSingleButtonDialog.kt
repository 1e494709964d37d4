/*
 * Holds one composable lambda that shows SingleButtonDialog already visible, with fixed completion
 * texts and a dismiss callback that does nothing.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables.dialog

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSingleButtonDialog {
    val operationCompletedDialog = @Composable {
        SingleButtonDialog(
            isVisible = true,
            title = "Operación completada",
            message = "Ya puedes continuar con el siguiente paso.",
            buttonText = "Aceptar",
            onDismiss = {}
        )
    }
}
